// Stand-in for Minecraft 1.12.2's EnumParticleTypes: only what the mod calls, for running it without the game.
package net.minecraft.util;

/**
 * The game has many more types.
 */
public enum EnumParticleTypes {
    FLAME, PORTAL, WATER_WAKE, END_ROD
}
