/*
 * Script entry point for ore potion recipes. It validates its arguments and queues additions and
 * removals in CTIntegration for the registry update at initialization.
 */
package com.zenvitor.mod.integrations.crafttweaker;

import com.zenvitor.mod.items.ItemOrePotionBase;
import com.zenvitor.mod.recipes.OrePotion.OrePotionRecipe;

import crafttweaker.annotations.ModOnly;
import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.item.IItemStack;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("mods.zenvitor.orepotion")
@ModOnly("zenvitor")
@ZenRegister
public class OrePotionCTRecipe
{
    @ZenMethod
    public static void addRecipe(IItemStack potion, IItemStack blockInput, IItemStack stackOut)
    {
        if (checkNotNull(potion, blockInput, stackOut))
        {
            // Only the potion stack's item is passed to the recipe, so the potion's count and
            // metadata play no part. The final argument is always false for script recipes.
            CTIntegration.OREPOTION_ADD_RECIPE.add(new OrePotionRecipe(CTHelper.toStack(blockInput), CTHelper.toStack(stackOut), 
            		CTHelper.toStack(potion).func_77973_b(), false));
        }
    }
    
    @ZenMethod
    public static void removeRecipe(IItemStack output)
    {
        CTIntegration.OREPOTION_REMOVE_RECIPE.add(output);
    }
   
    /**
     * Returns false without logging anything, so a rejected recipe leaves no trace in the script
     * log. The potion null check must come before the conversion on the next test. A potion whose
     * item is not an ItemOrePotionBase is also refused.
     */
    public static boolean checkNotNull(IItemStack potion, IItemStack blockInput, IItemStack stackOut)
    {
    	if (potion == null)
    		return false;
    	
    	if (!(CTHelper.toStack(potion).func_77973_b() instanceof ItemOrePotionBase))
    		return false;

    	if (blockInput == null)
    		return false;
    	
    	if (stackOut == null)
    		return false;

		return true;
    }
}
