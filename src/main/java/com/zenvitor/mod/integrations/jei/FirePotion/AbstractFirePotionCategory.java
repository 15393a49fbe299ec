/*
 * Base for the fire potion JEI category, holding the texture location that the subclass crops its
 * background from; the constructor ignores the helper it is given.
 */
package com.zenvitor.mod.integrations.jei.FirePotion;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.util.ResourceLocation;

public abstract class AbstractFirePotionCategory<T extends IRecipeWrapper> implements IRecipeCategory<T> {

        protected static final ResourceLocation TEXTURES = new ResourceLocation("zenvitor:textures/gui/jei/fire_potion.png");


    public AbstractFirePotionCategory(IGuiHelper helper) {}

}
