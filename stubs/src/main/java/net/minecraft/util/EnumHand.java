// Stand-in for Minecraft 1.12.2's EnumHand: only what the mod calls, for running it without the game.
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND, OFF_HAND
}
