/*
 * Builds a container with one slot and no player inventory slots. The slot is a
 * SlotAutoMixerUpgrade bound to index 0 of the tile entity's item handler, drawn at (168, 61).
 */
package com.zenvitor.mod.container;

import com.zenvitor.mod.container.Slots.SlotAutoMixerUpgrade;
import com.zenvitor.mod.tileentity.TEAutoMixer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class ContainerAutoMixer extends Container  {

    private final TEAutoMixer team;

    public ContainerAutoMixer(InventoryPlayer player, TEAutoMixer team) {
        this.team = team;

        // The handler is requested with a null side.
        IItemHandler itemHandler = this.team.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        this.func_75146_a(new SlotAutoMixerUpgrade(itemHandler, 0, 168, 61));
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        // Returns true for every player, so this container never closes itself on that check.
        return true;
    }
}
