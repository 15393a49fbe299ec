/*
 * Draws the item in a TEInfuser's slot 0 at offset (0.5, 1.3, 0.5), scaled to 0.6 and spun about
 * the axis (0, 1, 0); an empty slot draws nothing. The angle lives in the renderer's own rotate
 * field, so every infuser this renderer draws shares it.
 */
package com.zenvitor.mod.tileentity.TESR;

import com.zenvitor.mod.tileentity.TEInfuser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;

public class TESRInfuser extends TileEntitySpecialRenderer<TEInfuser> {
	private int	rotate;

	@Override
	public void func_192841_a(TEInfuser te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x, y, z);
		ItemStack stack = te.getInventory().getStackInSlot(0);
		if (!stack.func_190926_b()) {
			RenderHelper.func_74519_b();
			GlStateManager.func_179145_e();

			// rotate is an int, so the compound assignment truncates the float sum. With
			// partialTicks 0.4 and a non-negative rotate, it grows by exactly 1. rotate * 2 is
			// then passed as the angle.
			rotate += (1.0f + partialTicks);
			GlStateManager.func_179137_b(0.5D, 1.3D, 0.5D);
			GlStateManager.func_179152_a(0.6f, 0.6f, 0.6f);
			GlStateManager.func_179114_b(rotate * 2, 0, 1, 0);
			Minecraft.func_71410_x().func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
		}

		GlStateManager.func_179121_F();

	}
}
