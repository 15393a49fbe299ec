/*
 * A magical dust carrying Productivity and Efficiency stats plus a stored entity shown in its
 * tooltip. getStatsName supplies the stat names that func_150895_a writes into a "Stats" compound
 * for the creative-tab stack, and getUpgradeME gives the ME value for Efficiency levels, passing
 * every other stat to MagicalDustBase.
 */
package com.zenvitor.mod.items;

import com.google.common.collect.Lists;
import com.zenvitor.mod.Utils.EntityUtils;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class TransformationDust extends MagicalDustBase {

    public TransformationDust(String name, int productivity) {
        super(name, productivity);
    }

    @Override
    public int getUpgradeME(String id, int level) {
        // Efficiency below level 9 grows by 210 per level (150 × 1.4), truncated to int, so level
        // 5 gives 1050; level 9 and above is fixed at 4200.
        if (id == "Efficiency") {
            if (level < 9) return (int) (150 * level * 1.4);
            return 4200;
        }
        return super.getUpgradeME(id, level);
    }

    @Override
    public List<String> getStatsName(ItemStack stack) {
        // A new list on each call, in this order; func_150895_a walks it to seed each stat.
        return Lists.newArrayList("Productivity", "Efficiency");
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Looks up the stored entity's registry entry through EntityUtils and ForgeRegistries and
        // prints its name under the soul label, ahead of the parent's lines.
        String name = ForgeRegistries.ENTITIES.getValue(EntityUtils.getEntityFromISNBT(stack, worldIn)).getName();
        tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("item.transformation_potion.soul") + ": " + name);
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems) {
        // Only for a tab that should list this item, adds one stack whose NBT holds a Stats
        // compound with every name from getStatsName set to 1.
        if (this.func_194125_a(tab)) {
            NBTTagCompound nbt = new NBTTagCompound();
            ItemStack stack = new ItemStack(this);
            NBTTagCompound stats = new NBTTagCompound();
            for (String s : getStatsName(stack))
                stats.func_74768_a(s, 1);
            nbt.func_74782_a("Stats", stats);
            stack.func_77982_d(nbt);
            subItems.add(stack);
        }
    }
}
