// Stand-in for Forge's ItemStackHandler: only what the mod calls, for running it without the game.
package net.minecraftforge.items;

public class ItemStackHandler implements IItemHandlerModifiable {
}
