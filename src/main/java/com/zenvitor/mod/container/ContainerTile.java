/*
 * Base container that puts a tile's slots first and the player's inventory last, so the tile's
 * slot count is the total minus 36. Shift-click uses that split to move stacks from one part to
 * the other.
 */
package com.zenvitor.mod.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A tile's slots first, then the player's 36; shift-click moves a stack between the two parts.
 */
public abstract class ContainerTile extends Container {

	protected void addPlayerSlots(InventoryPlayer player, int top) {
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				// Main inventory slots 9 to 35 fill three rows from top; the hotbar, slots 0 to 8,
				// sits 58 pixels below top.
				this.func_75146_a(new Slot(player, col + row * 9 + 9, 8 + col * 18, top + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			this.func_75146_a(new Slot(player, col, 8 + col * 18, top + 58));
		}
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack copy = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d()) {
			ItemStack stack = slot.func_75211_c();
			copy = stack.func_77946_l();
			// With the infuser's 2 tile slots there are 38 slots in all. Indices 0 and 1 move into
			// 2 to 37, filled from the end; player slots move into 0 and 1. An empty result means
			// nothing moved.
			int tileSlots = this.field_75151_b.size() - 36;
			if (index < tileSlots) {
				if (!this.func_75135_a(stack, tileSlots, this.field_75151_b.size(), true)) return ItemStack.field_190927_a;
			} else if (!this.func_75135_a(stack, 0, tileSlots, false)) {
				return ItemStack.field_190927_a;
			}
			if (stack.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
			else slot.func_75218_e();
		}
		return copy;
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}
}
