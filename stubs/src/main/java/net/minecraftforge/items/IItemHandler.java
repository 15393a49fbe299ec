// Stand-in for Forge's IItemHandler: only what the mod calls, for running it without the game.
package net.minecraftforge.items;

public interface IItemHandler {
}
