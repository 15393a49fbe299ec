/*
 * Gathers JEI ritual recipes by asking each registered ritual's builder to produce its display
 * wrapper.
 */
package com.zenvitor.mod.integrations.jei.Ritual;

import com.google.common.collect.Lists;
import com.zenvitor.mod.recipes.Ritual.RitualRecipe;
import com.zenvitor.mod.recipes.Ritual.RitualRegistry;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

public class RitualRecipeMaker
{
    public static List<JEIRitualRecipe> getRecipes(IJeiHelpers helpers)
    {
        helpers.getStackHelper();
        List<JEIRitualRecipe> jeiRecipes = Lists.newArrayList();

        for (RitualRecipe recipe : RitualRegistry.Instance().getRecipes())
        {
            JEIRitualRecipe rec = recipe.getBuilder().getJEIRecipe(recipe, helpers);
            // A builder may return null, and those rituals are left out of the JEI list.
            if (rec != null)
                jeiRecipes.add(rec);
        }
        return jeiRecipes;
    }
}
