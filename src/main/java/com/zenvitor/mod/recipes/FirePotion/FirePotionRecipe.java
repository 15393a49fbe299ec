package com.zenvitor.mod.recipes.FirePotion;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class FirePotionRecipe
{
    private final ItemStack input;
    private final ItemStack output;
    private final float chance;

    public FirePotionRecipe(ItemStack input, ItemStack output, float chance)
    {
        this.input = input;
        this.output = output;
        // The chance is stored as given, without a range check.
        this.chance = chance;
    }

    public ItemStack getInput()
    {
        return input;
    }

    public ItemStack getOutput()
    {
        return output;
    }

    public float getChance()
    {
        return chance;
    }

    /**
     * Returns the first registered recipe whose input item matches and whose input meta equals the
     * stack's or is the 32767 wildcard. Returns null when none match.
     */
    public static FirePotionRecipe getRecipe(ItemStack stack)
    {
        for(FirePotionRecipe recipe : FirePotionRegistry.Instance().getRecipes())
        {
            // The first match wins. A wildcard recipe registered earlier hides an exact one for
            // the same item: an input with meta 32767 matches a stack with meta 3.
            if(recipe.getInput().func_77973_b() == stack.func_77973_b() && (recipe.getInput().func_77960_j() == stack.func_77960_j() || recipe.getInput().func_77960_j() == OreDictionary.WILDCARD_VALUE))
            {
                return recipe;
            }
        }
        return null;
    }
}
