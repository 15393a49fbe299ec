/*
 * Holds one shared list of fire potion recipes, each an input stack, an output stack and a chance.
 * registry() fills the list from those furnace recipes whose input is a block item, then adds four
 * block inputs that yield ash. Callers read the list through Instance().getRecipes().
 */
package com.zenvitor.mod.recipes.FirePotion;

import com.zenvitor.mod.init.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.oredict.OreDictionary;

public class FirePotionRegistry
{
    private static final FirePotionRegistry BASE = new FirePotionRegistry();
    private final List<FirePotionRecipe> recipes = new ArrayList<>();

    /**
     * Appends without clearing, so a second call would add every recipe again.
     */
    public void registry()
    {
    	// Only furnace recipes whose input item is an ItemBlock are copied, each with the default
    	// chance of 1.0.
    	for(Map.Entry<ItemStack, ItemStack> entry : FurnaceRecipes.func_77602_a().func_77599_b().entrySet())
    	{
    		if(entry.getKey().func_77973_b() instanceof ItemBlock) 
    		{
    		this.addRecipe(entry.getKey(), entry.getValue());
    		}
    	}
    	
		// WILDCARD_VALUE lets an input stand for every metadata variant of its block. The last two
		// inputs get a chance of 0.25 instead of 1.0.
		this.addRecipe(new ItemStack(Blocks.field_150325_L, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(ModItems.ASH));
		this.addRecipe(new ItemStack(Blocks.field_150321_G), new ItemStack(ModItems.ASH));
		this.addRecipe(new ItemStack(Blocks.field_150362_t, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(ModItems.ASH), 0.25F);
		this.addRecipe(new ItemStack(Blocks.field_150361_u, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(ModItems.ASH), 0.25F);
    }

    public static FirePotionRegistry Instance()
    {
        return BASE;
    }
    
    public void addRecipe(ItemStack input, ItemStack output, float chance){
        this.recipes.add(new FirePotionRecipe(input, output, chance));
    }
    
    public void addRecipe(ItemStack input, ItemStack output) {
    	this.addRecipe(input, output, 1.0F);
    }

    public List<FirePotionRecipe> getRecipes()
    {
        // Returns the live list, so any change a caller makes alters the registry itself.
        return this.recipes;
    }
}
