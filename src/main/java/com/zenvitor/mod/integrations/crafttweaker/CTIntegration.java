/*
 * Applies the recipe changes that CraftTweaker scripts queue in six static lists to the mixer, ore
 * potion and ritual registries when loadComplete runs. For each registry, removals run before
 * additions. Each queued output is turned into an ItemStack, and every registry recipe whose
 * result has the same item and metadata is dropped. Then every queued recipe is appended. Because
 * of this order, a script that removes an output and adds a new recipe for it keeps the new
 * recipe.
 */
package com.zenvitor.mod.integrations.crafttweaker;

import com.zenvitor.mod.recipes.Mixer.MixerRecipe;
import com.zenvitor.mod.recipes.Mixer.MixerRecipesRegistry;
import com.zenvitor.mod.recipes.OrePotion.OrePotionRecipe;
import com.zenvitor.mod.recipes.OrePotion.OrePotionRegistry;
import com.zenvitor.mod.recipes.Ritual.RitualRecipe;
import com.zenvitor.mod.recipes.Ritual.RitualRegistry;

import crafttweaker.api.item.IItemStack;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class CTIntegration {
	public static final List<MixerRecipe> MIXER_ADD_RECIPE = new LinkedList<>();
	public static final List<IItemStack> MIXER_REMOVE_RECIPE = new LinkedList<>();

	public static final List<OrePotionRecipe> OREPOTION_ADD_RECIPE = new LinkedList<>();
	public static final List<IItemStack> OREPOTION_REMOVE_RECIPE = new LinkedList<>();
	
	public static final List<RitualRecipe> RITUAL_RECIPE = new LinkedList<>();
	public static final List<IItemStack> RITUAL_REMOVE_RECIPE = new LinkedList<>();

	/**
	 * Each registry is handled on its own. The order of the three calls does not matter, but
	 * inside each update the removals must come before the additions.
	 */
	public static void loadComplete(FMLInitializationEvent event)
	{
		UpdateMixerRecipes();
		UpdateOrePotionRecipes();
		UpdateRitualRecipes();
	}

	private static void UpdateMixerRecipes()
	{		
		for(IItemStack iStack : MIXER_REMOVE_RECIPE) {
			ItemStack stack = CTHelper.toStack(iStack);
			List<MixerRecipe> recipes = MixerRecipesRegistry.Instance().getRecipes();
			// A fresh scan of the whole list runs for each queued removal, so two queued removals
			// of the same output are harmless. The second one simply finds nothing to remove.
			for (int i = 0; i < recipes.size(); i++)
			{
				MixerRecipe recipe = recipes.get(i);

				// Recipes with no ingredients or no result are skipped and stay in the registry.
				if (recipe.getIngredients() != null && recipe.getResult() != null)
				{
					// Only the item and the metadata are compared. Stack size and NBT are ignored,
					// so one removal takes out every recipe for that item variant.
					if (stack.func_77973_b() == recipe.getResult().func_77973_b() && stack.func_77960_j() == recipe.getResult().func_77960_j())
					{
                        // The index is decremented after a removal because the next element shifts
                        // down into the freed slot. For example, removing index 2 moves the old
                        // index 3 to index 2, and the loop's i++ brings i back to 2 so that
                        // element is still checked.
                        recipes.remove(i--);
					}
				}
			}
		}
		
		for(MixerRecipe recipe : MIXER_ADD_RECIPE)
		{
			MixerRecipesRegistry.Instance().getRecipes().add(recipe);
		}
	}

	private static void UpdateOrePotionRecipes()
	{		
		for(IItemStack iStack : OREPOTION_REMOVE_RECIPE) {
			ItemStack stack = CTHelper.toStack(iStack);
		
			List<OrePotionRecipe> recipes = OrePotionRegistry.Instance().getRecipes();
			for (int i = 0; i < recipes.size(); i++)
			{
				OrePotionRecipe recipe = recipes.get(i);
				ItemStack stackOut = recipe.getOutput();

				if (stackOut.func_77973_b() == stack.func_77973_b() && stackOut.func_77960_j() == stack.func_77960_j())
				{
					recipes.remove(i--);
				}
			}
		}
		
		for(OrePotionRecipe recipe : OREPOTION_ADD_RECIPE)
		{
			OrePotionRegistry.Instance().getRecipes().add(recipe);
		}
	}

	
	
	private static void UpdateRitualRecipes()
	{		
		for(IItemStack iStack : RITUAL_REMOVE_RECIPE) {
			ItemStack stack = CTHelper.toStack(iStack);
		
			List<RitualRecipe> recipes = RitualRegistry.Instance().getRecipes();
			for (int i = 0; i < recipes.size(); i++)
			{
				RitualRecipe recipe = recipes.get(i);
				ItemStack stackOut = recipe.getResult();

				// A ritual recipe with a null result never matches and is kept.
				if (stackOut != null && stackOut.func_77973_b() == stack.func_77973_b() && stackOut.func_77960_j() == stack.func_77960_j())
				{
					recipes.remove(i--);
				}
			}
		}
		
		// This list holds ritual additions, even though its name lacks the ADD part that the other
		// two addition lists have.
		for(RitualRecipe recipe : RITUAL_RECIPE)
		{
			RitualRegistry.Instance().getRecipes().add(recipe);
		}
	}

}
