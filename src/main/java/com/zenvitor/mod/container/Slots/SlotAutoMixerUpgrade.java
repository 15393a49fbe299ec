/*
 * Wraps one item-handler index as a slot that refuses every stack on func_75214_a and every player
 * on func_82869_a. The slot therefore gives the player no way to move items in or out through it.
 */
package com.zenvitor.mod.container.Slots;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class SlotAutoMixerUpgrade extends SlotItemHandler{

        public SlotAutoMixerUpgrade(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
            super(itemHandler, index, xPosition, yPosition);
        }

        public boolean func_82869_a(EntityPlayer playerIn)
        {
            return false;
        }

        public boolean func_75214_a(ItemStack stack)
        {
            return false;
        }
    }
