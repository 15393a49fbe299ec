// Stand-in for Minecraft 1.12.2's IInventory: numbered item slots (what Slot reads and writes).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    int func_70302_i_();

    ItemStack func_70301_a(int index);

    void func_70299_a(int index, ItemStack stack);

    /**
     * Defaults here; the game's interface makes every inventory implement these.
     */
    default ItemStack func_70298_a(int index, int count) {
        ItemStack s = func_70301_a(index).func_77979_a(count);
        if (!s.func_190926_b()) func_70296_d();
        return s;
    }

    default int func_70297_j_() { return 64; }

    default void func_70296_d() {}
}
