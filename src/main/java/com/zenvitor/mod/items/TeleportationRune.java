/*
 * Reads a saved block position and dimension from an item's NBT and shows them through a model
 * property, func_77636_d and the tooltip. The "SavedPos" compound holds a "Pos" list of at least
 * three numbers and an int "Dimension"; getPos and getDimensionID read them back, falling back to
 * null and 0. A boolean "ForJEI" tag makes a stack count as activated and gives it its own tooltip
 * even with no position. Nothing in this class writes these tags.
 */
package com.zenvitor.mod.items;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TeleportationRune extends ItemBase {

    public TeleportationRune(String name) {
        super(name);
        this.func_77625_d(1);
        // The "activated" property is 1.0 when a position can be read or the stack is flagged
        // ForJEI, else 0.0; a SavedPos whose Pos cannot be read still gives 0.0.
        this.func_185043_a(new ResourceLocation("activated"), new IItemPropertyGetter() {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, World worldIn, EntityLivingBase entityIn) {
                return getPos(stack) == null && !isForJEI(stack) ? 0.0F : 1.0F;
            }
        });
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        // True as soon as a SavedPos tag exists, even when getPos would return null for it;
        // without one the parent decides.
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("SavedPos"))
            return true;
        return super.func_77636_d(stack);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // A ForJEI stack shows only its JEI line and returns early, so neither the position lines
        // nor the parent's tooltip lines are added.
        if (isForJEI(stack)) {
            tooltip.add(TextFormatting.GOLD + I18n.func_135052_a("item.teleportation_rune.info.jei"));
            return;
        }
        BlockPos savedpos = getPos(stack);
        // Position and dimension lines appear only when getPos succeeds; the dimension comes from
        // getDimensionID, so a missing Dimension key shows as ID 0.
        if (savedpos != null) {
            tooltip.add(TextFormatting.GOLD + I18n.func_135052_a("item.teleportation_rune.info.position") + ": " + TextFormatting.GRAY + savedpos.func_177958_n() + " " + savedpos.func_177956_o() + " " + savedpos.func_177952_p());
            tooltip.add(TextFormatting.GOLD + I18n.func_135052_a("item.teleportation_rune.info.dimension") + ": " + TextFormatting.GRAY + DimensionType.func_186069_a(getDimensionID(stack)));
        }
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }

    /**
     * Walks stack NBT, then SavedPos, then Pos, returning null at the first missing step; Pos must
     * be an NBTTagList with three or more entries, read as x, y, z from indices 0 to 2, with any
     * extra entries ignored.
     */
    public BlockPos getPos(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("SavedPos")) {
            NBTTagCompound nbttagcompound = (NBTTagCompound) stack.func_77978_p().func_74781_a("SavedPos");
            if (nbttagcompound.func_74764_b("Pos") && nbttagcompound.func_74781_a("Pos") instanceof NBTTagList) {
                NBTTagList list = (NBTTagList) nbttagcompound.func_74781_a("Pos");
                if (list.func_74745_c() >= 3)
                    return new BlockPos(list.func_186858_c(0), list.func_186858_c(1), list.func_186858_c(2));
            }
        }
        return null;
    }

    /**
     * No NBT means false; otherwise the ForJEI boolean from the tag decides.
     */
    public boolean isForJEI(ItemStack stack) {
        if (stack.func_77942_o())
            return stack.func_77978_p().func_74767_n("ForJEI");
        return false;
    }

    /**
     * Returns 0 with no SavedPos or no Dimension inside it, so callers cannot tell an unset
     * dimension from dimension 0.
     */
    public int getDimensionID(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("SavedPos")) {
            NBTTagCompound nbttagcompound = (NBTTagCompound) stack.func_77978_p().func_74781_a("SavedPos");
            if (nbttagcompound.func_74764_b("Dimension"))
                return nbttagcompound.func_74762_e("Dimension");
        }
        return 0;
    }
}
