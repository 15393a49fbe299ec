// Stand-in for Minecraft 1.12.2's FurnaceRecipes: a handful of vanilla smelting entries (no experience kept).
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static FurnaceRecipes instance;
    private final Map<ItemStack, ItemStack> field_77604_b = new LinkedHashMap<ItemStack, ItemStack>();

    /** Built on first use, after Bootstrap has registered the vanilla blocks' items. */
    public static FurnaceRecipes func_77602_a() {
        if (instance == null) instance = new FurnaceRecipes();
        return instance;
    }

    private FurnaceRecipes() {
        func_151393_a(Blocks.field_150366_p, new ItemStack(Items.field_151042_j), 0.7F);
        func_151393_a(Blocks.field_150352_o, new ItemStack(Items.field_151043_k), 1.0F);
        func_151393_a(Blocks.field_150354_m, new ItemStack(Blocks.field_150359_w), 0.1F);
        func_151393_a(Blocks.field_150482_ag, new ItemStack(Items.field_151045_i), 1.0F);
        func_151393_a(Blocks.field_150365_q, new ItemStack(Items.field_151044_h), 0.1F);
    }

    public void func_151393_a(Block input, ItemStack out, float xp) { func_151396_a(Item.func_150898_a(input), out, xp); }

    public void func_151396_a(Item input, ItemStack out, float xp) { func_151394_a(new ItemStack(input, 1, 32767), out, xp); }

    /**
     * Forge ignores an input that already smelts to something; this stub adds it anyway, so
     * func_77599_b lists both while lookups still find the earlier entry.
     */
    public void func_151394_a(ItemStack input, ItemStack out, float xp) { field_77604_b.put(input, out); }

    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> e : field_77604_b.entrySet())
            if (func_151397_a(stack, e.getKey())) return e.getValue();
        return ItemStack.field_190927_a;
    }

    private boolean func_151397_a(ItemStack a, ItemStack key) {
        return a.func_77973_b() == key.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == a.func_77960_j());
    }

    public Map<ItemStack, ItemStack> func_77599_b() { return field_77604_b; }
}
