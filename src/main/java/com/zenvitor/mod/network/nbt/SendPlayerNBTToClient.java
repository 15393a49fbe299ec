/*
 * Copies an arbitrary NBT value into a player's entity data on the client under a given name. The
 * sending side keeps the player object and only turns it into dimension and entity id in toBytes.
 * The receiving side fills only playerId, so player stays null after decoding. The handler stores
 * the tag only when the id resolves to a player.
 */
package com.zenvitor.mod.network.nbt;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SendPlayerNBTToClient implements IMessage {
	/**
	 * Set only by the sending constructor; toBytes reads it, so a message built with the empty
	 * constructor cannot be encoded.
	 */
	EntityPlayer player;
	int playerId;
	String nbtName;
	NBTBase nbt;

	public SendPlayerNBTToClient() {}
	public SendPlayerNBTToClient(EntityPlayer player, String nbtName, NBTBase nbt) {
		this.player = player;
		this.nbt = nbt;
		this.nbtName = nbtName;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The dimension is skipped: the client resolves the player in its own world, on its thread.
		buf.readInt();
		this.playerId = buf.readInt();
		this.nbtName = ByteBufUtils.readUTF8String(buf);
		this.nbt = ByteBufUtils.readTag(buf).func_74781_a("NBTtag");
	}
	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.player.field_70170_p.field_73011_w.getDimension());
		buf.writeInt(this.player.func_145782_y());
		ByteBufUtils.writeUTF8String(buf, this.nbtName);
		// The value is wrapped in a compound under "NBTtag" because the tag writer takes a
		// compound; fromBytes unwraps it by the same key.
		final NBTTagCompound compound = new NBTTagCompound();
		compound.func_74782_a("NBTtag", this.nbt);
		ByteBufUtils.writeTag(buf, compound);
	}
	public static class Handler implements IMessageHandler<SendPlayerNBTToClient, IMessage> {
		@Override
		public IMessage onMessage(final SendPlayerNBTToClient message, final MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> {
				Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);
				if (entity instanceof EntityPlayer)
					entity.getEntityData().func_74782_a(message.nbtName, message.nbt);
			});
			return null;
		}
	}
}
