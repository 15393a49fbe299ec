package com.zenvitor.mod.container;

import com.zenvitor.mod.tileentity.TEInfuser;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The tile's 2 slots: the dust in 0 and the fuel in 1; then the player's inventory.
 */
public class ContainerInfuser extends ContainerTile {

	public ContainerInfuser(InventoryPlayer player, TEInfuser tei) {
		IItemHandler handler = tei.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		// Handler slots 0 and 1 become container indices 0 and 1; ContainerTile counts everything
		// before the last 36 as tile slots.
		this.func_75146_a(new SlotItemHandler(handler, 0, 80, 35));
		this.func_75146_a(new SlotItemHandler(handler, 1, 26, 53));
		addPlayerSlots(player, 84);
	}
}
