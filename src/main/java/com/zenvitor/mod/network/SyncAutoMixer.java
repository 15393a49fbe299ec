/*
 * Sends an auto mixer's cooldown, index, process flag and item stack from server to client,
 * addressed by the tile's block position. On the client, Handler looks up the tile at that
 * position in the client world. It hands the values to TEAutoMixer.updateFromPacket.
 */
package com.zenvitor.mod.network;

import com.zenvitor.mod.tileentity.TEAutoMixer;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SyncAutoMixer implements IMessage {
	public BlockPos tePos;
    public int cooldown;
    public int index;
	public boolean process;
    public ItemStack stack;
    
    public SyncAutoMixer() {}
    
	/**
	 * The constructor takes cooldown, index, stack, process, which differs from the wire order,
	 * where process comes before the stack.
	 */
	public SyncAutoMixer(TEAutoMixer te, int cooldown, int index, ItemStack stack, boolean process) {
		this.tePos = te.func_174877_v();
        this.cooldown = cooldown;
        this.index = index;
        this.stack = stack;
		this.process = process;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		
		// Reads must mirror toBytes exactly: three position ints, cooldown, index, the boolean,
		// then the stack.
		this.tePos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
		this.cooldown = buf.readInt();
        this.index = buf.readInt();
		this.process = buf.readBoolean();
        this.stack = ByteBufUtils.readItemStack(buf);
		buf.clear();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		
		buf.writeInt(this.tePos.func_177958_n());
		buf.writeInt(this.tePos.func_177956_o());
		buf.writeInt(this.tePos.func_177952_p());
		buf.writeInt(this.cooldown);
        buf.writeInt(this.index);
		buf.writeBoolean(this.process);
        ByteBufUtils.writeItemStack(buf, this.stack);
	}
	
	public static class Handler implements IMessageHandler<SyncAutoMixer, IMessage> {

		@Override
		public IMessage onMessage(final SyncAutoMixer message, MessageContext ctx) {
			Minecraft mc = Minecraft.func_71410_x();
			Minecraft.func_71410_x().func_152344_a(()-> {
				final TEAutoMixer te = (TEAutoMixer) mc.field_71441_e.func_175625_s(message.tePos);
				// A null tile at the position skips the update silently.
				if (te != null){
					te.updateFromPacket(message.cooldown, message.index, message.stack, message.process);
			}});
			return null;
		}
	}
}
