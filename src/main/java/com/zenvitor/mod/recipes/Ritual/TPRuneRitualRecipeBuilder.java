/*
 * Ritual builder for the teleportation rune, which acts on the rune item entity instead of
 * returning an item. When the ritual runs, it spawns particles, clears the eight blocks around the
 * centre, writes the centre position and the player's dimension into the rune's tag, and plays a
 * sound. Its JEI entry shows a fresh rune stack flagged ForJEI.
 */
package com.zenvitor.mod.recipes.Ritual;

import com.google.common.collect.Lists;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.integrations.jei.Ritual.JEIRitualRecipe;

import java.util.Random;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class TPRuneRitualRecipeBuilder extends CommonRitualRecipeBuilder{

    @Override
    public JEIRitualRecipe getJEIRecipe(RitualRecipe recipe, IJeiHelpers helpers) {
        // The display stack is built here because the registered recipe's result is null.
        ItemStack out = new ItemStack(ModItems.TELEPORTATION_RUNE);
        if(!out.func_77942_o())
        {
            out.func_77982_d(new NBTTagCompound());
        }
        out.func_77978_p().func_74757_a("ForJEI", true);
        return new JEIRitualRecipe(Lists.newArrayList(recipe.getStackIn()), out, recipe.getRunes());
    }

    @Override
    public ItemStack getRecipeResult(RitualRecipe recipe, EntityItem item, EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        this.SavePosToRune(item, pos, worldIn, player);
        // All the work happens in SavePosToRune; null is returned in place of a result stack.
        return null;
    }

    public void SavePosToRune(EntityItem rune, BlockPos pos, World worldIn, EntityPlayer player)
    {
        Vec3d posEn = rune.func_174791_d();
        Random rand = new Random();
        for(int i = 0; i < 10; i++)
        {
            worldIn.func_175688_a(EnumParticleTypes.PORTAL, posEn.field_72450_a, posEn.field_72448_b + 0.4d, posEn.field_72449_c, rand.nextFloat() - 0.5d, 0.0d, rand.nextFloat() - 0.5d, new int[0]);
        }
        for(int i = 0; i < 3; i++)
        {
            for(int j = 0; j < 3; j++)
            {
                // Skipping i = 1, j = 1 keeps the centre. The other eight cells, which form the
                // same ring correctRune reads, are set to the default state of
                // Blocks.field_150350_a.
                if(!(i == 1 && j == 1))
                {
                    BlockPos newPos = new BlockPos(pos.func_177958_n() + i - 1, pos.func_177956_o(), pos.func_177952_p() + j - 1);
                    worldIn.func_175656_a(newPos, Blocks.field_150350_a.func_176223_P());
                }
            }
        }
        ItemStack stack = rune.func_92059_d();
        if(!stack.func_77942_o())
        {
            stack.func_77982_d(new NBTTagCompound());
        }
        // A new compound replaces any earlier SavedPos. It holds Pos as three ints taken from
        // pos's three accessors, and Dimension from player.field_71093_bK.
        NBTTagCompound nbt = new NBTTagCompound();
        NBTTagList list = new NBTTagList();
        list.func_74742_a(new NBTTagInt(pos.func_177958_n()));
        list.func_74742_a(new NBTTagInt(pos.func_177956_o()));
        list.func_74742_a(new NBTTagInt(pos.func_177952_p()));
        nbt.func_74782_a("Pos", list);
        nbt.func_74768_a("Dimension", player.field_71093_bK);
        stack.func_77978_p().func_74782_a("SavedPos", nbt);
        rune.func_174867_a(20);
        player.func_184185_a(SoundEvents.field_187534_aX, 0.5f, 1f);
    }
}
