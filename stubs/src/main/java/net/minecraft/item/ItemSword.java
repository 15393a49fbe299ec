// Stand-in for Minecraft 1.12.2's ItemSword: only what the mod calls, for running it without the game.
package net.minecraft.item;

public class ItemSword extends Item {
}
