// Stand-in for Forge's IMessageHandler: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
}
