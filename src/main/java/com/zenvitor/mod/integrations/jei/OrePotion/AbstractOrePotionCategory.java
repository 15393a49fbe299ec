/*
 * Holds what the ore potion JEI category shares: the background texture location and the slot
 * indices for the potion input, the block input and the output.
 */
package com.zenvitor.mod.integrations.jei.OrePotion;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.util.ResourceLocation;

public abstract class AbstractOrePotionCategory<T extends IRecipeWrapper> implements IRecipeCategory<T>
{
    protected static final ResourceLocation TEXTURES = new ResourceLocation("zenvitor:textures/gui/jei/ore_potion.png");
    protected static final int inputPotion = 0;
    protected static final int inputBlock = 1;
    protected static final int outputBlock = 2;

    public AbstractOrePotionCategory(IGuiHelper helper) {}
}
