/*
 * Carries an NBT compound from client to server, together with the IDataHandler that should
 * process it. The handler is sent as its index in PacketHandler.DATA_HANDLERS. On arrival, Handler
 * passes the handler call as a lambda to the server's func_152344_a instead of running it inside
 * onMessage.
 */
package com.zenvitor.mod.network;

import com.zenvitor.mod.ZenviTor;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ClientToServer implements IMessage {

	private NBTTagCompound data;
	private IDataHandler handler;

	public ClientToServer() {}

	public ClientToServer (NBTTagCompound data, IDataHandler handler) {
		this.data = data;
		this.handler = handler;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		PacketBuffer buffer = new PacketBuffer(buf);
		try {
			data = buffer.func_150793_b();
			int handlerId = buffer.readInt();
			// An index outside the list leaves handler null, so Handler skips the message. For
			// example, indexOf writes -1 when the handler was never registered.
			if (handlerId>=0 && handlerId<PacketHandler.DATA_HANDLERS.size())
				handler=PacketHandler.DATA_HANDLERS.get(handlerId);
		} catch (Exception e) {
			// A failed read is only logged. Data or handler may then stay null, and the null check
			// in Handler catches that.
			ZenviTor.logger.error("Something went wrong trying to receive a server packet!", e);
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		PacketBuffer buffer = new PacketBuffer(buf);
		buffer.func_150786_a(data);
		buffer.writeInt(PacketHandler.DATA_HANDLERS.indexOf(handler));
	}

	public static class Handler implements IMessageHandler<ClientToServer, IMessage> {

		@Override
		public IMessage onMessage(final ClientToServer message,final MessageContext ctx) {
			FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(() -> {
				if (message.data!=null && message.handler!=null)
					message.handler.handleData(message.data, ctx);
			});
			// Returning null means no reply message is sent back to the client.
			return null;
		}
	}
}
