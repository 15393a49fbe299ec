/*
 * Wraps a ritual recipe for JEI, holding its input stacks, one output, and the rune names drawn
 * around the centre. The constructor fixes a random variant per rune cell. getIngredients gives
 * JEI all inputs as one slot's candidates, and drawInfo paints each rune into a 3 by 3 grid.
 */
package com.zenvitor.mod.integrations.jei.Ritual;

import com.google.common.collect.Lists;
import com.zenvitor.mod.items.MagicWand;

import java.util.List;
import java.util.Random;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;

public class JEIRitualRecipe implements IRecipeWrapper
{
    private final List<ItemStack> inputs;
    private final ItemStack output;
    private final String[] runes;
    /**
     * Holds eight variants, each 0 to 2, one per non-centre grid cell; they are picked once so a
     * recipe's runes do not change between redraws.
     */
    private final int[] runeNums;

    public JEIRitualRecipe(List<ItemStack> inputs, ItemStack output, String[] runes)
    {
        Random rand = new Random();
        this.inputs = inputs;
        this.output = output;
        this.runes = runes;
        this.runeNums = new int[8];
        for (int i = 0; i < 8; i++)
        {
            this.runeNums[i] = rand.nextInt(3);
        }
    }

    @Override
    public void getIngredients(IIngredients ingredients)
    {
        ingredients.setInputLists(VanillaTypes.ITEM, lists(this.inputs));
        ingredients.setOutput(VanillaTypes.ITEM, output);
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
    {
        GlStateManager.func_179094_E();

        GlStateManager.func_179109_b(13.0F, 13.0F, 0.0F);
        int slot = 0;
        int runeIndex = 0;
        for (String rune : runes)
        {
            GlStateManager.func_179094_E();

            // x is slot modulo 3 and y is slot divided by 3, so slot 5 gives column 2, row 1, and
            // offsets of 38 and 19.
            int x = slot - 3*(slot/3);
            int y = slot/3;
            int crystalIndex = MagicWand.CrystalType.getFromNameWithNumber(rune).getValue()-1;
            int runeVariant = runeNums[runeIndex];

            GlStateManager.func_179109_b(x*19, y*19, 0.0F);
            GlStateManager.func_179139_a(0.8, 0.8, 0.8);
            GlStateManager.func_179109_b(-8.0F, -8.0F, 0.0F);

            // The crystal index and the variant are each scaled by 16, so crystal value 2 with
            // variant 1 gives 16 and 224.
            minecraft.func_181536_a(0, 0, crystalIndex*16, 208+runeVariant*16, 16, 16, 255, 255, 255, 255);

            GlStateManager.func_179109_b(8.0F, 8.0F, 0.0F);
            GlStateManager.func_179109_b(-x*19, -y*19, 0.0F);

            // skip the centre cell of the 3x3 grid
            slot += (slot != 3) ? 1 : 2;
            runeIndex++;
            GlStateManager.func_179121_F();
        }
        GlStateManager.func_179121_F();
    }

    /**
     * Puts all inputs into a single inner list, which JEI reads as the alternatives for one input
     * slot.
     */
    private static List<List<ItemStack>> lists(List<ItemStack> inputs) {
        List<List<ItemStack>> lists = Lists.newArrayList();
        lists.add(inputs);
        return lists;
    }
}
