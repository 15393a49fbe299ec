/*
 * Client screen for the mixer tile entity, with the slot layout supplied by a ContainerMixer built
 * over the player's inventory and the same tile. The background method draws the 176x172 panel,
 * and the render method then draws the names, the position markers read from getAction and
 * getActionPoint, and hover highlights and tooltips for the three action buttons and the start
 * button. The start button appears only while isReadyToMix is true. A left click uses the same hit
 * boxes: it changes the local tile entity at once and sends the same change in a click packet,
 * with id 0 for an action delta and id 1 for the start request.
 */
package com.zenvitor.mod.GUI;

import com.zenvitor.mod.container.ContainerMixer;
import com.zenvitor.mod.network.PacketHandlerHelper;
import com.zenvitor.mod.tileentity.TEMixer;

import java.io.IOException;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GUIMixer extends GuiContainer {
	private static ResourceLocation guiTexture;

	private final TEMixer tem;
	private final EntityPlayer player;

	public GUIMixer(EntityPlayer player, TEMixer tileMixer) {
		super(new ContainerMixer(player.field_71071_by, tileMixer));
		this.tem = tileMixer;
		this.player = player;
		guiTexture = new ResourceLocation("zenvitor", "textures/gui/mixer.png");

	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		func_146276_q_();
		// The panel is drawn from the texture's top-left corner at the screen's left and top
		// offsets, so every later position is relative to these offsets.
		int bgWidth = 176;
		int bgHeight = 172;
		// Resets the colour to opaque white so that colour state left by earlier drawing does not
		// tint the texture.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179140_f();
		this.field_146297_k.func_110434_K().func_110577_a(guiTexture);
		func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, bgWidth, bgHeight);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		String teName = tem.func_145748_c_().func_150260_c();
		// The title is centred on x = left + 87 by subtracting half the text width, so a name 40
		// px wide starts at left + 67.
		field_146289_q.func_78276_b(teName, field_147003_i + 87 - field_146289_q.func_78256_a(teName) / 2, field_147009_r + 4, 4210752);
		field_146289_q.func_78276_b(player.field_71071_by.func_145748_c_().func_150260_c(), field_147003_i + 7, getGuiTop() + 80, 4210752);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179140_f();
		// Rebinds the GUI texture before drawing more regions from it, because the text drawn just
		// above may have bound a different texture.
		this.field_146297_k.func_110434_K().func_110577_a(guiTexture);

		// The 3x4 marker at texture x 176 moves right by one pixel per unit of getAction(); with
		// an action of 10 it is drawn at left + 101.
		func_73729_b(field_147003_i + 91 + tem.getAction(), field_147009_r + 57, 176, 0, 3, 4);
		// The second marker, at texture x 179, is drawn only up to an action point of 70, so it
		// never sits past left + 161.
		if (tem.getActionPoint() <= 70)
			func_73729_b(field_147003_i + 91 + tem.getActionPoint(), field_147009_r + 65, 179, 0, 3, 4);
		// A bar one pixel tall whose width equals the current action point, taken from texture row
		// 20.
		func_73729_b(field_147003_i + 92, field_147009_r + 62, 176, 20, tem.getActionPoint(), 1);
		// The hover rows run from 30 to 49 inclusive, which covers the 20 px height of each button
		// highlight; the click handler uses the same range.
		if ((mouseY >= field_147009_r + 30) && (mouseY <= field_147009_r + 30 + 19)) {
			if ((mouseX >= this.field_147003_i + 91) && (mouseX <= this.field_147003_i + 91 + 19)) {
				// Each button has its own highlight column in the texture: 196 for stir, 216 for
				// crumple and 236 for moisten.
				func_73729_b(field_147003_i + 91, field_147009_r + 30, 196, 0, 20, 20);
				this.func_146279_a(I18n.func_135052_a("zenvitor.tile.mixer.button.stir", new Object[0]), mouseX, mouseY);
			}
			if ((mouseX >= this.field_147003_i + 117) && (mouseX <= this.field_147003_i + 117 + 19)) {
				func_73729_b(field_147003_i + 117, field_147009_r + 30, 216, 0, 20, 20);
				this.func_146279_a(I18n.func_135052_a("zenvitor.tile.mixer.button.crumple", new Object[0]), mouseX, mouseY);
			}
			if ((mouseX >= this.field_147003_i + 143) && (mouseX <= this.field_147003_i + 143 + 19)) {
				func_73729_b(field_147003_i + 143, field_147009_r + 30, 236, 0, 20, 20);
				this.func_146279_a(I18n.func_135052_a("zenvitor.tile.mixer.button.moisten", new Object[0]), mouseX, mouseY);
			}
		}

		GlStateManager.func_179140_f();
		this.field_146297_k.func_110434_K().func_110577_a(guiTexture);
		// The 20x12 start button comes from texture row 172, with the plain image at x 0 and the
		// hover image at x 20, and its box covers x 33 to 52 and y 66 to 77.
		if (tem.isReadyToMix()) {
			func_73729_b(field_147003_i + 33, field_147009_r + 66, 0, 172, 20, 12);
			if ((mouseX >= this.field_147003_i + 33) && (mouseX <= this.field_147003_i + 33 + 19)) {
				if ((mouseY >= field_147009_r + 66) && (mouseY <= field_147009_r + 66 + 11)) {
					func_73729_b(field_147003_i + 33, field_147009_r + 66, 20, 172, 20, 12);
					this.func_146279_a(I18n.func_135052_a("zenvitor.tile.mixer.button.start", new Object[0]), mouseX, mouseY);
				}
			}
		}
		func_191948_b(mouseX, mouseY);

	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		// The superclass handles slot clicks first, and then only the left button (0) reaches the
		// mixer buttons.
		super.func_73864_a(mouseX, mouseY, mouseButton);
		if (mouseButton == 0) {
			// The same vertical range as the hover, 30 to 49.
			if ((mouseY >= this.field_147009_r + 30) && (mouseY <= this.field_147009_r + 30 + 19)) {
				// The three boxes cover 91 to 110, 117 to 136 and 143 to 162, so a single click
				// hits at most one of them.
				if ((mouseX >= this.field_147003_i + 91) && (mouseX <= this.field_147003_i + 91 + 19)) {
					player.func_184185_a(SoundEvents.field_187909_gi, 0.6f, 1);
					// Stir adds 3, crumple adds 8 and moisten subtracts 5; each delta goes to the
					// local tile at once and is sent unchanged as an NBTTagInt with id 0.
					tem.addActionPoint(3);
					PacketHandlerHelper.sendClickPacket(tem, 0, new NBTTagInt(3));
				}
				if ((mouseX >= this.field_147003_i + 117) && (mouseX <= this.field_147003_i + 117 + 19)) {
					player.func_184185_a(SoundEvents.field_187712_dQ, 0.3f, 1);
					tem.addActionPoint(8);
					PacketHandlerHelper.sendClickPacket(tem, 0, new NBTTagInt(8));
				}
				if ((mouseX >= this.field_147003_i + 143) && (mouseX <= this.field_147003_i + 143 + 19)) {
					player.func_184185_a(SoundEvents.field_187615_H, 0.6f, 1);
					tem.addActionPoint(-5);
					PacketHandlerHelper.sendClickPacket(tem, 0, new NBTTagInt(-5));
				}
			}
			// The start click is checked only while the tile reports ready, and it sends id 1 with
			// an empty compound because the request carries no value.
			if (tem.isReadyToMix()) {
				func_73729_b(field_147003_i + 33, field_147009_r + 66, 0, 172, 20, 12);
				if ((mouseX >= this.field_147003_i + 33) && (mouseX <= this.field_147003_i + 33 + 19)) {
					if ((mouseY >= field_147009_r + 66) && (mouseY <= field_147009_r + 66 + 11)) {
						player.func_184185_a(SoundEvents.field_187909_gi, 0.6f, 1);
						tem.setMixture();
						PacketHandlerHelper.sendClickPacket(tem, 1, new NBTTagCompound());
					}
				}
			}
		}
	}
}
