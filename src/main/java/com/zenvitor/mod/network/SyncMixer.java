/*
 * Sends a mixer's ready flag to clients, keyed by block position. Handler looks up the tile in the
 * client world and calls TEMixer.updateFromPacket with the flag.
 */
package com.zenvitor.mod.network;

import com.zenvitor.mod.tileentity.TEMixer;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SyncMixer implements IMessage {
	public BlockPos tePos;
	public boolean ready;
	
	public SyncMixer() {}
	
	public SyncMixer(TEMixer te, boolean isReady) {
		this.tePos = te.func_174877_v();
		this.ready = isReady;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// Thirteen bytes: three position ints, then one byte for the flag, in the same order as
		// toBytes.
		this.tePos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
		this.ready = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.tePos.func_177958_n());
		buf.writeInt(this.tePos.func_177956_o());
		buf.writeInt(this.tePos.func_177952_p());
		buf.writeBoolean(this.ready);
	}
	
	public static class Handler implements IMessageHandler<SyncMixer, IMessage> {

		@Override
		public IMessage onMessage(final SyncMixer message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> {
				Minecraft mc = Minecraft.func_71410_x();
				TEMixer te = (TEMixer) mc.field_71441_e.func_175625_s(message.tePos);
				// If there is no tile at the position, the flag is discarded.
				if (te != null)
					te.updateFromPacket(message.ready);
			});
			return null;
		}
	}
}
