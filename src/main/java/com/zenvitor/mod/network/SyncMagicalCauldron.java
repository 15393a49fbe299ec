/*
 * Carries a magical cauldron's brew time and bubble value to clients, keyed by block position.
 * Handler finds the tile in the client world. It passes both values as a two-element array to
 * TEMagicalCauldron.updateFromPacket.
 */
package com.zenvitor.mod.network;

import com.zenvitor.mod.tileentity.TEMagicalCauldron;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SyncMagicalCauldron implements IMessage {
	public BlockPos tePos;
	public int BrewTime;
	public int Bubble;
	
	public SyncMagicalCauldron() {}
	
	public SyncMagicalCauldron(TEMagicalCauldron te, int BrewTime, int Bubble) {
		this.tePos = te.func_174877_v();
		this.BrewTime = BrewTime;
		this.Bubble = Bubble;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// Twenty bytes in all: three position ints, then BrewTime and Bubble, read in the order
		// toBytes writes them.
		this.tePos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
		this.BrewTime = buf.readInt();
		this.Bubble = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.tePos.func_177958_n());
		buf.writeInt(this.tePos.func_177956_o());
		buf.writeInt(this.tePos.func_177952_p());
		buf.writeInt(this.BrewTime);
		buf.writeInt(this.Bubble);
	}
	
	public static class Handler implements IMessageHandler<SyncMagicalCauldron, IMessage> {

		@Override
		public IMessage onMessage(final SyncMagicalCauldron message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> {
				Minecraft mc = Minecraft.func_71410_x();
				TEMagicalCauldron te = (TEMagicalCauldron) mc.field_71441_e.func_175625_s(message.tePos);
				if (te != null)
					te.updateFromPacket(new int[] {message.BrewTime, message.Bubble});
			});
			return null;
		}
	}
}
