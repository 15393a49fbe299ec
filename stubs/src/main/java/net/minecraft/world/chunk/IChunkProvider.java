// Stand-in for Minecraft 1.12.2's IChunkProvider: only what the mod calls, for running it without the game.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
