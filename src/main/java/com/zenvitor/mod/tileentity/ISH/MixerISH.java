/*
 * Side-aware extraction for a TEMixer. From facing DOWN only slot 7 can be taken, and only while
 * it holds something other than an UnknownMixture. From other non-null facings every slot except 7
 * can be taken. Slot 7 is reachable otherwise only with a null facing, where a real extraction of
 * an UnknownMixture first sets its tag to null. onContentsChanged is empty, so the calls made
 * before each refusal have no effect.
 */
package com.zenvitor.mod.tileentity.ISH;

import com.zenvitor.mod.items.UnknownMixture;
import com.zenvitor.mod.tileentity.TEMixer;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.ItemStackHandler;

public class MixerISH extends SidedISH {
	public MixerISH(ItemStackHandler inv, TEMixer tem) {
		super(inv, tem);
	}

	@Override
	protected void onContentsChanged(int slot) {
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (facing == EnumFacing.DOWN) {
			if (slot != 7) {
				onContentsChanged(slot);
				return ItemStack.field_190927_a;
			} else if (getStackInSlot(slot).func_77973_b() instanceof UnknownMixture) {
				onContentsChanged(slot);
				return ItemStack.field_190927_a;
			}

		} else if (slot == 7) {
			if (facing == null) {
				ItemStack stack = getStackInSlot(slot);
				if (!simulate && stack.func_77973_b() instanceof UnknownMixture) {
					stack.func_77982_d(null);
				}
			} else {
				onContentsChanged(slot);
				return ItemStack.field_190927_a;
			}
		}
		return super.extractItem(slot, amount, simulate);
	}
}
