/*
 * Player-facing inventory for a TEMagicalCauldron in which every slot holds at most one item and
 * each slot accepts a fixed kind. Slot 0 takes MagicalDustBase items and slot 10 takes
 * SPEED_UPGRADE or HEAT_COIL. Every other slot takes only stacks that
 * TEMagicalCauldron.isRightBottle accepts. insertItem applies isItemValid itself, and each change
 * sets the brew time to 0 and calls func_70296_d before the base notification.
 */
package com.zenvitor.mod.tileentity.ISH;

import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.items.MagicalDustBase;
import com.zenvitor.mod.tileentity.TEMagicalCauldron;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class MagicalCauldronISHPlayer extends ItemStackHandler {
	private TEMagicalCauldron	temc;

	public MagicalCauldronISHPlayer(int size, TEMagicalCauldron temc) {

		super(size);
		this.temc = temc;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		if (slot == 0) {
			if (stack.func_77973_b() instanceof MagicalDustBase) {
				return true;
			}
			return false;
		} else if (slot == 10) {
			return stack.func_77973_b() == ModItems.SPEED_UPGRADE || stack.func_77973_b() == ModItems.HEAT_COIL;
		} else {
			if (TEMagicalCauldron.isRightBottle(stack)) {
				return true;
			}
			return false;
		}
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (isItemValid(slot, stack)) {
			return super.insertItem(slot, stack, simulate);
		}
		// Handing back the whole stack signals that none of it was inserted.
		return stack;
	}

	@Override
	protected void onContentsChanged(int slot) {
		temc.setBrewTime(0);
		temc.func_70296_d();
		super.onContentsChanged(slot);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 1;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return super.getStackInSlot(slot);
	}
}
