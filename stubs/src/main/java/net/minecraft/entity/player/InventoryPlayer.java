// Stand-in for Minecraft 1.12.2's InventoryPlayer: only what the mod calls, for running it without the game.
package net.minecraft.entity.player;

public class InventoryPlayer {
}
