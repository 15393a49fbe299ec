/*
 * A cauldron recipe with final fields that pairs a dust item with the potion it brews, the bottle
 * it needs, a minimum brewing time and a brew-lines value. It also offers a lookup by dust across
 * the registry's list.
 */
package com.zenvitor.mod.recipes.MagicalCauldron;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MagicalCauldronRecipe
{
    private final Item dust;
    private final ItemStack potion;
    private final ItemStack bottle;
    private final int minBrewingTime;
    /**
     * Holds either an Integer colour or a ResourceLocation, depending on which registry overload
     * created the recipe, so readers must check its type.
     */
    private final Object brewLines;

    public MagicalCauldronRecipe(Item dust, ItemStack potion, ItemStack bottle, int minBrewingTime, Object brewLines)
    {
        this.dust = dust; 
        this.potion = potion;
        this.bottle = bottle;
        this.minBrewingTime = minBrewingTime;
        this.brewLines = brewLines;
    }

    public Item getDust()
    {
        return this.dust;
    }

    public ItemStack getPotion()
    {
        return this.potion;
    }

    public ItemStack getBottle()
    {
        return this.bottle;
    }

    public int getMinBrewingTime()
    {
        return this.minBrewingTime;
    }

    public Object getBrewLines()
    {
        return this.brewLines;
    }

	/**
	 * Scans in registration order and compares items by identity, so the first recipe for a dust
	 * wins. Returns null when nothing matches or when the registry has not been filled yet.
	 */
	public static MagicalCauldronRecipe getRecipe(Item dust)
	{
		for (MagicalCauldronRecipe recipe : MagicalCauldronRegistry.Instance().getRecipes())
        {
            if (recipe.getDust() == dust)
            {
                return recipe;
            }
        }
		
		return null;
	}
}
