// Stand-in for Minecraft 1.12.2's ITileEntityProvider: only what the mod calls, for running it without the game.
package net.minecraft.block;

public interface ITileEntityProvider {
}
