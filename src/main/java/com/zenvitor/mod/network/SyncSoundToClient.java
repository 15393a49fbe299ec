/*
 * Asks clients to play a sound at a block position with a given category, volume and pitch,
 * optionally tied to a player by entity id. The sound travels as its registry name and the
 * category as a string. On read, the name is looked up in SoundEvent.field_187505_a. Handler then
 * calls func_184133_a on the client world.
 */
package com.zenvitor.mod.network;

import io.netty.buffer.ByteBuf;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SyncSoundToClient implements IMessage {

	/**
	 * True when no player was given; in that case playerID is neither written nor read.
	 */
	public boolean playerNull = false;
	public int playerID;
	public BlockPos pos;
	public SoundEvent soundIn;
	public SoundCategory category;
	public float volume;
	public float pitch;

	public SyncSoundToClient() {}
	public SyncSoundToClient(@Nullable EntityPlayer player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch){
		if (player != null) {
			this.playerID = player.func_145782_y();
		}
		else {
			this.playerNull = true;
		}
		this.pos = pos;
		this.soundIn = soundIn;
		this.category = category;
		this.volume = volume;
		this.pitch = pitch;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		PacketBuffer packet = new PacketBuffer(buf);
		// Reads must follow toBytes order: sound name, category string, the null flag, the id only
		// when the flag is false, then position, volume and pitch.
		this.soundIn = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(ByteBufUtils.readUTF8String(buf)));
		this.category = SoundCategory.func_187950_a(ByteBufUtils.readUTF8String(buf));
		this.playerNull = packet.readBoolean();
		// For example, a null player gives the flag true and no id, so the position follows
		// straight after the flag byte.
		if(!this.playerNull) this.playerID = packet.readInt();

		this.pos = packet.func_179259_c();
		this.volume = packet.readFloat();
		this.pitch = packet.readFloat();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		PacketBuffer packet = new PacketBuffer(buf);
		ByteBufUtils.writeUTF8String(buf, this.soundIn.getRegistryName().toString());
		ByteBufUtils.writeUTF8String(buf, this.category.func_187948_a());
		packet.writeBoolean(this.playerNull);
		if(!this.playerNull) packet.writeInt(this.playerID);

		packet.func_179255_a(this.pos);
		packet.writeFloat(this.volume);
		packet.writeFloat(this.pitch);
	}

	public static class Handler implements IMessageHandler<SyncSoundToClient, IMessage> {

		@Override
		public IMessage onMessage(final SyncSoundToClient message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> {
				Minecraft mc = Minecraft.func_71410_x();
				EntityPlayer player = null;
				// With playerNull set, player stays null and is passed as null to func_184133_a.
				if (!message.playerNull) player = (EntityPlayer) mc.field_71441_e.func_73045_a(message.playerID);
				mc.field_71441_e.func_184133_a(player, message.pos, message.soundIn, message.category, message.volume, message.pitch);
			});
			return null;
		}
	}
}
