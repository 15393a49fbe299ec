// Stand-in for Minecraft 1.12.2's NetworkManager: only what the mod calls, for running it without the game.
// No sockets: it only names the connection a tile entity update arrived on.
package net.minecraft.network;

public class NetworkManager {
}
