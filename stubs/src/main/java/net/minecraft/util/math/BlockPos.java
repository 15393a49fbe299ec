// Stand-in for Minecraft 1.12.2's BlockPos: only what the mod calls, for running it without the game.
package net.minecraft.util.math;

public class BlockPos {
}
