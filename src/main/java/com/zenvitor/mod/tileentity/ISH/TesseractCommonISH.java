/*
 * Inventory for a TETesseract in which each slot holds at most one item. Every change passes the
 * slot index to tet.updateSlot before the base notification runs.
 */
package com.zenvitor.mod.tileentity.ISH;

import com.zenvitor.mod.tileentity.TETesseract;

import net.minecraftforge.items.ItemStackHandler;

public class TesseractCommonISH extends ItemStackHandler {
	private TETesseract	tet;

	public TesseractCommonISH(int size, TETesseract tet) {
		super(size);
		this.tet = tet;
	}

	@Override
	public int getSlotLimit(int slot) {
		return 1;
	}

	@Override
	protected void onContentsChanged(int slot) {
		tet.updateSlot(slot);
		super.onContentsChanged(slot);
	}
}
