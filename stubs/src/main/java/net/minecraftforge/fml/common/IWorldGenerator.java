// Stand-in for Forge's IWorldGenerator: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common;

public interface IWorldGenerator {
}
