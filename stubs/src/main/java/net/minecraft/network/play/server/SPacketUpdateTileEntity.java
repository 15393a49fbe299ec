// Stand-in for Minecraft 1.12.2's SPacketUpdateTileEntity: only what the mod calls, for running it without the game.
package net.minecraft.network.play.server;

public class SPacketUpdateTileEntity {
}
