/*
 * Renders a TEMixer and also drives its animation state each frame by writing the tile entity's
 * fields. A pending clickType is consumed once: STIR sets rotationTime to 90, CRUMPLE raises offY
 * by 0.01, and MOISTEN spawns five WATER_WAKE particles. The rod model is then drawn turned by
 * rodAngle. If slot 7 holds an unfinished mixture, the mixture model is drawn lowered by offY.
 * Otherwise the slot 7 item is drawn with slots 0 to 5 in a ring, and offY is reset.
 */
package com.zenvitor.mod.tileentity.TESR;

import com.zenvitor.mod.Utils.RenderUtils;
import com.zenvitor.mod.blocks.BlockMixer;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.tileentity.TEMixer;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.Item;
import net.minecraft.util.EnumParticleTypes;

import org.lwjgl.opengl.GL11;

public class TESRMixer extends TileEntitySpecialRenderer<TEMixer> {
	@Override
	public void func_192841_a(TEMixer te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		GlStateManager.func_179123_a();
		GlStateManager.func_179094_E();
		// A fresh Random each frame, used only to scatter the particles.
		Random rand = new Random();

		if (te.clickType == TEMixer.ClickType.STIR) {
			te.rotationTime = 90;
		} else if (te.clickType == TEMixer.ClickType.CRUMPLE) {
			te.offY += 0.01f;
		} else if (te.clickType == TEMixer.ClickType.MOISTEN) {
			for (int i = 0; i < 5; i++) {
				// Each particle gets x and z offsets of 0.2 + k * 0.1 with k from 0 to 5, that is
				// 0.2 to 0.7, and a y offset of 0.45 - offY. For example, offY 0.05 gives 0.40.
				te.func_145831_w().func_175688_a(EnumParticleTypes.WATER_WAKE,
						te.func_174877_v().func_177958_n() + 0.2 + rand.nextInt(6) * 0.1, te.func_174877_v().func_177956_o() + 0.45 - te.offY,
						te.func_174877_v().func_177952_p() + 0.2 + rand.nextInt(6) * 0.1, 0.0, 0.0, 0.0, new int[0]);
			}
		}

		// Nulling clickType makes each click act in one frame only, so the effects above are not
		// repeated on later frames.
		te.clickType = null;

		// rodAngle only ever decreases here, so it is wrapped back to 0 once it reaches -360 or
		// below.
		te.rodAngle = te.rodAngle <= -360 ? 0 : te.rodAngle;

		if (te.rotationTime > 0) {
			// The step is 10 - max(0, 10 - rotationTime / 4). At 90 it is 10, because 10 - 22.5 is
			// negative. At 40 it is still 10, and at 20 it is 5. So over the last 40 of the 90
			// frames the stir slows toward 0.
			te.rodAngle -= 10 - Math.max(0, 10 - te.rotationTime / 4);
			te.rotationTime--;
		}

		// (x + 0.5, y + 0.2, z + 0.5) is the common origin for rod, mixture and item ring.
		// renderRod takes back the 0.5/0.2/0.5 part itself so its rotation pivots on this point.
		GlStateManager.func_179137_b(x + 0.5, y + 0.2, z + 0.5);
		renderRod(te, x, y, z, partialTicks, destroyStage, alpha);

		// Slot 7 decides the branch. Anything other than the two mixture items, an empty slot
		// included, takes the item branch.
		Item mixture = te.getInventory().getStackInSlot(7).func_77973_b();

		if (mixture == ModItems.UNKNOWN_MIXTURE || mixture == ModItems.UNKNOWN_SEMIFINISHED) {

			renderMixture(te, x, y, z, partialTicks, destroyStage, alpha);
		} else {

			renderResult(te);

			// offY returns to 0 whenever slot 7 holds no mixture, so the next mixture is drawn
			// without the accumulated CRUMPLE offset.
			te.offY = 0;

			// Scaled to 0.2 and raised 0.2. Each pass turns 60 about (0, 1, 0), steps out 1.5,
			// tilts 40 about (1, 0, 0) and draws slot i, then undoes the tilt and step. The
			// 60-degree turns accumulate, placing slots 0 to 5 at six positions 60 apart.
			GlStateManager.func_179139_a(0.2, 0.2, 0.2);
			GlStateManager.func_179137_b(0, 0.2, 0);
			for (int i = 0; i < 6; i++) {
				GlStateManager.func_179114_b(60.0f, 0.0F, 1.0F, 0.0F);
				GlStateManager.func_179137_b(0, 0, 1.5);
				GlStateManager.func_179114_b(40.0f, 1.0F, 0.0F, 0.0F);
				Minecraft.func_71410_x().func_175599_af().func_181564_a(te.getInventory().getStackInSlot(i), ItemCameraTransforms.TransformType.NONE);
				GlStateManager.func_179114_b(-40.0f, 1.0F, 0.0F, 0.0F);
				GlStateManager.func_179137_b(0, 0, -1.5);
			}

		}

		// actionCount is copied from getActionPoint after drawing, once per frame.
		te.actionCount = te.getActionPoint();

		GlStateManager.func_179121_F();
		GlStateManager.func_179099_b();
	}

