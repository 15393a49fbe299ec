// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer: only what the mod calls, for running it without the game.
package net.minecraft.network;

public class NetHandlerPlayServer {
}
