/*
 * Mixer upgrade that needs one infinity dust, one magical dust with Efficiency at level 10 or
 * above, and four stacks that pass func_190926_b. It checks these by striking off one of six
 * tokens per matching offered stack. The result is that efficiency dust carrying an InfinityUse
 * flag.
 */
package com.zenvitor.mod.recipes.Mixer;

import com.google.common.collect.Lists;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.integrations.jei.Mixer.JEIMixerRecipe;
import com.zenvitor.mod.items.MagicalDustBase;
import com.zenvitor.mod.tileentity.TEMixer;

import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class InfinityUpgradeMixerRecipeBuilder implements IMixerRecipeBuilder {
    @Override
    public boolean canMix(MixerRecipe recipe, TEMixer tem, List<ItemStack> ingredients, int[] counts) {
        // Six tokens, one per mixer slot. Each offered stack removes at most one, so success needs
        // exactly one "inf" match, one "dust" match and four "null" matches.
        List<String> strings = Lists.newArrayList("inf", "dust", "null", "null", "null", "null");

        for(ItemStack stack : ingredients)
        {
            // Tokens are scanned in order, and at each index all three tests are tried, so a stack
            // removes the first token its kind fits. Example: an efficiency dust skips "inf" at
            // index 0 and removes "dust" at index 1.
            for (int i = 0; i < strings.size(); i++) {
                if (stack.func_77973_b() == ModItems.INFINITY_DUST && strings.get(i).intern() == "inf")
                {
                    strings.remove(i);
                    break;
                }

                if (stack.func_77973_b() instanceof MagicalDustBase && ((MagicalDustBase)stack.func_77973_b()).getStatsName(stack).contains("Efficiency") &&
                        strings.get(i).intern() == "dust" && testEfficiencyLevel(stack))
                {
                    strings.remove(i);
                    break;
                }

                if (stack.func_190926_b() && strings.get(i).intern() == "null")
                {
                    strings.remove(i);
                    break;
                }
            }
        }
        // Every slot is charged one item whether or not the match succeeds, so counts must hold at
        // least six entries.
        if(counts != null) {
            for (int i = 0; i < 6; i++) {
                counts[i] = 1;
            }
        }

        return strings.isEmpty();
    }

    @Override
    public ItemStack getRecipeResult(MixerRecipe recipe, TEMixer tem, List<ItemStack> ingr) {
        // The first MagicalDustBase stack in the list supplies the result. The flag is set on the
        // stack returned by func_77946_l, and its func_190920_e is set to 1. Null is returned if
        // no such stack is present.
        for(ItemStack stack : ingr) {
            if(stack.func_77973_b() instanceof MagicalDustBase) {
                ItemStack s = stack.func_77946_l();
                if (!s.func_77942_o()) s.func_77982_d(new NBTTagCompound());
                s.func_77978_p().func_74757_a("InfinityUse", true);
                s.func_190920_e(1);
                return s;
            }
        }
        return null;
    }

    @Override
    public JEIMixerRecipe getJEIRecipe(MixerRecipe recipe, IJeiHelpers helpers) {
        return null;
    }

    private boolean testEfficiencyLevel(ItemStack dust)
    {
        // A dust without a tag or without a Stats compound fails. Otherwise the Efficiency value
        // read with func_74762_e must be at least 10, so 9 fails and 10 passes.
        if(dust.func_77942_o() && dust.func_77978_p().func_74764_b("Stats"))
            return ((NBTTagCompound)dust.func_77978_p().func_74781_a("Stats")).func_74762_e("Efficiency") >= 10;
        return false;
    }
}
