// Stand-in for Forge's NetworkRegistry: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common.network;

public class NetworkRegistry {
}
