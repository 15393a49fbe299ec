// Stand-in for Minecraft 1.12.2's IChunkGenerator: only what the mod calls, for running it without the game.
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
