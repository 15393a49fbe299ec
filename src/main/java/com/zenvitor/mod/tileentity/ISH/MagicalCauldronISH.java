/*
 * Side-aware view of a TEMagicalCauldron inventory. From facing DOWN, slots 0 and 10 return
 * ItemStack.field_190927_a without reaching the base extraction, so they stay filled. Every other
 * slot and facing falls through to SidedISH.
 */
package com.zenvitor.mod.tileentity.ISH;

import com.zenvitor.mod.tileentity.TEMagicalCauldron;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.ItemStackHandler;

public class MagicalCauldronISH extends SidedISH {
	public MagicalCauldronISH(ItemStackHandler inv, TEMagicalCauldron temc) {
		super(inv, temc);

	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {

		if (facing == EnumFacing.DOWN) {
			if (slot == 10) return ItemStack.field_190927_a;
			if (slot == 0) return ItemStack.field_190927_a;
		}
		return super.extractItem(slot, amount, simulate);

	}

	@Override
	protected void onContentsChanged(int slot) {
		// Any change sets the cauldron's brew time to 0, so a brew in progress starts over
		// whenever a slot changes.
		te.func_70296_d();
		((TEMagicalCauldron) te).setBrewTime(0);
	}
}
