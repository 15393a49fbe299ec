/*
 * Script entry point for ritual recipes. It validates the output, the input and an eight-rune
 * circle, then queues the recipe in CTIntegration. The branch it takes depends on the kind of
 * ingredient the script passed. Removals are queued by output and applied at initialization.
 */
package com.zenvitor.mod.integrations.crafttweaker;

import com.zenvitor.mod.items.MagicWand;
import com.zenvitor.mod.recipes.Ritual.CommonRitualRecipeBuilder;
import com.zenvitor.mod.recipes.Ritual.RitualRecipe;
import com.zenvitor.mod.recipes.Ritual.RitualRegistry;

import crafttweaker.CraftTweakerAPI;
import crafttweaker.annotations.ModOnly;
import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.item.IngredientStack;
import crafttweaker.api.oredict.IOreDictEntry;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("mods.zenvitor.ritual")
@ModOnly("zenvitor")
@ZenRegister
public class RitualCTRecipe
{

    @ZenMethod
    public static void addRecipe(IItemStack output, IIngredient input, String[] runes)
    {
        if (checkNotNull(input, output, runes))
        {
        	// The input is converted once. Each branch below then casts the result to the form
        	// that the matching RitualRecipe constructor takes.
        	Object in = CTHelper.toObject(input);
        	// An ingredient stack converts to a list of candidate stacks.
        	if (input instanceof IngredientStack)
        	{
                CTIntegration.RITUAL_RECIPE.add(new RitualRecipe(RitualRegistry.getRunesFromCircle(runes), (List<ItemStack>) in, CTHelper.toStack(output), new CommonRitualRecipeBuilder()));
        	}
        	else if (input instanceof IItemStack)
        	{
                // A single item stack converts to one ItemStack.
                CTIntegration.RITUAL_RECIPE.add(new RitualRecipe(RitualRegistry.getRunesFromCircle(runes), (ItemStack) in, CTHelper.toStack(output), new CommonRitualRecipeBuilder()));
        	}
        	else if (input instanceof IOreDictEntry)
        	{
        		// For an ore dictionary entry, the converted object is the ore name. It is
        		// expanded into the stacks registered under that name at the moment the script
        		// runs. An input of any other ingredient type matches no branch, and nothing is
        		// queued.
        		List<ItemStack> stacks = OreDictionary.getOres((String) in);
                CTIntegration.RITUAL_RECIPE.add(new RitualRecipe(RitualRegistry.getRunesFromCircle(runes), stacks, CTHelper.toStack(output), new CommonRitualRecipeBuilder()));
        	}
        }
    }
    
    @ZenMethod
    public static void removeRecipe(IItemStack output)
    {
        CTIntegration.RITUAL_REMOVE_RECIPE.add(output);
    }
   
    /**
     * Requires exactly eight runes, and each rune name must resolve through
     * CrystalType.getFromName. Checks run in this order, and the first failure logs and returns
     * false. A null runes array throws a NullPointerException on the length check instead of being
     * logged.
     */
    public static boolean checkNotNull(IIngredient input, IItemStack output, String[] runes)
    {
    	if (output == null)
    	{
    		CraftTweakerAPI.logError("No result found for ritual recipe");
    		return false;
    	}
    	
    	if (input == null)
    	{
    		CraftTweakerAPI.logError("No input found for ritual recipe");
    		return false;
    	}
    	if (runes.length != 8)
    	{
    		CraftTweakerAPI.logError("The number of runes should be 8");
    		return false;
    	}
    	for (String rune : runes)
    	{
    		if (MagicWand.CrystalType.getFromName(rune) == null)
    		{
        		CraftTweakerAPI.logError("No runes found with name ");
        		return false;
    		}
    	}
		return true;
    }
}
