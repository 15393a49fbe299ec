// Stand-in for Minecraft 1.12.2's CreativeTabs: a labelled tab with an icon, listing the items placed in it.
package net.minecraft.creativetab;

import java.util.Arrays;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class CreativeTabs {
    /**
     * Starts empty here, so the first tab made gets index 0; in Minecraft the vanilla tabs already
     * hold the first indexes.
     */
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
    private final int index;
    private final String label;
    private ItemStack icon = ItemStack.field_190927_a;

    public CreativeTabs(String label) {
        this.index = field_78032_a.length;
        this.label = label;
        field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
        field_78032_a[index] = this;
    }

    public int func_78021_a() { return index; }

    public String func_78013_b() { return label; }

    public String func_78024_c() { return "itemGroup." + label; }

    public abstract ItemStack func_78016_d();

    public ItemStack func_151244_d() {
        if (icon.func_190926_b()) icon = func_78016_d();
        return icon;
    }

    /** Every registered item's stacks for this tab. */
    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item i : ForgeRegistries.ITEMS.getValuesCollection()) i.func_150895_a(this, items);
    }
}
