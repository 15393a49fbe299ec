/*
 * Describes the fire potion recipe category shown in JEI, with a fixed id, a title translated once
 * at construction, a background cropped from the shared texture and two item slots filled from
 * each recipe's ingredients.
 */
package com.zenvitor.mod.integrations.jei.FirePotion;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.resources.I18n;

public class FirePotionRecipeCategory extends AbstractFirePotionCategory<FirePotionRecipe> {

    private final IDrawable background;
    private final String name;

    public FirePotionRecipeCategory(IGuiHelper helper) {
        super(helper);
        // Takes the 82 by 41 pixel region at the top-left corner of the texture, which sets the
        // area the slots below are placed in.
        this.background = helper.createDrawable(TEXTURES, 0, 0, 82, 41);
        this.name = I18n.func_135052_a("zenvitor.jei.fire_potion");
    }

    @Override
    public String getUid() {
        return "zenvitor:fire_potion";
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getModName() {
        return "Transmutation Alchemy";
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, FirePotionRecipe recipeWrapper, IIngredients ingredients) {
        IGuiItemStackGroup stacks = recipeLayout.getItemStacks();
        // Slot 0 is the input at (6, 11) and slot 1 the output at (58, 11). The call to set then
        // fills them from the wrapper's inputs and outputs.
        stacks.init(0, true,  6,  11);
        stacks.init(1, false,  58,  11);
        stacks.set(ingredients);
    }

}
