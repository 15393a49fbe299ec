/*
 * Renders a TETeleport in three layers. The teleport block model spins and rises as tpTime grows.
 * Below it, a portal-textured quad is scaled by getRuneTime. A pulse of two more quads moves apart
 * and back over a 20-step cycle. ringAngle is stored on the tile entity and advanced here every
 * frame, and func_188185_a returns true for every teleport.
 */
package com.zenvitor.mod.tileentity.TESR;

import com.zenvitor.mod.Utils.RenderUtils;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.tileentity.TETeleport;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TESRTeleport extends TileEntitySpecialRenderer<TETeleport> {
	@Override
	public boolean func_188185_a(TETeleport te) {
		return true;
	}

	@Override
	public void func_192841_a(TETeleport te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		GlStateManager.func_179123_a();
		GlStateManager.func_179094_E();
		// The -0.05 shift and 1.1 scale keep the block centre in place: local 0.5 becomes 0.55 -
		// 0.05 = 0.5, so everything below grows about the centre in x and z.
		GlStateManager.func_179137_b(x - 0.05, y, z - 0.05);
		GlStateManager.func_179152_a(1.1f, 1.1f, 1.1f);

		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(0.5, 0, 0.5);
		// The spin step grows with tpTime up to 20. For example, tpTime 10 gives 0.5 + 3 +
		// partialTicks, and any tpTime of 20 or more gives 0.5 + 6 + partialTicks.
		te.ringAngle += 0.5f + Math.min(20, te.getTPTime()) * 0.3f + partialTicks;

		// The model turns by -ringAngle while the quad below uses +ringAngle, so they spin in
		// opposite directions. The lift is 0.015 per tpTime, capped at 0.3 at tpTime 20.
		GlStateManager.func_179114_b(-te.ringAngle, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179137_b(-0.5, Math.min(20, te.getTPTime()) * 0.015f, -0.5);

		renderTile(te, partialTicks);

		GlStateManager.func_179121_F();

		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(0.5, 0.0625, 0.5);
		GlStateManager.func_179114_b(te.ringAngle, 0.0F, 1.0F, 0.0F);
		// The size is 0.05 per getRuneTime unit, so a rune time of 20 gives scale 1.0 and 0 gives
		// nothing visible.
		float size = 0.05f * te.getRuneTime();
		GlStateManager.func_179152_a(size, size, size);

		renderCircle(te, partialTicks);
		GlStateManager.func_179121_F();
		// While working the pulse follows tpTime; otherwise the value passed is maxTPTime + (20 -
		// tpTime), which puts it past maxTPTime so the fade in renderPulse applies.
		if (te.isWorking()) {
			renderPulse(te, partialTicks, te.getTPTime());
		} else {
			renderPulse(te, partialTicks, (te.getMaxTPTime() + (20 - te.getTPTime())));
		}

		GlStateManager.func_179121_F();
		GlStateManager.func_179099_b();
	}

	/**
	 * Draws the TELEPORT block's default state through the block model renderer at
	 * te.func_174877_v(). Subtracting that position first means the caller's spin and lift act
	 * about the centre the caller set up.
	 */
	public void renderTile(TETeleport te, float partialTicks) {
		GlStateManager.func_179094_E();

		GlStateManager.func_179147_l();

		RenderHelper.func_74518_a();
		this.func_147499_a(TextureMap.field_110575_b);

		if (Minecraft.func_71379_u()) {
			GlStateManager.func_179103_j(GL11.GL_SMOOTH);
		} else {
			GlStateManager.func_179103_j(GL11.GL_FLAT);
		}

		GlStateManager.func_179109_b(-te.func_174877_v().func_177958_n(), -te.func_174877_v().func_177956_o(), -te.func_174877_v().func_177952_p());
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferBuilder = tessellator.func_178180_c();
		bufferBuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_176600_a);
		IBlockState state = ModBlocks.TELEPORT.func_176223_P();
		BlockRendererDispatcher dispatcher = Minecraft.func_71410_x().func_175602_ab();
		final IBakedModel model = dispatcher.func_184389_a(state);
		dispatcher.func_175019_b().func_178267_a(te.func_145831_w(), model, state, te.func_174877_v(), bufferBuilder, false);
		tessellator.func_78381_a();
		RenderHelper.func_74519_b();
		GlStateManager.func_179084_k();

		GlStateManager.func_179121_F();
	}

	/**
	 * Binds zenvitor's portal texture and draws one quad with RenderUtils.putQuad in the
	 * field_181707_g vertex format. The -0.5 shift in x and z centres the unit quad on the
	 * caller's origin.
	 */
	public void renderCircle(TETeleport te, float partialTicks) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(-0.5, 0, -0.5);
		GlStateManager.func_179147_l();

		RenderHelper.func_74518_a();
		ResourceLocation res = new ResourceLocation("zenvitor", "textures/blocks/portal.png");
		Minecraft.func_71410_x().func_147117_R().getTextureExtry(res.toString());

		this.func_147499_a(res);

		GlStateManager.func_179094_E();
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buf = tessellator.func_178180_c();
		buf.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
		RenderUtils.putQuad(buf, 0, 0, 0, 1, 1);
		tessellator.func_78381_a();
		GlStateManager.func_179121_F();
		RenderHelper.func_74519_b();
		GlStateManager.func_179084_k();
		GlStateManager.func_179121_F();
	}

	/**
	 * tick is tpTime modulo 20 plus partialTicks, and pulse rises from 0 to 10 and back over each
	 * cycle. For example, tpTime 47 with partialTicks 0.5 gives tick 7.5 and pulse 7.5. The scale
	 * is then (0.5 + 0.375) * 1.3 = 1.1375.
	 */
	public void renderPulse(TETeleport te, float partialTicks, int tpTime) {

		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(0.5, 0, 0.5);
		float tick = (tpTime - 20 * (tpTime / 20)) + partialTicks;

		float pulse = 10 - Math.abs(tick - 10);

		float scale = (0.5f + pulse * 0.05f) * 1.3f;

		// overTime counts how far tpTime is past getMaxTPTime, and alpha is multiplied by 0.05 *
		// (20 - overTime). For example, with a max of 100 and a tpTime of 110 the factor is 0.5,
		// and at 120 it is 0.
		float overTime = Math.max(0, tpTime - te.getMaxTPTime());
		float alpha = (0.5f + pulse * 0.05f) * (0.05f * (20.0f - overTime));
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
		// The pulse spins by (te.func_145831_w().func_82737_E() + partialTicks) * 10,
		// independently of ringAngle.
		GlStateManager.func_179114_b((te.func_145831_w().func_82737_E() + partialTicks) * 10f, 0.0F, 1.0F, 0.0F);

		GlStateManager.func_179152_a(scale, 1.0f, scale);
		GlStateManager.func_179094_E();
		// The two copies sit at tick * 0.1 and at 2 - tick * 0.1, the second applied after the
		// first is restored. They start 0 and 2 apart, meet at 1 when tick is 10, and swap ends by
		// tick 20.
		GlStateManager.func_179109_b(0F, tick * 0.1F, 0F);
		renderCircle(te, partialTicks);
		GlStateManager.func_179121_F();

		GlStateManager.func_179109_b(0F, 2 - tick * 0.1F, 0F);
		renderCircle(te, partialTicks);
		GlStateManager.func_179121_F();
	}
}
