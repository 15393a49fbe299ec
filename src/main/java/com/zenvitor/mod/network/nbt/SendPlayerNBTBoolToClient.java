/*
 * Sets a named boolean in a player's entity data on the client, finding the player by entity id.
 * The sender captures id, dimension, name and value, and the stream order is dimension, id, name,
 * boolean. The handler runs on the client thread and writes the value only when the id resolves to
 * a player in the client world.
 */
package com.zenvitor.mod.network.nbt;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SendPlayerNBTBoolToClient implements IMessage {
	public int playerId;
	public int dimension;
	public String nbtName;
	public boolean bool;

	public SendPlayerNBTBoolToClient() {}
	public SendPlayerNBTBoolToClient(EntityPlayer player, String nbtName, boolean bool) {
		this.playerId = player.func_145782_y();
		this.dimension = player.field_70170_p.field_73011_w.getDimension();
		this.bool = bool;
		this.nbtName = nbtName;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Dimension is read to keep the stream aligned, even though the handler finds the player
		// by id alone.
		this.dimension = buf.readInt();
		this.playerId = buf.readInt();
		this.nbtName = ByteBufUtils.readUTF8String(buf);
		this.bool = buf.readBoolean();
	}
	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.dimension);
		buf.writeInt(this.playerId);
		ByteBufUtils.writeUTF8String(buf, this.nbtName);
		buf.writeBoolean(this.bool);
	}
	public static class Handler implements IMessageHandler<SendPlayerNBTBoolToClient, IMessage> {
		@Override
		public IMessage onMessage(final SendPlayerNBTBoolToClient message, final MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> {
				World world = Minecraft.func_71410_x().field_71441_e;
				Entity entity = world.func_73045_a(message.playerId);
				// Entity ids are looked up in the client's current world, so a player the client
				// does not know there is skipped without error.
				if (entity != null && entity instanceof EntityPlayer) {
					entity.getEntityData().func_74757_a(message.nbtName, message.bool);
				}
			});
			return null;
		}
	}
}
