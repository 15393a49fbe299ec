// Stand-in for Forge's IGuiHandler: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common.network;

public interface IGuiHandler {
}
