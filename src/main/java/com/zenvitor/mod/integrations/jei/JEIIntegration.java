/*
 * JEI plugin that shows the mod's five machine and ritual recipe kinds. registerCategories creates
 * one category per kind using JEI's shared GUI helper. register then fills each category with
 * recipes built from JEI's helpers and attaches catalyst items, a clickable area on the magical
 * cauldron screen, and two anvil repair examples. The category identifiers come from
 * RecipeCategories. The two static translation helpers are separate from registration.
 */
package com.zenvitor.mod.integrations.jei;

import com.google.common.collect.Lists;
import com.zenvitor.mod.GUI.GUIMagicalCauldron;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.integrations.jei.FirePotion.FirePotionRecipeCategory;
import com.zenvitor.mod.integrations.jei.FirePotion.FirePotionRecipeMaker;
import com.zenvitor.mod.integrations.jei.MagicalCauldron.MagicalCauldronRecipeCategory;
import com.zenvitor.mod.integrations.jei.MagicalCauldron.MagicalCauldronRecipeMaker;
import com.zenvitor.mod.integrations.jei.Mixer.MixerRecipeCategory;
import com.zenvitor.mod.integrations.jei.Mixer.MixerRecipeMaker;
import com.zenvitor.mod.integrations.jei.OrePotion.OrePotionRecipeCategory;
import com.zenvitor.mod.integrations.jei.OrePotion.OrePotionRecipeMaker;
import com.zenvitor.mod.integrations.jei.Ritual.RitualRecipeCategory;
import com.zenvitor.mod.integrations.jei.Ritual.RitualRecipeMaker;

import java.util.IllegalFormatException;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;

@JEIPlugin
public class JEIIntegration implements IModPlugin {
	/**
	 * JEI calls this before register. The categories added here must exist for the recipes and
	 * catalysts added there under the same identifiers.
	 */
	@Override
	public void registerCategories(IRecipeCategoryRegistration registry) {		
		IJeiHelpers helpers = registry.getJeiHelpers();
		IGuiHelper gui = helpers.getGuiHelper();
		registry.addRecipeCategories(new MixerRecipeCategory(gui));
		registry.addRecipeCategories(new MagicalCauldronRecipeCategory(gui));
		registry.addRecipeCategories(new FirePotionRecipeCategory(gui));
		registry.addRecipeCategories(new OrePotionRecipeCategory(gui));
		registry.addRecipeCategories(new RitualRecipeCategory(gui));
	}
	
	@Override
	public void register(IModRegistry registry) {
		registry.getIngredientRegistry();
		IJeiHelpers jeiHelpers = registry.getJeiHelpers();
		
		// The ore potion category gets recipes but no catalyst item, so JEI lists no block or item
		// for it.
		registry.addRecipes(OrePotionRecipeMaker.getRecipes(jeiHelpers), RecipeCategories.OrePotion);
		
		registry.addRecipes(MixerRecipeMaker.getRecipes(jeiHelpers), RecipeCategories.Mixer);
		registry.addRecipeCatalyst(new ItemStack(ModBlocks.MIXER), RecipeCategories.Mixer);

		registry.addRecipes(MagicalCauldronRecipeMaker.getRecipes(jeiHelpers), RecipeCategories.MagicalCauldron);
		registry.addRecipeCatalyst(new ItemStack(ModBlocks.MAGICAL_CAULDRON), RecipeCategories.MagicalCauldron);
		// Clicking the rectangle at x 59, y 16, 43 wide and 49 high, on the magical cauldron
		// screen opens the magical cauldron category.
		registry.addRecipeClickArea(GUIMagicalCauldron.class, 59, 16, 43, 49, RecipeCategories.MagicalCauldron);

		registry.addRecipes(FirePotionRecipeMaker.getRecipes(jeiHelpers), RecipeCategories.FirePotion);
		registry.addRecipeCatalyst(new ItemStack(ModItems.FIRE_POTION), RecipeCategories.FirePotion);
		
		registry.addRecipes(RitualRecipeMaker.getRecipes(jeiHelpers), RecipeCategories.Ritual);
		registry.addRecipeCatalyst(new ItemStack(ModItems.MAGIC_WAND), RecipeCategories.Ritual);

		// Anvil repair of the unstable pickaxe, shown in two damage steps
		registry.addAnvilRecipe(new ItemStack(ModItems.UNSTABLE_PICKAXE, 1 , 3000), 
				Lists.newArrayList(new ItemStack(ModItems.UNSTABLE_CRYSTAL)), 
				Lists.newArrayList(new ItemStack(ModItems.UNSTABLE_PICKAXE, 1, 2250)));
		// Second step of the repair: a pickaxe at 2250 damage combined with another at 2250 yields
		// one at 1140. The first step goes from 3000 to 2250 using an unstable crystal.
		registry.addAnvilRecipe(new ItemStack(ModItems.UNSTABLE_PICKAXE, 1 , 2250), 
				Lists.newArrayList(new ItemStack(ModItems.UNSTABLE_PICKAXE, 1, 2250)), 
				Lists.newArrayList(new ItemStack(ModItems.UNSTABLE_PICKAXE, 1, 1140)));
	}
	

    /**
     * Tries the key first; if no translation exists, falls back to I18n.func_150826_b.
     */
    public static String translateToLocal(String key)
    {
        if (I18n.func_94522_b(key))
        {
            return I18n.func_74838_a(key);
        }
        else
        {
            return I18n.func_150826_b(key);
        }
    }
    
    /**
     * The key is translated first and then formatted with the arguments. If the text and the
     * arguments do not fit, for example %d given a String, the IllegalFormatException is caught.
     * The unformatted text is then returned after the prefix "Format error:" instead of the
     * exception being thrown.
     */
    public static String translateToLocalFormatted(String key, Object... format)
    {
        String s = translateToLocal(key);

        try
        {
            return String.format(s, format);
        }
        catch (IllegalFormatException e)
        {
            return "Format error:" + s;
        }
    }
}
