package com.zenvitor.mod.integrations.crafttweaker;

import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.item.IngredientStack;
import crafttweaker.api.minecraft.CraftTweakerMC;
import crafttweaker.api.oredict.IOreDictEntry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Turns script values into the forms the recipe classes read.
 */
public class CTHelper
{
    /**
     * Keeps count, metadata and tag; null gives the empty stack.
     */
    public static ItemStack toStack(IItemStack iStack)
    {
        // The conversion goes through CraftTweaker's own bridge, so a stack made by a script keeps
        // whatever it set there.
        return CraftTweakerMC.getItemStack(iStack);
    }

    /**
     * An ingredient with an amount gives a list of stacks carrying that amount, an item gives its
     * stack and an ore entry gives its name. Any other ingredient gives the list of its items.
     */
    public static Object toObject(IIngredient ingredient)
    {
        // An item stack is returned on its own, before the list case below, so one item never
        // becomes a one-element list.
        if (ingredient instanceof IItemStack)
        {
            return toStack((IItemStack) ingredient);
        }
        if (ingredient instanceof IOreDictEntry)
        {
            return ((IOreDictEntry) ingredient).getName();
        }
        // An ingredient with an amount wraps another ingredient. It fails both checks above even
        // when it wraps an ore entry, so it always expands to its items here.
        List<ItemStack> stacks = new ArrayList<>();
        for (IItemStack item : ingredient.getItems())
        {
            ItemStack stack = toStack(item);
            if (ingredient instanceof IngredientStack)
            {
                // Each stack's count is replaced by the ingredient's amount.
                stack.func_190920_e(ingredient.getAmount());
            }
            stacks.add(stack);
        }
        return stacks;
    }

    /**
     * Flat pairs of entry and Integer count, as MixerRecipe reads them. Null entries are skipped, so
     * their slots stay empty; a null array gives no pairs.
     */
    public static Object[] toObjects(IIngredient[] ingredients)
    {
        List<Object> pairs = new ArrayList<>();
        if (ingredients == null)
        {
            return pairs.toArray();
        }
        for (IIngredient ingredient : ingredients)
        {
            if (ingredient == null)
            {
                continue;
            }
            pairs.add(toObject(ingredient));
            // Entry and count are always added together. For example, ingredients {A, null, B}
            // give [A, countA, B, countB].
            pairs.add(Integer.valueOf(ingredient.getAmount()));
        }
        return pairs.toArray();
    }
}
