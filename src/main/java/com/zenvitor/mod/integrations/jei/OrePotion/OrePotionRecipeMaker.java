/*
 * Builds the JEI list of ore potion recipes by converting every recipe in the registry singleton
 * into a display wrapper.
 */
package com.zenvitor.mod.integrations.jei.OrePotion;

import com.google.common.collect.Lists;
import com.zenvitor.mod.recipes.OrePotion.OrePotionRegistry;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.ItemStack;

public class OrePotionRecipeMaker
{
    public static List<OrePotionRecipe> getRecipes(IJeiHelpers helpers)
    {
        helpers.getStackHelper();

        List<OrePotionRecipe> jeiRecipes = Lists.newArrayList();

        for (com.zenvitor.mod.recipes.OrePotion.OrePotionRecipe recipe : OrePotionRegistry.Instance().getRecipes())
        {
            // The registry's potion is wrapped in a new stack, while the input and output stacks
            // are passed on unchanged.
            OrePotionRecipe jeiRecipe = new OrePotionRecipe(new ItemStack(recipe.getPotion()), recipe.getInput(), recipe.getOutput());
            jeiRecipes.add(jeiRecipe);
        }

        return jeiRecipes;
    }
}
