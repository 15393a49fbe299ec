/*
 * Tells clients to spawn one ParticleSpark at exact double coordinates, with a lag value and an
 * RGB colour. Handler builds the particle in the client world and hands it to func_78873_a on the
 * client's field_71452_i.
 */
package com.zenvitor.mod.network;

import com.zenvitor.mod.particles.ParticleSpark;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SyncSparkParticles implements IMessage{

	public double x;
	public double y;
	public double z;
	/**
	 * Passed unchanged to the ParticleSpark constructor.
	 */
	public int lag;
	/**
	 * Colour channels travel as ints, expected in 0 to 255 given the scaling in Handler.
	 */
	public int r;
	public int g;
	public int b;

	public SyncSparkParticles(){

	}

	public SyncSparkParticles(double x, double y, double z, int lag, int r, int g, int b){
		this.x = x;
		this.y = y;
		this.z = z;
		this.lag = lag;
		this.r = r;
		this.g = g;
		this.b = b;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		PacketBuffer packet = new PacketBuffer(buf);
		// Forty bytes in order: three 8-byte doubles, then four 4-byte ints, matching toBytes.
		x = packet.readDouble();
		y = packet.readDouble();
		z = packet.readDouble();
		lag = packet.readInt();
		r = packet.readInt();
		g = packet.readInt();
		b = packet.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		PacketBuffer packet = new PacketBuffer(buf);
		packet.writeDouble(x);
		packet.writeDouble(y);
		packet.writeDouble(z);
		packet.writeInt(lag);
		packet.writeInt(r);
		packet.writeInt(g);
		packet.writeInt(b);
	}

	public static class Handler implements IMessageHandler<SyncSparkParticles, IMessage> {
		/**
		 * Client-only because it uses Minecraft and particle classes; PacketHandler registers it
		 * for Side.CLIENT.
		 */
		@SideOnly(Side.CLIENT)
		@Override
		public IMessage onMessage(final SyncSparkParticles message, MessageContext ctx){
			Minecraft.func_71410_x().func_152344_a(() -> {
				Minecraft mc = Minecraft.func_71410_x();
				// For example, r=128 becomes about 0.502F. No clamping is applied, so 300 would
				// give about 1.18F.
				World world = mc.field_71441_e;
				// colour components are sent as 0-255 and scaled to 0-1
				Minecraft.func_71410_x().field_71452_i.func_78873_a(new ParticleSpark(world, message.x, message.y, message.z, message.lag, message.r/255.0F, message.g/255.0F, message.b/255.0F));
			});

			return  null;
		}
	}
}
