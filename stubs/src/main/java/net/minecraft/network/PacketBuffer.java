// Stand-in for Minecraft 1.12.2's PacketBuffer: only what the mod calls, for running it without the game.
package net.minecraft.network;

public class PacketBuffer {
}
