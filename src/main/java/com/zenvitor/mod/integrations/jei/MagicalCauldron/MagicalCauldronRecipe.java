/*
 * JEI wrapper for one magical cauldron recipe. It exposes the dust and the bottle as inputs and
 * the potion as the output, and it writes the brewing time as text under the layout.
 */
package com.zenvitor.mod.integrations.jei.MagicalCauldron;

import com.google.common.collect.Lists;

import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

public class MagicalCauldronRecipe implements IRecipeWrapper {

    private final List<ItemStack> inputs;
    private final ItemStack output;
    private final int BrewingTime;
    private final Object line;

    public MagicalCauldronRecipe(ItemStack dust, ItemStack potion, ItemStack bottle, int  BrewingTime, Object line) {
        // The order is dust first, then bottle, because the category gives these two inputs its
        // slots 0 and 1.
        this.inputs = Lists.newArrayList(new ItemStack[] {dust, bottle});
        this.output = potion;
        this.BrewingTime = BrewingTime;
        this.line = line;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        ingredients.setInputs(ItemStack.class, inputs);
        ingredients.setOutput(ItemStack.class, output);
    }

    @Override
    public void drawInfo(Minecraft mc, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {

        // BrewingTime is divided by 20 to give seconds. The float cast keeps the fraction, so 30
        // shows as 1.5 and 100 as 5.0. The text is drawn at (0, 69).
        mc.field_71466_p.func_78276_b(I18n.func_135052_a("zenvitor.jei.magical_cauldron.brew") +
                ": " + (float) BrewingTime / 20 + " sec", 0 , 69, 4210752);

    }

}
