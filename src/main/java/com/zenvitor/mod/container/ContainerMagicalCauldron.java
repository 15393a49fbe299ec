package com.zenvitor.mod.container;

import com.zenvitor.mod.tileentity.TEMagicalCauldron;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The tile's 11 slots: the dust in 0, bottles 1-9 in a square and the upgrade in 10, clear of the
 * brewing area; then the player's inventory.
 */
public class ContainerMagicalCauldron extends ContainerTile {

	public ContainerMagicalCauldron(InventoryPlayer player, TEMagicalCauldron temc) {
		IItemHandler handler = temc.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		this.func_75146_a(new SlotItemHandler(handler, 0, 35, 17));
		for (int i = 0; i < 9; i++) {
			// Three columns 18 pixels apart; i = 4 puts slot 5 at (125, 35).
			this.func_75146_a(new SlotItemHandler(handler, i + 1, 107 + (i % 3) * 18, 17 + (i / 3) * 18));
		}
		this.func_75146_a(new SlotItemHandler(handler, 10, 35, 53));
		addPlayerSlots(player, 84);
	}
}
