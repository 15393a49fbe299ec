// Stand-in for FML's IMessageHandler: handles a received message; a non-null reply goes back to the sender.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