	/**
	 * Draws the slot 7 stack raised 0.37, turned with the rod by rodAngle, tilted 90 about (1, 0,
	 * 0) and scaled to 0.2. Because the calls sit between func_179094_E and func_179121_F, the
	 * ring drawn next does not inherit this 0.2 scale.
	 */
	private void renderResult(TEMixer te) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(0, 0.37, 0);
		GlStateManager.func_179114_b(te.rodAngle, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179114_b(90.0f, 1.0F, 0.0F, 0.0F);
		GlStateManager.func_179139_a(0.2, 0.2, 0.2);
		Minecraft.func_71410_x().func_175599_af().func_181564_a(te.getInventory().getStackInSlot(7), ItemCameraTransforms.TransformType.NONE);
		GlStateManager.func_179121_F();
	}

	/**
	 * Draws the MIXER block in its ROD part through the block model renderer. The position passed
	 * is te.func_174877_v(), so that position is subtracted first, and then the caller's
	 * 0.5/0.2/0.5 offset. The rotation by rodAngle, applied before both subtractions, therefore
	 * turns the rod about the caller's origin.
	 */
	private void renderRod(TEMixer te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		GlStateManager.func_179094_E();
		RenderHelper.func_74518_a();
		this.func_147499_a(TextureMap.field_110575_b);
		if (Minecraft.func_71379_u()) {
			GlStateManager.func_179103_j(GL11.GL_SMOOTH);
		} else {
			GlStateManager.func_179103_j(GL11.GL_FLAT);
		}
		GlStateManager.func_179114_b(te.rodAngle, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179109_b(-te.func_174877_v().func_177958_n(), -te.func_174877_v().func_177956_o(), -te.func_174877_v().func_177952_p());
		GlStateManager.func_179137_b(-0.5, -0.2, -0.5);
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferBuilder = tessellator.func_178180_c();
		bufferBuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_176600_a);
		IBlockState state = ModBlocks.MIXER.func_176223_P().func_177226_a(BlockMixer.PART, BlockMixer.MixerPart.ROD);
		BlockRendererDispatcher dispatcher = Minecraft.func_71410_x().func_175602_ab();
		final IBakedModel model = dispatcher.func_184389_a(state);
		dispatcher.func_175019_b().func_178267_a(te.func_145831_w(), model, state, te.func_174877_v(), bufferBuilder, true);
		tessellator.func_78381_a();
		RenderHelper.func_74519_b();
		GlStateManager.func_179121_F();
	}

	/**
	 * Draws the MIXER block in its MIXTURE part the same way as renderRod but without rotation,
	 * wrapped in RenderUtils.pre and post. It is shifted down 0.32 + offY from the caller's
	 * origin; for example, ten CRUMPLE clicks give offY 0.1 and a shift of 0.42.
	 */
	private void renderMixture(TEMixer te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {

		GlStateManager.func_179094_E();

		RenderUtils.pre();

		GlStateManager.func_179109_b(-te.func_174877_v().func_177958_n(), -te.func_174877_v().func_177956_o(), -te.func_174877_v().func_177952_p());
		GlStateManager.func_179137_b(-0.5, -0.32 - te.offY, -0.5);
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferBuilder = tessellator.func_178180_c();
		bufferBuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_176600_a);
		IBlockState state = ModBlocks.MIXER.func_176223_P().func_177226_a(BlockMixer.PART, BlockMixer.MixerPart.MIXTURE);
		BlockRendererDispatcher dispatcher = Minecraft.func_71410_x().func_175602_ab();
		final IBakedModel model = dispatcher.func_184389_a(state);
		dispatcher.func_175019_b().func_178267_a(te.func_145831_w(), model, state, te.func_174877_v(), bufferBuilder, true);
		tessellator.func_78381_a();

		RenderUtils.post();

		GlStateManager.func_179121_F();

	}

}
