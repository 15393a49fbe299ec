/*
 * Base for the ritual JEI category, holding the ritual background texture location; the
 * constructor takes the GUI helper but keeps nothing from it.
 */
package com.zenvitor.mod.integrations.jei.Ritual;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.util.ResourceLocation;

public abstract class AbstractRitualCategory<T extends IRecipeWrapper> implements IRecipeCategory<T>
{
    protected static final ResourceLocation TEXTURES = new ResourceLocation("zenvitor:textures/gui/jei/ritual.png");

    public AbstractRitualCategory(IGuiHelper helper) {}
}
