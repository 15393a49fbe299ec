/*
 * Draws the magical cauldron screen from the tile's fields each frame: the background, the labels
 * and the temperature bar, and while a brew is set, the progress fill, the bubbles and the brew
 * line. The line may be a colour or a texture. drawBrewLine leaves the colour white and the GUI
 * texture bound, so the tooltip and later draws are unaffected.
 */
package com.zenvitor.mod.GUI;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.container.ContainerMagicalCauldron;
import com.zenvitor.mod.tileentity.TEMagicalCauldron;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Screen for a magical cauldron: brew progress and bubbles in the brewing area (59, 16, 43x49),
 * the temperature bar beside it and the brew line while a brew runs.
 */
public class GUIMagicalCauldron extends GuiContainer {
	private static ResourceLocation guiTexture;

	private final TEMagicalCauldron temc;
	private final EntityPlayer player;

	public GUIMagicalCauldron(EntityPlayer player, TEMagicalCauldron temc) {
		super(new ContainerMagicalCauldron(player.field_71071_by, temc));
		this.temc = temc;
		this.player = player;
		guiTexture = new ResourceLocation(ZenviTor.MODID, "textures/gui/magical_cauldron.png");
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		func_146276_q_();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179140_f();
		this.field_146297_k.func_110434_K().func_110577_a(guiTexture);
		func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, 176, 166);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		String teName = temc.func_145748_c_().func_150260_c();
		field_146289_q.func_78276_b(teName, field_147003_i + 88 - field_146289_q.func_78256_a(teName) / 2, field_147009_r + 4, 4210752);
		field_146289_q.func_78276_b(player.field_71071_by.func_145748_c_().func_150260_c(), field_147003_i + 7, field_147009_r + 73, 4210752);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179140_f();
		this.field_146297_k.func_110434_K().func_110577_a(guiTexture);

		// Temperature bar, 49 pixels at the cauldron's cap of 150 per speed.
		int cap = 150 * temc.speed;
		// The temperature is clamped at the cap before scaling: with speed 2 the cap is 300, and a
		// temperature of 150 gives 150 * 49 / 300 = 24 pixels.
		int heat = Math.min(temc.temperature, cap) * 49 / cap;
		func_73729_b(field_147003_i + 50, field_147009_r + 16 + 49 - heat, 176, 49 - heat, 4, heat);

		// A brew of 0 means none is running; the check also keeps the division below from dividing
		// by zero.
		if (temc.getBrew() > 0) {
			// Brew progress fills the area from the top; the bubbles cycle 0..28.
			int progress = temc.getBrewTime() * 49 / temc.getBrew();
			// Example: brew 200 with brewTime 100 fills 24 of the 49 pixels, drawn from the top
			// down out of texture u 180.
			func_73729_b(field_147003_i + 59, field_147009_r + 16, 180, 0, 43, progress);
			func_73729_b(field_147003_i + 73, field_147009_r + 16, 223, 0, 15, temc.getBubbleTime());
			drawBrewLine();
		}

		if (mouseX >= field_147003_i + 50 && mouseX < field_147003_i + 54 && mouseY >= field_147009_r + 16 && mouseY < field_147009_r + 65) {
			this.func_146279_a(I18n.func_135052_a("zenvitor.tile.magical_cauldron.temperature", temc.temperature), mouseX, mouseY);
		}
		func_191948_b(mouseX, mouseY);
	}

	/**
	 * The line is either an Integer colour tinting the plain line or a texture of its own.
	 */
	private void drawBrewLine() {
		Object line = temc.getBrewLine();
		if (line instanceof Integer) {
			int colour = (Integer) line;
			// The channels are split from 0xRRGGBB: 0x3366FF gives 0.2, 0.4 and 1.0, which tint
			// the plain line at v 166.
			GlStateManager.func_179131_c((colour >> 16 & 255) / 255.0F, (colour >> 8 & 255) / 255.0F, (colour & 255) / 255.0F, 1.0F);
			func_73729_b(field_147003_i + 59, field_147009_r + 66, 0, 166, 43, 4);
			// Reset to white so that later draws are not tinted.
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		} else if (line instanceof ResourceLocation) {
			this.field_146297_k.func_110434_K().func_110577_a((ResourceLocation) line);
			func_73729_b(field_147003_i + 59, field_147009_r + 66, 0, 0, 43, 4);
			// The GUI sheet is bound again so the rest of the screen still draws from it.
			this.field_146297_k.func_110434_K().func_110577_a(guiTexture);
		}
	}
}
