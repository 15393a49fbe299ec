// Stand-in for Minecraft 1.12.2's BlockRenderLayer: only what the mod calls, for running it without the game.
package net.minecraft.util;

public enum BlockRenderLayer {
    SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT
}
