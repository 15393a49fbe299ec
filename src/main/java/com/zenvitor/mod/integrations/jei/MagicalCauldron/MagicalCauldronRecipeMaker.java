/*
 * Turns every recipe from the MagicalCauldronRegistry singleton into a JEI wrapper, keeping
 * registry order.
 */
package com.zenvitor.mod.integrations.jei.MagicalCauldron;

import com.google.common.collect.Lists;
import com.zenvitor.mod.recipes.MagicalCauldron.MagicalCauldronRegistry;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.ItemStack;

public class MagicalCauldronRecipeMaker {

    public static List<MagicalCauldronRecipe> getRecipes(IJeiHelpers helpers) {

        helpers.getStackHelper();
        List<MagicalCauldronRecipe> jeiRecipes = Lists.newArrayList();

        for(com.zenvitor.mod.recipes.MagicalCauldron.MagicalCauldronRecipe recipe : MagicalCauldronRegistry.Instance().getRecipes())
        {
            // Only the dust is wrapped in a new ItemStack; potion and bottle are passed on as the
            // recipe returns them. The minimum brewing time is the one JEI displays.
            MagicalCauldronRecipe jeiRecipe = new MagicalCauldronRecipe(new ItemStack(recipe.getDust()), recipe.getPotion(), recipe.getBottle(), recipe.getMinBrewingTime(), recipe.getBrewLines());
            jeiRecipes.add(jeiRecipe);
        }

        return jeiRecipes;
    }

}
