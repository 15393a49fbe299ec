// Stand-in for Minecraft 1.12.2's TileEntityMobSpawner: only what the mod calls, for running it without the game.
package net.minecraft.tileentity;

public class TileEntityMobSpawner extends TileEntity {
}
