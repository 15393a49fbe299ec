/*
 * Defines the JEI category that lays out ore potion recipes. The constructor builds the
 * background, title and icon once, and the getters hand them to JEI. setRecipe places three item
 * slots and fills them from the recipe's ingredients.
 */
package com.zenvitor.mod.integrations.jei.OrePotion;

import com.zenvitor.mod.init.ModItems;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

public class OrePotionRecipeCategory extends AbstractOrePotionCategory<OrePotionRecipe>
{
    private final IDrawable background;
    private final String name;
    private final IDrawable icon;

    public OrePotionRecipeCategory(IGuiHelper helper) {
        super(helper);

        // Takes the 82 by 41 pixel region at the top-left of the shared ore potion texture.
        background = helper.createDrawable(TEXTURES, 0, 0, 82, 41);
        name = I18n.func_135052_a("zenvitor.jei.ore_potion", new Object[0]);
        icon = helper.createDrawableIngredient(new ItemStack(ModItems.IRON_POTION));
    }

    @Override
    public String getUid() {
        return "zenvitor:ore_potion";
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
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, OrePotionRecipe recipeWrapper, IIngredients ingredients) {

        IGuiItemStackGroup stacks = recipeLayout.getItemStacks();
        // The three slots sit on one row at y 11, 26 pixels apart at x 6, 32 and 58; the first two
        // are inputs and the last is the output.
        stacks.init(inputPotion, true, 6, 11);
        stacks.init(inputBlock, true, 32, 11);
        stacks.init(outputBlock, false, 58, 11);

        stacks.set(ingredients);
    }
}
