/*
 * The infuser's inventory. Slot 0 takes a single MagicalDustBase item and refuses extraction while
 * its TEInfuser is infusing. Every change marks the tile dirty so it gets saved.
 */
package com.zenvitor.mod.tileentity.ISH;

import com.zenvitor.mod.items.MagicalDustBase;
import com.zenvitor.mod.tileentity.TEInfuser;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Slot 0 holds one magical dust, kept in place while it is being infused; slot 1 takes fuel.
 */
public class InfuserISHPlayer extends ItemStackHandler {
	private TEInfuser tei;

	public InfuserISHPlayer(int size, TEInfuser tei) {
		super(size);
		this.tei = tei;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		if (slot == 0) {
			return stack.func_77973_b() instanceof MagicalDustBase;
		}
		return true;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		// While infusing, slot 0 gives the empty stack, even in a simulation, so nothing can pull
		// the dust out partway.
		if (slot == 0 && tei.isInfusing()) {
			return ItemStack.field_190927_a;
		}
		return super.extractItem(slot, amount, simulate);
	}

	@Override
	public int getSlotLimit(int slot) {
		// Slot 0 holds one item; the other slots keep the parent's limit.
		return slot == 0 ? 1 : super.getSlotLimit(slot);
	}

	@Override
	protected void onContentsChanged(int slot) {
		// Marks the tile dirty before the parent's hook runs.
		tei.func_70296_d();
		super.onContentsChanged(slot);
	}
}
