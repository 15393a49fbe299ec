// Stand-in for Minecraft 1.12.2's TextFormatting: only what the mod calls, for running it without the game.
package net.minecraft.util.text;

public enum TextFormatting {
    ;
}
