/*
 * Asks each MixerRecipe in the registry singleton's builder for a JEI wrapper, and skips any
 * recipe whose builder returns null.
 */
package com.zenvitor.mod.integrations.jei.Mixer;

import com.google.common.collect.Lists;
import com.zenvitor.mod.recipes.Mixer.MixerRecipe;
import com.zenvitor.mod.recipes.Mixer.MixerRecipesRegistry;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

public class MixerRecipeMaker {

    public static List<JEIMixerRecipe> getRecipes(IJeiHelpers helpers) {

        helpers.getStackHelper();
        List<JEIMixerRecipe> jeiRecipes = Lists.newArrayList();

        for(MixerRecipe recipe : MixerRecipesRegistry.Instance().getRecipes()) {
            // getJEIRecipe runs twice for each recipe that is kept. The first call only checks for
            // null, and the list receives the result of the second call.
            if(recipe.getBuilder().getJEIRecipe(recipe, helpers) != null)
                jeiRecipes.add(recipe.getBuilder().getJEIRecipe(recipe, helpers));
        }


        return jeiRecipes;
    }

}
