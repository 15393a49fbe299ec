/*
 * Builds JEI fire potion wrappers by copying input, output and chance from every recipe in the
 * FirePotionRegistry singleton, then appends one fixed recipe at the end.
 */
package com.zenvitor.mod.integrations.jei.FirePotion;

import com.google.common.collect.Lists;
import com.zenvitor.mod.recipes.FirePotion.FirePotionRegistry;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FirePotionRecipeMaker {

    public static List<FirePotionRecipe> getRecipes(IJeiHelpers helpers) {

        helpers.getStackHelper();
        List<FirePotionRecipe> jeiRecipes = Lists.newArrayList();

        // The registry's recipe type has the same simple name as this package's wrapper, so it is
        // written fully qualified.
        for(com.zenvitor.mod.recipes.FirePotion.FirePotionRecipe recipe : FirePotionRegistry.Instance().getRecipes()) {
            FirePotionRecipe jeiRecipe = new FirePotionRecipe(recipe.getInput(), recipe.getOutput(), recipe.getChance());
            jeiRecipes.add(jeiRecipe);
        }

        // The same item serves as input with metadata 0 and as output with metadata 1, shown with
        // chance 0.1.
        ItemStack input = new ItemStack(Items.field_151144_bL, 1, 0);
        ItemStack output = new ItemStack(Items.field_151144_bL, 1, 1);

        jeiRecipes.add(new FirePotionRecipe(input, output, 0.1f));
        return jeiRecipes;
    }

}
