/*
 * Holds one ore potion recipe: an input stack, an output stack, a potion item and a saveMeta flag.
 * It also finds the recipe that matches a stack and a potion by scanning the list held by
 * OrePotionRegistry.Instance().
 */
package com.zenvitor.mod.recipes.OrePotion;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class OrePotionRecipe
{
    private final ItemStack input;
    private final ItemStack output;
    private final Item potion;
    private final boolean saveMeta;

    public OrePotionRecipe(ItemStack input, ItemStack output, Item potion, boolean saveMeta)
    {
        this.input = input;
        this.output = output;
        this.potion = potion;
        this.saveMeta = saveMeta;
    }

    public ItemStack getInput()
    {
        return input;
    }

    public ItemStack getOutput()
    {
        return this.output;
    }

    public Item getPotion()
    {
        return this.potion;
    }

    public boolean saveMeta()
    {
        return this.saveMeta;
    }

    /**
     * Returns the first recipe, in registry order, whose input agrees with stack on func_77973_b
     * and on func_77960_j (or holds WILDCARD_VALUE there), and whose potion is the same Item
     * instance. The stack count is not compared, and null means no match.
     */
    public static OrePotionRecipe getRecipeFromStack(ItemStack stack, Item potion)
    {
        for(OrePotionRecipe recipe : OrePotionRegistry.Instance().getRecipes())
        {
            if(recipe.getInput().func_77973_b() == stack.func_77973_b() && (recipe.getInput().func_77960_j() == stack.func_77960_j() || recipe.getInput().func_77960_j() == OreDictionary.WILDCARD_VALUE))
            {
                if(recipe.getPotion() == potion)
                {
                    return recipe;
                }
            }
        }
        return  null;
    }
}
