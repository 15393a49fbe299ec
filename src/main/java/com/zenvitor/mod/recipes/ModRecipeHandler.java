/*
 * Runs the registration step of five recipe registries, one after another, through each registry's
 * shared instance.
 */
package com.zenvitor.mod.recipes;

import com.zenvitor.mod.recipes.FirePotion.FirePotionRegistry;
import com.zenvitor.mod.recipes.MagicalCauldron.MagicalCauldronRegistry;
import com.zenvitor.mod.recipes.Mixer.MixerRecipesRegistry;
import com.zenvitor.mod.recipes.OrePotion.OrePotionRegistry;
import com.zenvitor.mod.recipes.Ritual.RitualRegistry;

public class ModRecipeHandler
{
    /**
     * Call this once, after mod items and other mods' ore dictionary entries exist.
     * MagicalCauldronRegistry reads them here, and both it and FirePotionRegistry append to their
     * lists on every call.
     */
    public static void registerRecipes()
    {
    	FirePotionRegistry.Instance().registry();
    	OrePotionRegistry.Instance().registry();
    	MixerRecipesRegistry.Instance().registry();
    	MagicalCauldronRegistry.Instance().register();
    	RitualRegistry.Instance().registry();
    }
    
}
