// Stand-in for Minecraft 1.12.2's ItemAxe: only what the mod calls, for running it without the game.
package net.minecraft.item;

public class ItemAxe extends Item {
}
