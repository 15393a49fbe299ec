package com.zenvitor.mod.Utils;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.network.SyncSparkParticles;
import com.zenvitor.mod.particles.ParticleSpark;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Spark and drawing helpers. Only spawnSparkFromServertoClient runs on the server; it asks the
 * clients within 16 blocks to spawn the spark. Colours are 0-255 there and 0-1 elsewhere.
 */
public class RenderUtils {
	private static final Random rand = new Random();

	public static void spawnSparkFromServertoClient(World w, double x, double y, double z, int lag, int r, int g, int b) {
		// Does nothing when called on a client world.
		if (!w.field_72995_K) {
			// Only clients in the same dimension within 16 blocks of the point receive it.
			ZenviTor.network.sendToAllAround(new SyncSparkParticles(x, y, z, lag, r, g, b), new NetworkRegistry.TargetPoint(w.field_73011_w.getDimension(), x, y, z, 16.0D));
		}
	}

	@SideOnly(Side.CLIENT)
	public static void spawnSparkTransformationBlock(IBlockState s, BlockPos p, World w) {
		spawnSparkTransformationBlock(s, p, w, 1.0F, 1.0F, 1.0F);
	}

	/**
	 * Ten sparks over the block's box at p; s is the state shown there.
	 */
	@SideOnly(Side.CLIENT)
	public static void spawnSparkTransformationBlock(IBlockState s, BlockPos p, World w, float r, float g, float b) {
		// The block's own bounding box is moved to p, so a partial block spreads sparks over its
		// shape only.
		spawnSparks(w, s.func_185900_c(w, p).func_186670_a(p), 10, r, g, b);
	}

	@SideOnly(Side.CLIENT)
	public static void spawnSparkTransformationEntity(Entity e, World w) {
		spawnSparks(w, e.func_174813_aQ(), 10, 1.0F, 1.0F, 1.0F);
	}

	@SideOnly(Side.CLIENT)
	public static void spawnSparkParticlesItem(World w, BlockPos p, int count) {
		// The full 1 by 1 by 1 cube at p.
		spawnSparks(w, new AxisAlignedBB(p), count, 1.0F, 1.0F, 1.0F);
	}

	@SideOnly(Side.CLIENT)
	private static void spawnSparks(World w, AxisAlignedBB box, int count, float r, float g, float b) {
		for (int i = 0; i < count; i++) {
			// Each spark gets a uniform random point inside the box and a random value from 0 to
			// 3.
			Minecraft.func_71410_x().field_71452_i.func_78873_a(new ParticleSpark(w,
					box.field_72340_a + rand.nextDouble() * (box.field_72336_d - box.field_72340_a),
					box.field_72338_b + rand.nextDouble() * (box.field_72337_e - box.field_72338_b),
					box.field_72339_c + rand.nextDouble() * (box.field_72334_f - box.field_72339_c),
					rand.nextInt(4), r, g, b));
		}
	}

	/**
	 * Set-up for drawing a block model with the block texture sheet, undone by post().
	 */
	@SideOnly(Side.CLIENT)
	public static void pre() {
		RenderHelper.func_74518_a();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
		// Smooth or flat shading follows a client setting.
		GlStateManager.func_179103_j(Minecraft.func_71379_u() ? GL11.GL_SMOOTH : GL11.GL_FLAT);
		GlStateManager.func_179147_l();
		// Standard alpha blending, so translucent texels mix with what is behind them.
		GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	@SideOnly(Side.CLIENT)
	public static void post() {
		// Undoes pre(); every pre() call needs a matching post().
		GlStateManager.func_179084_k();
		RenderHelper.func_74519_b();
	}

	/**
	 * One flat quad from (x, y, z) to (x + w, y, z + l), the whole texture on its top face.
	 */
	@SideOnly(Side.CLIENT)
	public static void putQuad(BufferBuilder buf, double x, double y, double z, double w, double l) {
		// Only a position and texture coordinates are written, so the buffer must have been begun
		// with a position-texture format.
		buf.func_181662_b(x, y, z).func_187315_a(0, 0).func_181675_d();
		buf.func_181662_b(x, y, z + l).func_187315_a(0, 1).func_181675_d();
		buf.func_181662_b(x + w, y, z + l).func_187315_a(1, 1).func_181675_d();
		buf.func_181662_b(x + w, y, z).func_187315_a(1, 0).func_181675_d();
	}
}
