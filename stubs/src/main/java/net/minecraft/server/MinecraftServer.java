// Stand-in for Minecraft 1.12.2's MinecraftServer: only what the mod calls, for running it without the game.
package net.minecraft.server;

public class MinecraftServer {
}
