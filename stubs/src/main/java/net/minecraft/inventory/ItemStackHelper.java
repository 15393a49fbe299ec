// Stand-in for Minecraft 1.12.2's ItemStackHelper: only what the mod calls, for running it without the game.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
    /** Writes the non-empty stacks as the "Items" list, each with its "Slot" byte. */
    public static NBTTagCompound func_191282_a(NBTTagCompound tag, NonNullList<ItemStack> list) {
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < list.size(); i++) {
            ItemStack stack = list.get(i);
            if (stack.func_190926_b()) continue;
            NBTTagCompound item = new NBTTagCompound();
            item.func_74774_a("Slot", (byte) i);
            stack.func_77955_b(item);
            items.func_74742_a(item);
        }
        tag.func_74782_a("Items", items);
        return tag;
    }

    /** Puts each stack of the "Items" list back at its slot (slots outside the list are skipped). */
    public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> list) {
        NBTTagList items = tag.func_150295_c("Items", 10);
        for (int i = 0; i < items.func_74745_c(); i++) {
            NBTTagCompound item = items.func_150305_b(i);
            int slot = item.func_74771_c("Slot") & 255;
            if (slot < list.size()) list.set(slot, new ItemStack(item));
        }
    }
}
