/*
 * Describes the mixer category in JEI, with a fixed id, a title translated once at construction, a
 * 122 by 66 background cropped from the shared texture and seven item slots filled from each
 * recipe's ingredients.
 */
package com.zenvitor.mod.integrations.jei.Mixer;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.resources.I18n;

public class MixerRecipeCategory extends AbstractMixerCategory<JEIMixerRecipe> {

    private final IDrawable background;
    private final String name;

    public MixerRecipeCategory(IGuiHelper helper) {
        super(helper);
        this.background = helper.createDrawable(TEXTURES, 0, 0, 122, 66);
        this.name = I18n.func_135052_a("zenvitor.jei.mixer");
    }

    @Override
    public String getUid() {
        return "zenvitor:mixer";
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
    public void setRecipe(IRecipeLayout recipeLayout, JEIMixerRecipe recipeWrapper, IIngredients ingredients) {
        IGuiItemStackGroup stacks = recipeLayout.getItemStacks();
        // There are six input slots in two columns. Even indices 0, 2 and 4 sit at x 3 and odd
        // indices 1, 3 and 5 at x 101, on rows y 3, 24 and 45. Output slot 6 sits between the
        // columns at (52, 24), level with the middle row.
        stacks.init(0, true,  3,  3);
        stacks.init(2, true, 3, 24);
        stacks.init(4, true, 3, 45);
        stacks.init(1, true, 101, 3);
        stacks.init(3, true, 101, 24);
        stacks.init(5, true, 101, 45);
        stacks.init(6, false,  52, 24);

        stacks.set(ingredients);
    }

}
