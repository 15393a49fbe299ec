package com.zenvitor.mod.container;

import com.zenvitor.mod.tileentity.TEMixer;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The tile's 8 slots: ingredients 0-5 in two rows, the bowl in 6 and the result in 7; then the player's inventory.
 */
public class ContainerMixer extends ContainerTile {

	public ContainerMixer(InventoryPlayer player, TEMixer tem) {
		IItemHandler handler = tem.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		for (int i = 0; i < 6; i++) {
			// Two rows of three; i = 4 puts slot 4 at (26, 35).
			this.func_75146_a(new SlotItemHandler(handler, i, 8 + (i % 3) * 18, 17 + (i / 3) * 18));
		}
		this.func_75146_a(new SlotItemHandler(handler, 6, 8, 62));
		this.func_75146_a(new SlotItemHandler(handler, 7, 62, 62));
		// Starts at 90 so the grid clears the bowl and result row at y 62.
		addPlayerSlots(player, 90);
	}
}
