/*
 * Describes the magical cauldron category in JEI, with a fixed id, a title translated once at
 * construction, a 166 by 76 background cropped from the shared texture, and three item slots on
 * one row filled from each recipe's ingredients.
 */
package com.zenvitor.mod.integrations.jei.MagicalCauldron;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.resources.I18n;

public class MagicalCauldronRecipeCategory extends AbstractMagicalCauldronCategory<MagicalCauldronRecipe> {

    private final IDrawable background;
    private final String name;

    public MagicalCauldronRecipeCategory(IGuiHelper helper) {
        super(helper);
        this.background = helper.createDrawable(TEXTURES, 0, 0, 166, 76);
        this.name = I18n.func_135052_a("zenvitor.jei.magical_cauldron");
    }

    @Override
    public String getUid() {
        return "zenvitor:magical_cauldron";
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
    public void setRecipe(IRecipeLayout recipeLayout, MagicalCauldronRecipe recipeWrapper, IIngredients ingredients) {
        IGuiItemStackGroup stacks = recipeLayout.getItemStacks();
        // Input slots 0 at x 3 and 1 at x 99 receive the wrapper's dust and bottle in that order.
        // Output slot 2 at x 145 shows the potion. All three sit at y 26.
        stacks.init(0, true,  3,  26);
        stacks.init(1, true,  99,  26);
        stacks.init(2, false,  145,  26);

        stacks.set(ingredients);
    }

}
