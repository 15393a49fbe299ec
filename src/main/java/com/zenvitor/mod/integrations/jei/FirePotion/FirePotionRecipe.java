package com.zenvitor.mod.integrations.jei.FirePotion;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

/**
 * Shows one fire potion recipe in the viewer: a block goes in, its result comes out. The chance
 * is not shown.
 */
public class FirePotionRecipe implements IRecipeWrapper
{
    private final ItemStack input;
    private final ItemStack output;

    /**
     * The chance is accepted but not kept, so nothing here can show it.
     */
    public FirePotionRecipe(ItemStack input, ItemStack output, float chance) {
        this.input = input;
        this.output = output;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        // There is one input stack and one output stack, and the viewer looks this recipe up by
        // them.
        ingredients.setInput(ItemStack.class, input);
        ingredients.setOutput(ItemStack.class, output);
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {}
}
