/*
 * Wraps one ore potion transmutation as a JEI recipe holding a potion, an input block and the
 * resulting block, and reports them to JEI as item ingredients.
 */
package com.zenvitor.mod.integrations.jei.OrePotion;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class OrePotionRecipe implements IRecipeWrapper
{
    private final ItemStack inputPotion;
    private final ItemStack inputBlock;
    private final ItemStack outputBlock;

    public OrePotionRecipe(ItemStack inputPotion, ItemStack inputBlock, ItemStack outputBlock) {
        this.inputPotion = inputPotion;
        this.inputBlock = inputBlock;
        this.outputBlock = outputBlock;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        // Inputs go in the order potion then block, because the category binds slot 0 to the first
        // input and slot 1 to the second.
        List<ItemStack> inputs = new ArrayList<>();
        inputs.add(inputPotion);
        inputs.add(inputBlock);
        ingredients.setInputs(ItemStack.class, inputs);
        ingredients.setOutput(ItemStack.class, outputBlock);
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {}
}
