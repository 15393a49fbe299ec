/*
 * Script entry point for mixer recipes. Calls made while scripts run do not touch the registry
 * directly. They only validate and queue into CTIntegration's lists, which are applied at
 * initialization.
 */
package com.zenvitor.mod.integrations.crafttweaker;

import com.zenvitor.mod.recipes.Mixer.CommonMixerRecipeBuilder;
import com.zenvitor.mod.recipes.Mixer.MixerRecipe;

import crafttweaker.CraftTweakerAPI;
import crafttweaker.annotations.ModOnly;
import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

/**
 * Exposed to scripts as mods.zenvitor.mixer and registered only when
 * zenvitor is loaded.
 */
@ZenClass("mods.zenvitor.mixer")
@ModOnly("zenvitor")
@ZenRegister
public class MixerCTRecipe
{

    protected static final String name = "Mixer";

    /**
     * The output is checked first. If it passes, the output and the inputs are converted and a
     * MixerRecipe with a CommonMixerRecipeBuilder is queued. If the check fails, the recipe is
     * dropped and only a logged error remains.
     */
    @ZenMethod
    public static void addRecipe(IItemStack output, IIngredient[] input, int actionCount, boolean requireBowl)
    {
        if (checkNotNull(output, actionCount))
        {
            ItemStack out = CTHelper.toStack(output);
            CTIntegration.MIXER_ADD_RECIPE.add(new MixerRecipe(CTHelper.toObjects(input), out, actionCount, requireBowl, new CommonMixerRecipeBuilder()));
        }
    }
    
    /**
     * Shorter script form that always requires a bowl.
     */
    @ZenMethod
    public static void addRecipe(IItemStack output, IIngredient[] input, int actionCount)
    {
    	addRecipe(output, input, actionCount, true);
    }
    
    /**
     * Queued without checks. When the queue is applied, this removes every mixer recipe whose
     * result matches this output's item and metadata, including recipes queued by other scripts
     * only if they were already in the registry.
     */
    @ZenMethod
    public static void removeRecipe(IItemStack output)
    {
        CTIntegration.MIXER_REMOVE_RECIPE.add(output);
    }
   
    /**
     * Rejects a null output and any action count outside 0 to 70 inclusive, logging a message for
     * each. For example, 0 and 70 pass, while -1 and 71 fail. The first failure returns at once.
     */
    public static boolean checkNotNull(IItemStack output, int actionCount)
    {
    	if (output == null)
    	{
    		CraftTweakerAPI.logError("No result found for mixer recipe");
    		return false;
    	}
    	
    	if (actionCount < 0 || actionCount > 70)
    	{
    		CraftTweakerAPI.logError("The value of the number of actions must be in the range [0, 70]");
    		return false;
    	}
		return true;
    }
}
