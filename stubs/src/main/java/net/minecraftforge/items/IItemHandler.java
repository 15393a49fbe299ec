// Stand-in for Forge's IItemHandler: slot-based inventory access with simulated insert/extract.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    // Returns the remainder that did not fit (EMPTY if all fit).
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

    // Returns what was (or would be) taken out.
    ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);

    default boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }
}
