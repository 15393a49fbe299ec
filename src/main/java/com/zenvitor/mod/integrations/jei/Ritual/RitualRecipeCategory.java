/*
 * Defines the JEI category for rituals. It builds a 116 by 66 background from the ritual texture
 * and a localized title, and setRecipe places one input slot and one output slot.
 */
package com.zenvitor.mod.integrations.jei.Ritual;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.resources.I18n;

public class RitualRecipeCategory extends AbstractRitualCategory<JEIRitualRecipe>
{
    private final IDrawable background;
    private final String name;

    public RitualRecipeCategory(IGuiHelper helper)
    {
        super(helper);

        background = helper.createDrawable(TEXTURES, 0, 0, 116, 66);
        name = I18n.func_135052_a("zenvitor.jei.ritual", new Object[0]);
    }

    @Override
    public String getUid() {
        return "zenvitor:ritual";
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
    public void setRecipe(IRecipeLayout recipeLayout, JEIRitualRecipe recipeWrapper, IIngredients ingredients)
    {
        IGuiItemStackGroup itemStackGroup = recipeLayout.getItemStacks();

        // Slot 0 gets the single input list, so it cycles through every ritual input; slot 1 at x
        // 94 shows the output, and both sit at y 24.
        itemStackGroup.init(0, true, 24, 24);
        itemStackGroup.init(1, false, 94, 24);

        itemStackGroup.set(ingredients);
    }
}
