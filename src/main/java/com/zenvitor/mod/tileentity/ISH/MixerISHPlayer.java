/*
 * Player-side TEMixer inventory. Slot 7 accepts nothing, slot 6 accepts only Items.field_151054_z,
 * and that item fits in no other slot. The remaining slots defer to the base check. insertItem
 * applies these rules on its own rather than calling isItemValid, so the two must be changed
 * together. onContentsChanged does nothing here.
 */
package com.zenvitor.mod.tileentity.ISH;

import com.zenvitor.mod.items.UnknownMixture;
import com.zenvitor.mod.tileentity.TEMixer;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class MixerISHPlayer extends ItemStackHandler {
	private TEMixer tem;

	public MixerISHPlayer(int size, TEMixer tem) {
		super(size);
		this.tem = tem;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		if (slot == 7) {
			return false;
		} else if (slot == 6) {
			if (stack.func_77973_b() == Items.field_151054_z) return true;
			else return false;
		} else {
			return super.isItemValid(slot, stack);
		}
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (slot == 7) {
			return stack;
		}
		// For example, a field_151054_z stack offered to slot 2 comes back whole, and so does any
		// other item offered to slot 6.
		if (stack.func_77973_b() == Items.field_151054_z) {
			if (slot != 6) return stack;
		} else {
			if (slot == 6) return stack;
		}

		return super.insertItem(slot, stack, simulate);
	}

	/**
	 * Taking out an unknown mixture removes its "Mix" tag entry, and drops the tag entirely once
	 * it is empty, before the base extraction. A simulated extraction leaves the tag alone.
	 */
	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack stack = getStackInSlot(slot);

		if (!simulate && stack.func_77973_b() instanceof UnknownMixture && stack.func_77942_o()) {
			stack.func_77978_p().func_82580_o("Mix");
			if (stack.func_77978_p().func_186856_d() == 0) {
				stack.func_77982_d(null);
			}
		}

		return super.extractItem(slot, amount, simulate);
	}

	@Override
	protected void onContentsChanged(int slot) {
	}
}
