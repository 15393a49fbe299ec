// Stand-in for Minecraft 1.12.2's TileEntitySpecialRenderer: only what the mod calls, for running it without the game.
package net.minecraft.client.renderer.tileentity;

public class TileEntitySpecialRenderer<T extends net.minecraft.tileentity.TileEntity> {
}
