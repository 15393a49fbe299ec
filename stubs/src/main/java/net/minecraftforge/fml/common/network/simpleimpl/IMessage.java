// Stand-in for Forge's IMessage: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessage {
}
