/*
 * JEI wrapper for one mixer recipe. It holds a list of alternative stacks for each input slot, a
 * list of alternatives for the single output, and a point value that shifts what drawInfo renders.
 */
package com.zenvitor.mod.integrations.jei.Mixer;

import com.google.common.collect.Lists;

import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEIMixerRecipe implements IRecipeWrapper {

    private final List<List<ItemStack>> inputs;
    private final List<ItemStack> output;
    private final int point;

    public JEIMixerRecipe(List<List<ItemStack>> inputs, List<ItemStack> output, int point) {
        this.inputs = inputs;
        this.output = output;
        this.point = point;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        ingredients.setInputLists(VanillaTypes.ITEM, inputs);
        // The whole output list is wrapped as one entry, so its stacks become the alternatives for
        // a single output slot.
        ingredients.setOutputLists(VanillaTypes.ITEM, Lists.<List<ItemStack>>newArrayList(output));
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        // The first call's leading argument is 25 + point, so point 40 gives 65. The second call
        // passes point as its fifth argument.
        minecraft.func_181536_a(25 + point, 55, 122, 0, 3, 4, 0xFF, 0xFF, 0xFF, 0xFF);
        minecraft.func_181536_a(26,         60,   0, 66, point, 1, 0xFF, 0xFF, 0xFF, 0xFF);
    }

}
