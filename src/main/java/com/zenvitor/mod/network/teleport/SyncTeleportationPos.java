/*
 * Tells the client where a teleport block points: a target position, which may be absent, and a
 * dimension. The target is written after a flag so that a null value survives the trip. The
 * handler passes the decoded pair to setTeleportationPos on the block at tePos, on the client
 * thread.
 */
package com.zenvitor.mod.network.teleport;

import com.zenvitor.mod.tileentity.TETeleport;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SyncTeleportationPos implements IMessage
{
	public BlockPos tePos;
	public BlockPos pos;
	public int dimension;

	public SyncTeleportationPos() {}
	public SyncTeleportationPos(TETeleport te, BlockPos pos, int dimension)
	{
		this.tePos = te.func_174877_v();
		this.pos = pos;
		this.dimension = dimension;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		PacketBuffer buffer = new PacketBuffer(buf);
		this.tePos = buffer.func_179259_c();
		// The flag is true when the target was null. For example, a null pos encodes as tePos,
		// true, dimension, and decoding then leaves pos null.
		if (!buffer.readBoolean())
			this.pos = buffer.func_179259_c();
		this.dimension = buffer.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		PacketBuffer buffer = new PacketBuffer(buf);
		buffer.func_179255_a(this.tePos);
		buffer.writeBoolean(this.pos == null);
		if (this.pos != null)
			buffer.func_179255_a(this.pos);
		buffer.writeInt(this.dimension);
	}

	public static class Handler implements IMessageHandler<SyncTeleportationPos, IMessage>
	{
		@Override
		public IMessage onMessage(final SyncTeleportationPos message, final MessageContext ctx)
		{
			Minecraft.func_71410_x().func_152344_a(() ->
			{
				World world = Minecraft.func_71410_x().field_71441_e;
				TETeleport te = (TETeleport) world.func_175625_s(message.tePos);
				if (te != null)
				{
					// A null pos is passed through unchanged, so the client block receives the
					// same absent target the sender had.
					te.setTeleportationPos(message.pos, message.dimension);
				}
			});
			
			return null;
		}
	}
}
