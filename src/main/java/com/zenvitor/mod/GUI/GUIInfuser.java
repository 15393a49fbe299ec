/*
 * Draws the infuser screen from the tile's live state and turns clicks into numbered actions. Each
 * frame draws the background, the labels, the ME bar, the progress arrow, the impulse side and one
 * row per stat of the dust in slot 0. Every click goes through click(), which applies the action
 * to the local tile and then sends the same type and tag to the server. Stat rows are hit-tested
 * with the same 12-pixel spacing they are drawn with, so the two loops must stay in step.
 */
package com.zenvitor.mod.GUI;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.container.ContainerInfuser;
import com.zenvitor.mod.init.StatsDisplayName;
import com.zenvitor.mod.items.MagicalDustBase;
import com.zenvitor.mod.network.PacketHandlerHelper;
import com.zenvitor.mod.tileentity.TEInfuser;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Screen for an infuser: ME and infusing progress on the left, the redstone side with its two
 * arrows, and one row per stat of the dust in slot 0 with its level and upgrade cost. A left click
 * on a row starts that upgrade, a right click makes it the stat a redstone pulse upgrades.
 */
public class GUIInfuser extends GuiContainer {
	private static ResourceLocation guiTexture;

	private final TEInfuser tei;
	private final EntityPlayer player;

	public GUIInfuser(EntityPlayer player, TEInfuser tei) {
		super(new ContainerInfuser(player.field_71071_by, tei));
		this.tei = tei;
		this.player = player;
		guiTexture = new ResourceLocation(ZenviTor.MODID, "textures/gui/infuser.png");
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
		String teName = tei.func_145748_c_().func_150260_c();
		field_146289_q.func_78276_b(teName, field_147003_i + 88 - field_146289_q.func_78256_a(teName) / 2, field_147009_r + 4, 4210752);
		field_146289_q.func_78276_b(player.field_71071_by.func_145748_c_().func_150260_c(), field_147003_i + 7, field_147009_r + 73, 4210752);
		GlStateManager.func_179140_f();
		// The font renderer leaves its own texture bound, so the GUI sheet is bound again before
		// the bars are drawn.
		this.field_146297_k.func_110434_K().func_110577_a(guiTexture);

		// ME bar, 40 pixels at the 10000 cap; the progress arrow fills over the 3000 ticks.
		int me = tei.getME() * 40 / 10000;
		// The bar grows upward: at 5000 ME, me is 20, so a 6x20 strip taken from texture v 20 is
		// drawn 20 pixels below the bar's top.
		func_73729_b(field_147003_i + 8, field_147009_r + 16 + 40 - me, 176, 40 - me, 6, me);
		if (tei.isInfusing()) {
			// Width example: 1500 ticks of infusing give 1500 * 20 / 3000 = 10 of the arrow's 20
			// pixels.
			func_73729_b(field_147003_i + 78, field_147009_r + 54, 182, 0, tei.getInfuseTime() * 20 / 3000, 8);
		}
		field_146289_q.func_78276_b(I18n.func_135052_a("zenvitor.tile.infuser.side." + tei.getImpulseSide()), field_147003_i + 28, field_147009_r + 20, 4210752);

		ItemStack stack = tei.getInventory().getStackInSlot(0);
		if (stack.func_77973_b() instanceof MagicalDustBase) {
			MagicalDustBase dust = (MagicalDustBase) stack.func_77973_b();
			List<String> stats = dust.getStatsName(stack);
			for (int i = 0; i < stats.size(); i++) {
				String stat = stats.get(i);
				int level = dust.getStatValue(stack, stat);
				String line = I18n.func_135052_a(StatsDisplayName.getDisplayName(stat)) + ": " + level + " (" + dust.getUpgradeME(stat.intern(), level) + " ME)";
				// Row i sits at y 17 + 12i; the tile's auto stat is drawn in red, every other stat
				// in grey.
				field_146289_q.func_78276_b(line, field_147003_i + 100, field_147009_r + 17 + i * 12, stat.equals(tei.getAutoStat()) ? 0xAA0000 : 4210752);
			}
		}

		if (mouseOnArea(field_147003_i + 8, field_147009_r + 16, 6, 40, mouseX, mouseY)) {
			this.func_146279_a(I18n.func_135052_a("zenvitor.tile.infuser.me", tei.getME()), mouseX, mouseY);
		}
		func_191948_b(mouseX, mouseY);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// super handles slot clicks first. The two 10x10 boxes flank the side text; only a left
		// click counts, sending type 2 for the left box and type 1 for the right one.
		if (mouseOnArea(field_147003_i + 16, field_147009_r + 18, 10, 10, mouseX, mouseY) && mouseButton == 0) {
			click(2, new NBTTagCompound());
		}
		if (mouseOnArea(field_147003_i + 78, field_147009_r + 18, 10, 10, mouseX, mouseY) && mouseButton == 0) {
			click(1, new NBTTagCompound());
		}
		ItemStack stack = tei.getInventory().getStackInSlot(0);
		// The stat list is read again from the client's stack, in the order the rows were drawn,
		// so row i maps to stats.get(i).
		if (stack.func_77973_b() instanceof MagicalDustBase) {
			List<String> stats = ((MagicalDustBase) stack.func_77973_b()).getStatsName(stack);
			for (int i = 0; i < stats.size(); i++) {
				if (mouseOnArea(field_147003_i + 100, field_147009_r + 17 + i * 12, 70, 10, mouseX, mouseY)) {
					if (mouseButton == 0) {
						// A left click sends type 3 with the stat's name under the StatName key.
						NBTTagCompound tag = new NBTTagCompound();
						tag.func_74778_a("StatName", stats.get(i));
						click(3, tag);
					} else if (mouseButton == 1) {
						// A right click sends type 0 with the bare name as an NBTTagString rather
						// than a compound.
						click(0, new NBTTagString(stats.get(i)));
					}
				}
			}
		}
	}

	/**
	 * Applied to the local tile at once and sent to the server with the same type and tag.
	 */
	private void click(int type, NBTBase tag) {
		player.func_184185_a(SoundEvents.field_187909_gi, 0.6f, 1);
		tei.onClicked(player, type, tag);
		PacketHandlerHelper.sendClickPacket(tei, type, tag);
	}

	protected boolean mouseOnArea(int x, int y, int width, int height, int mouseX, int mouseY) {
		// Left and top edges are inside, right and bottom edges outside: x 16 with width 10 covers
		// 16 to 25.
		return (mouseX >= x && mouseX < x + width) && (mouseY >= y && mouseY < y + height);
	}
}
