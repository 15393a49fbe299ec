// Stand-in for Minecraft 1.12.2's EnumAction: only what the mod calls, for running it without the game.
package net.minecraft.item;

public enum EnumAction {
    ;
}
