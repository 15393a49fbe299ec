// Stand-in for Forge's MinecraftForge: only what the mod calls, for running it without the game.
package net.minecraftforge.common;

public class MinecraftForge {
}
