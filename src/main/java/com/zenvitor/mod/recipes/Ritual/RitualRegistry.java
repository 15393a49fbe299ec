/*
 * Holds the shared ritual recipe list and the helpers that shape recipe data before it is stored.
 * Each addRecipe overload reorders the runes from circle order into correctRune's pairing order
 * and silently skips the recipe if the array is not eight long.
 */
package com.zenvitor.mod.recipes.Ritual;

import com.google.common.collect.Lists;
import com.zenvitor.mod.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class RitualRegistry
{
    private static final RitualRegistry BASE = new RitualRegistry();
    private final List<RitualRecipe> recipes = new ArrayList<>();

    //region Registry

    public void registry()
    {
        // The alternating circle becomes [void, venom, void, venom, venom, void, venom, void], so
        // every pair (j, 7 - j) holds equal runes. The recipe has no output; its builder supplies
        // the effect.
        this.addRecipe(new ItemStack(ModItems.TELEPORTATION_RUNE), new String[]{"void", "venom", "void", "venom", "void", "venom", "void", "venom"}, new TPRuneRitualRecipeBuilder());
    }

    //endregion

    public static RitualRegistry Instance()
    {
        return BASE;
    }

    public List<RitualRecipe> getRecipes()
    {
        return this.recipes;
    }

    //[0 1 2
    // 7   3
    // 6 5 4 ]

    public static String[] getRunesFromCircle(String[] runes)
    {
        if(runes.length != 8) return null;
        // This makes indices j and 7 - j opposite ring cells: newRunes 0/7 are circle cells 0 and
        // 4, 1/6 are 1 and 5, 2/5 are 2 and 6, and 3/4 are 7 and 3.
        String[] newRunes = new String[8];
        newRunes[0] = runes[0];
        newRunes[1] = runes[1];
        newRunes[2] = runes[2];
        newRunes[3] = runes[7];
        newRunes[4] = runes[3];
        newRunes[5] = runes[6];
        newRunes[6] = runes[5];
        newRunes[7] = runes[4];
        return newRunes;
    }

    /**
     * Returns one stack per ore dictionary entry, each passed through func_77946_l and then
     * func_190920_e(amount). An ore name with no entries yields an empty list, which no stack can
     * match.
     */
    public static List<ItemStack> getStackListFromOre(String ore, int amount)
    {
        List<ItemStack> ores = OreDictionary.getOres(ore);
        List<ItemStack> list = Lists.newArrayList();
        for(ItemStack stack : ores)
        {
            ItemStack newStack = stack.func_77946_l();
            newStack.func_190920_e(amount);
            list.add(newStack);
        }
        return list;
    }

    public void addRecipe(ItemStack in, ItemStack out, String[] runes, IRitualRecipeBuilder builder)
    {
        String[] newRunes = getRunesFromCircle(runes);
        if(newRunes != null)
        {
            this.recipes.add(new RitualRecipe(newRunes, in, out, builder));
        }
    }

    public void addRecipe(String oreIn, int amount, ItemStack out, String[] runes, IRitualRecipeBuilder builder)
    {
        String[] newRunes = getRunesFromCircle(runes);
        if(newRunes != null)
        {
            this.recipes.add(new RitualRecipe(newRunes, getStackListFromOre(oreIn, amount), out, builder));
        }
    }

    public void addRecipe(String oreIn, int amount, String[] runes, IRitualRecipeBuilder builder)
    {
        String[] newRunes = getRunesFromCircle(runes);
        if(newRunes != null)
        {
            this.recipes.add(new RitualRecipe(newRunes, getStackListFromOre(oreIn, amount), null, builder));
        }
    }

    public void addRecipe(ItemStack in, String[] runes, IRitualRecipeBuilder builder)
    {
        String[] newRunes = getRunesFromCircle(runes);
        if(newRunes != null)
        {
            this.recipes.add(new RitualRecipe(newRunes, in, null, builder));
        }
    }
}
