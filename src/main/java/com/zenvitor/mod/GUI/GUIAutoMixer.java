/*
 * Draws and handles input for a container screen over a TEAutoMixer: a 191x84 panel with three
 * action buttons, a grid of mode slots read from the tile entity's mode list, two toggle
 * indicators and a progress overlay on the active slot. Every frame reads the tile entity's modes,
 * index, cooldown and flags directly, so the picture follows its current state. Each click changes
 * the tile entity locally first and then sends the same action id and payload through
 * PacketHandlerHelper. Action 0 carries a button choice from 0 to 2, action 1 a slot index, action
 * 2 toggles working and action 3 toggles sound.
 */
package com.zenvitor.mod.GUI;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.container.ContainerAutoMixer;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.network.PacketHandlerHelper;
import com.zenvitor.mod.tileentity.TEAutoMixer;

import java.io.IOException;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GUIAutoMixer extends GuiContainer {
	
	private final EntityPlayer player;
	/**
	 * Tile entity whose state drives all drawing and which receives every click, held for the
	 * screen's lifetime.
	 */
	private final TEAutoMixer team;
	/**
	 * Static, so all instances share it; each constructor reassigns it to the same location.
	 */
	private static ResourceLocation guiTexture;
	
	public GUIAutoMixer(EntityPlayer player, TEAutoMixer team) {
		super(new ContainerAutoMixer(player.field_71071_by, team));
		this.player = player;
		this.team = team;
		this.guiTexture = new ResourceLocation(ZenviTor.MODID, "textures/gui/auto_mixer.png");
		// The 191x84 size matches the region the background pass copies from the texture's
		// top-left corner.
		this.field_146999_f = 191;
		this.field_147000_g = 84;
		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
        
	}

	@Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Draws the default dimmed backdrop, then resets the colour to opaque white and turns
		// lighting off so the panel texture keeps its own colours.
		this.func_146276_q_();
		int bgWidth = 191;
		int bgHeight = 84;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179140_f();
		this.field_146297_k.func_110434_K().func_110577_a(guiTexture);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, bgWidth, bgHeight);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179140_f();
		this.field_146297_k.func_110434_K().func_110577_a(guiTexture);
		// The three action buttons sit in a column at x+130, 23 pixels apart. Their sprites at u
		// 0, 20 and 40 on row v 84 are the same ones the mode slots use, so a slot looks like the
		// button whose byte (0, 1 or 2) matches its mode.
		this.func_73729_b(this.field_147003_i + 130, this.field_147009_r + 9, 0, 84, 20, 20);
		this.func_73729_b(this.field_147003_i + 130, this.field_147009_r + 32, 20, 84, 20, 20);
		this.func_73729_b(this.field_147003_i + 130, this.field_147009_r + 55, 40, 84, 20, 20);
		// mode slots are laid out five per row, 23 pixels apart
		for(int i = 0; i < team.getModes().size(); i++) {
			// Mode values 0 to 2 pick the matching sprite, and any other value falls back to mode
			// 0's sprite. Example: i = 7 gives column 7 - 5*1 = 2 and row 1, so the slot is drawn
			// at x+55, y+32.
			switch(team.getModes().get(i)) {
				case 0: this.func_73729_b(this.field_147003_i + 9 + (i - 5 * (i / 5)) * 23, this.field_147009_r + 9 + (i / 5) * 23, 0, 84, 20, 20);
						break;
				case 1: this.func_73729_b(this.field_147003_i + 9 + (i - 5 * (i / 5)) * 23, this.field_147009_r + 9 + (i / 5) * 23, 20, 84, 20, 20);
						break;
				case 2: this.func_73729_b(this.field_147003_i + 9 + (i - 5 * (i / 5)) * 23, this.field_147009_r + 9 + (i / 5) * 23, 40, 84, 20, 20);
						break;
				default: this.func_73729_b(this.field_147003_i + 9 + (i - 5 * (i / 5)) * 23, this.field_147009_r + 9 + (i / 5) * 23, 0, 84, 20, 20);
						break;
			}
		}
		// Both indicators are 10x10 sprites taken from the texture's right edge (u 246). The click
		// areas in the mouse handler are 14x14 boxes that start two pixels further up and left,
		// around each indicator.
		if(team.offSound()) {
			this.func_73729_b(this.field_147003_i + 179, this.field_147009_r + 41, 246, 0, 10, 10);
		}
		if(team.isWorking()) {
			this.func_73729_b(this.field_147003_i + 163, this.field_147009_r + 41, 246, 10, 10, 10);
		}
		if(team.isWorking()) {
			// While working, the buttons are redrawn with the row v 104 sprites, the same ones
			// used for hovering.
			this.func_73729_b(this.field_147003_i + 130, this.field_147009_r + 9, 0, 104, 20, 20);
			this.func_73729_b(this.field_147003_i + 130, this.field_147009_r + 32, 20, 104, 20, 20);
			this.func_73729_b(this.field_147003_i + 130, this.field_147009_r + 55, 40, 104, 20, 20);
			// The index check keeps the overlay hidden once the index has run past the last mode.
			if(team.process && team.getIndex() < team.getModes().size()) {
				int dx = (team.getIndex() - 5 * (team.getIndex() / 5)) * 23;
				int dy = (team.getIndex() / 5) * 23;
				// The overlay's top offset comes from the cooldown, and the divisor shrinks by 4
				// for each speed upgrade in slot 0. Example: two upgrades give 20 - 8 = 12, and a
				// cooldown of 6 gives cd = 20 - 120/12 = 10, so the bottom 10 pixels of the slot
				// are filled. Integer division truncates.
				int cd = 20 - 20 * team.getCooldown() / (20 - 4 * (team.getInventory().getStackInSlot(0).func_77973_b() == ModItems.SPEED_UPGRADE ? team.getInventory().getStackInSlot(0).func_190916_E() : 0));
				// Fills from the slot top plus cd down to the slot's bottom edge with
				// half-transparent white, using alpha 0x80 at both ends of the gradient.
				this.func_73733_a(this.field_147003_i + 9 + dx, this.field_147009_r + 9 + cd + dy, this.field_147003_i + 29 + dx, this.field_147009_r + 29 + dy, 0x80ffffff, 0x80ffffff);
				// A 22x22 frame, drawn one pixel outside the 20x20 slot, marks the active mode.
				this.func_73729_b(this.field_147003_i + 8 + dx, this.field_147009_r + 8 + dy, 0, 124, 22, 22);
			}
		}
		// Hover highlights and translated labels are drawn after everything else, so they still
		// appear while the machine is working and these buttons ignore clicks.
		if(mouseOnArea(this.field_147003_i + 130, this.field_147009_r + 9, 20, 20, mouseX, mouseY)) {
			this.func_73729_b(this.field_147003_i + 130, this.field_147009_r + 9, 0, 104, 20, 20);
			this.func_146279_a(I18n.func_135052_a("zenvitor.tile.mixer.button.stir"), mouseX, mouseY);
		}
		if(this.mouseOnArea(this.field_147003_i + 130, this.field_147009_r + 32, 20, 20, mouseX, mouseY)) {
			this.func_73729_b(this.field_147003_i + 130, this.field_147009_r + 32, 20, 104, 20, 20);
			this.func_146279_a(I18n.func_135052_a("zenvitor.tile.mixer.button.crumple"), mouseX, mouseY);
		}
		if(this.mouseOnArea(this.field_147003_i + 130, this.field_147009_r + 55, 20, 20, mouseX, mouseY)) {
			this.func_73729_b(this.field_147003_i + 130, this.field_147009_r + 55, 40, 104, 20, 20);
			this.func_146279_a(I18n.func_135052_a("zenvitor.tile.mixer.button.moisten"), mouseX, mouseY);
		}
		// Item tooltips are drawn last, so they sit over the hover labels.
		this.func_191948_b(mouseX, mouseY);
	}
	
	@Override
    public boolean func_73868_f() {
        // Returning false keeps the game running while the screen is open.
        return false;
    }
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
		// Left clicks check the two toggles first, so they work whether or not the machine is
		// working. Each branch returns, so one click triggers one action.
		if(mouseButton == 0) {
			if(this.mouseOnArea(this.field_147003_i + 161, this.field_147009_r + 39, 14, 14, mouseX, mouseY)) {
				player.func_184185_a(SoundEvents.field_187909_gi, 0.6f, 1.0f);
				team.changeWorkingMode();
				PacketHandlerHelper.sendClickPacket(team, 2, new NBTTagCompound());
				return;
			}
			
			if(this.mouseOnArea(this.field_147003_i + 177, this.field_147009_r + 39, 14, 14, mouseX, mouseY)) {
				player.func_184185_a(SoundEvents.field_187909_gi, 0.6f, 1.0f);
				team.changeSoundMode();
				PacketHandlerHelper.sendClickPacket(team, 3, new NBTTagCompound());
				return;
			}
			
			// The three action buttons respond only while the machine is not working.
			if(!team.isWorking()) {
			
				if(this.mouseOnArea(this.field_147003_i + 130, this.field_147009_r + 9, 20, 20, mouseX, mouseY)) {
					player.func_184185_a(SoundEvents.field_187909_gi, 0.6f, 1.0f);
					// The tile entity is updated here first, so the screen shows the change at
					// once. The packet then carries the same action id and byte.
					team.onClicked(player, 0, new NBTTagByte((byte) 0));
					PacketHandlerHelper.sendClickPacket(team, 0, new NBTTagByte((byte) 0));
					return;
				}
				
				if(this.mouseOnArea(this.field_147003_i + 130, this.field_147009_r + 32, 20, 20, mouseX, mouseY)) {
					player.func_184185_a(SoundEvents.field_187909_gi, 0.6f, 1.0f);
					team.onClicked(player, 0, new NBTTagByte((byte) 1));
					PacketHandlerHelper.sendClickPacket(team, 0, new NBTTagByte((byte) 1));
					return;
				}
				
				if(this.mouseOnArea(this.field_147003_i + 130, this.field_147009_r + 55, 20, 20, mouseX, mouseY)) {
					player.func_184185_a(SoundEvents.field_187909_gi, 0.6f, 1.0f);
					team.onClicked(player, 0, new NBTTagByte((byte) 2));
					PacketHandlerHelper.sendClickPacket(team, 0, new NBTTagByte((byte) 2));
					return;
				}
				
			}
			
		}
		// Right clicks go to the mode slots. They use the same five-per-row position formula as
		// drawing and send the slot index with action 1.
		if(mouseButton == 1) {
			if(!team.isWorking()) {
				for(int i = 0; i < team.getModes().size(); i++) {
					if(this.mouseOnArea(this.field_147003_i + 9 + (i - 5 * (i / 5)) * 23, this.field_147009_r + 9 + (i / 5) * 23, 20, 20, mouseX, mouseY)) {
						// The lower pitch of 0.5 sets slot clicks apart from button clicks.
						player.func_184185_a(SoundEvents.field_187909_gi, 0.6f, 0.5f);
						team.onClicked(player, 1, new NBTTagInt(i));
						PacketHandlerHelper.sendClickPacket(team, 1, new NBTTagInt(i));
						return;
					}
				}
			}
		}
	}
	
	@Override
	public void func_73876_c() {
		super.func_73876_c();
        // Closes the screen as soon as the player is no longer alive or is flagged dead.
        if (!this.field_146297_k.field_71439_g.func_70089_S() || this.field_146297_k.field_71439_g.field_70128_L)
        {
            this.field_146297_k.field_71439_g.func_71053_j();
        }
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		// The E key closes the screen and grabs the mouse before the default key handling runs.
		if (keyCode == Keyboard.KEY_E) {
			this.field_146297_k.func_147108_a(null);
			// Gives focus back to the game only when closing actually left no screen open.
			if(this.field_146297_k.field_71462_r == null) {
				this.field_146297_k.func_71381_h();
			}
		}
		super.func_73869_a(typedChar, keyCode);
	}
	
    protected boolean mouseOnArea(int x, int y, int width, int height, int mouseX, int mouseY)
    {
        // Bounds are half-open: with x = 130 and width 20, columns 130 to 149 count and column 150
        // does not.
        return (mouseX >= x && mouseX < x + width) && (mouseY >= y && mouseY < y + height);
    }
	
}
