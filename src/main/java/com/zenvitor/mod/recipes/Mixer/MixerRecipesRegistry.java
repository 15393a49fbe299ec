package com.zenvitor.mod.recipes.Mixer;

import com.zenvitor.mod.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Singleton list of mixer recipes. Only the special recipes live here; common recipes come from
 * scripts.
 */
public class MixerRecipesRegistry
{
    /**
     * A single instance is created when the class loads. registry() appends on every call, so
     * calling it twice doubles the special recipes.
     */
    private static final MixerRecipesRegistry BASE = new MixerRecipesRegistry();
    private final List<MixerRecipe> recipes = new ArrayList<>();

    public void registry()
    {
        // The soul builders write into the result's tag, so the dust carries its stats already.
        this.addRecipe(new Object[]{new ItemStack(ModItems.SOUL_SPHERE), 1}, transformationDust(), 11, false, new SoulSphereMixerRecipeBuilder());
        this.addRecipe(new Object[]{new ItemStack(ModItems.DRAGON_SOUL_SPHERE), 1}, transformationDust(), 11, false, new DragonSoulSphereMixerRecipeBuilder());
        // The infinity builder takes its inputs and result from the mixer itself.
        this.addRecipe(null, null, 11, false, new InfinityUpgradeMixerRecipeBuilder());
    }

    public static MixerRecipesRegistry Instance()
    {
        return BASE;
    }

    public void addRecipe(Object[] ingredients, ItemStack out, int actionCount, boolean requireBowl, IMixerRecipeBuilder builder)
    {
        this.recipes.add(new MixerRecipe(ingredients, out, actionCount, requireBowl, builder));
    }

    public List<MixerRecipe> getRecipes()
    {
        // This is the live list, so whatever a caller adds becomes a recipe.
        return this.recipes;
    }

    private static ItemStack transformationDust()
    {
        ItemStack dust = new ItemStack(ModItems.TRANSFORMATION_DUST);
        // Every stat is set to level 1, matching what a newly created dust is given.
        for (String stat : ModItems.TRANSFORMATION_DUST.getStatsName(dust))
        {
            ModItems.TRANSFORMATION_DUST.setStatLevel(dust, stat, 1);
        }
        return dust;
    }
}
