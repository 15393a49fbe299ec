// Stand-in for Minecraft 1.12.2's ItemBlock: only what the mod calls, for running it without the game.
package net.minecraft.item;

public class ItemBlock extends Item {
}
