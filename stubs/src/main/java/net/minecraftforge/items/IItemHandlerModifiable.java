// Stand-in for Forge's IItemHandlerModifiable: only what the mod calls, for running it without the game.
package net.minecraftforge.items;

public interface IItemHandlerModifiable extends IItemHandler {
}
