package com.zenvitor.mod.tileentity.ISH;

import com.zenvitor.mod.init.ModItems;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The auto mixer's slot 0 holds up to four speed upgrades and nothing else.
 */
public class AutoMixerISH extends ItemStackHandler {
	public AutoMixerISH(int size) {
		super(size);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// The check ignores the slot number, so every slot takes speed upgrades only.
		return stack.func_77973_b() == ModItems.SPEED_UPGRADE;
	}

	@Override
	public int getSlotLimit(int slot) {
		// The limit of 4 applies to every slot, not just slot 0.
		return 4;
	}
}
