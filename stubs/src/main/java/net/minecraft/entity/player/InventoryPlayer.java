// Stand-in for Minecraft 1.12.2's InventoryPlayer: 36 main slots (0-8 the hotbar), 4 armour, 1 off-hand.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> all = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g() { return field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }

    @Override
    public int func_70302_i_() { return 41; }

    @Override
    public ItemStack func_70301_a(int i) {
        for (NonNullList<ItemStack> l : all) {
            if (i < l.size()) return l.get(i);
            i -= l.size();
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int i, ItemStack stack) {
        for (NonNullList<ItemStack> l : all) {
            if (i < l.size()) {
                l.set(i, stack);
                return;
            }
            i -= l.size();
        }
    }

    /**
     * A plain text of the key, where the game gives a translation component for it.
     */
    public ITextComponent func_145748_c_() { return new TextComponentString("container.inventory"); }

    // Tops up equal stacks first, then fills empty main slots; true when all of it went in.
    public boolean func_70441_a(ItemStack s) {
        if (s.func_190926_b()) return false;
        // The game tops up the selected hotbar slot and the off-hand first; here only main slots
        // are tried, in order.
        for (ItemStack t : field_70462_a)
            if (!t.func_190926_b() && t.func_77973_b() == s.func_77973_b() && t.func_77960_j() == s.func_77960_j()
                    && ItemStack.func_77970_a(t, s) && t.func_77985_e()) {
                int n = Math.min(s.func_190916_E(), t.func_77976_d() - t.func_190916_E());
                if (n > 0) {
                    t.func_190917_f(n);
                    s.func_190918_g(n);
                }
                if (s.func_190926_b()) return true;
            }
        for (int i = 0; i < field_70462_a.size(); i++)
            if (field_70462_a.get(i).func_190926_b()) {
                field_70462_a.set(i, s.func_77946_l());
                s.func_190920_e(0);
                return true;
            }
        return false;
    }
}
