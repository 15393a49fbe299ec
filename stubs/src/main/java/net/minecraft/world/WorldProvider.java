// Stand-in for Minecraft 1.12.2's WorldProvider: only what the mod calls, for running it without the game.
package net.minecraft.world;

public class WorldProvider {
}
