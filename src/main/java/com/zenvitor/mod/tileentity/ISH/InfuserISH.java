/*
 * Restricts extraction from an infuser inventory by side. From facing DOWN only slot 0 can be
 * taken. From any other facing, null included, every slot except 0 can be taken.
 */
package com.zenvitor.mod.tileentity.ISH;

import com.zenvitor.mod.tileentity.TEInfuser;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.ItemStackHandler;

public class InfuserISH extends SidedISH {
	public InfuserISH(ItemStackHandler inv, TEInfuser tei) {
		super(inv, tei);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (facing == EnumFacing.DOWN) {
			if (slot == 0) return super.extractItem(slot, amount, simulate);
			return ItemStack.field_190927_a;
		}

		else if (slot != 0) return super.extractItem(slot, amount, simulate);
		return ItemStack.field_190927_a;
	}

}
