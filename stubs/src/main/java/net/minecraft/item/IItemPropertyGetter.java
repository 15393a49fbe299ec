// Stand-in for Minecraft 1.12.2's IItemPropertyGetter: only what the mod calls, for running it without the game.
package net.minecraft.item;

public interface IItemPropertyGetter {
}
