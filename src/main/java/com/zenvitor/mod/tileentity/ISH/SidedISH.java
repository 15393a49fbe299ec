/*
 * Has no slots of its own: every read and write goes to inv, and only a real change marks te
 * dirty. The facing is shared state, set by withFacing before a series of calls, and subclasses
 * can use it to vary behaviour by side.
 */
package com.zenvitor.mod.tileentity.ISH;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.ItemStackHandler;

/**
 * A side's view of a tile's inventory: every call goes to the wrapped handler, and subclasses
 * narrow what each side may pull out. withFacing sets the side the next calls come from.
 */
public class SidedISH extends ItemStackHandler {
	protected final ItemStackHandler inv;
	protected TileEntity te;
	protected EnumFacing facing;

	public SidedISH(ItemStackHandler inv, TileEntity te) {
		// Size 0, because the parent's own slot list is never used and getSlots reports inv's
		// count.
		super(0);
		this.inv = inv;
		this.te = te;
	}

	/**
	 * Returns this so a side can be set and used in one expression; the facing stays set until the
	 * next call.
	 */
	public SidedISH withFacing(EnumFacing facing) {
		this.facing = facing;
		return this;
	}

	@Override
	public int getSlots() {
		return inv.getSlots();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inv.getStackInSlot(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		inv.setStackInSlot(slot, stack);
		onContentsChanged(slot);
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.getSlotLimit(slot);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return inv.isItemValid(slot, stack);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack rest = inv.insertItem(slot, stack, simulate);
		// Signals a change only when something went in: if 64 are offered and 10 come back, 54
		// were inserted.
		if (!simulate && rest.func_190916_E() != stack.func_190916_E()) onContentsChanged(slot);
		return rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack out = inv.extractItem(slot, amount, simulate);
		// An empty result means nothing was taken, so no change is signalled.
		if (!simulate && !out.func_190926_b()) onContentsChanged(slot);
		return out;
	}

	@Override
	protected void onContentsChanged(int slot) {
		te.func_70296_d();
	}
}
