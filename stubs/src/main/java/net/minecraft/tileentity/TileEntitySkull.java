// Stand-in for Minecraft 1.12.2's TileEntitySkull: only what the mod calls, for running it without the game.
package net.minecraft.tileentity;

public class TileEntitySkull extends TileEntity {
}
