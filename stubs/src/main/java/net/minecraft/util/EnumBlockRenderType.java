// Stand-in for Minecraft 1.12.2's EnumBlockRenderType: only what the mod calls, for running it without the game.
package net.minecraft.util;

/**
 * The game also has LIQUID and ENTITYBLOCK_ANIMATED.
 */
public enum EnumBlockRenderType {
    INVISIBLE, MODEL
}
