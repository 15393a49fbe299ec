/*
 * Base for the magical cauldron JEI category, holding the texture location that the subclass crops
 * its background from; the constructor ignores the helper it is given.
 */
package com.zenvitor.mod.integrations.jei.MagicalCauldron;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.util.ResourceLocation;

public abstract class AbstractMagicalCauldronCategory<T extends IRecipeWrapper> implements IRecipeCategory<T> {

        protected static final ResourceLocation TEXTURES = new ResourceLocation("zenvitor:textures/gui/jei/magical_cauldron.png");


    public AbstractMagicalCauldronCategory(IGuiHelper helper) {}

}
