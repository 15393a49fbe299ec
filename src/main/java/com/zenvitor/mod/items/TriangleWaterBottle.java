/*
 * Lets a player drink a triangle water bottle, one per stack, with a use time of 32 and the DRINK
 * action started from func_77659_a. When the drink finishes, the server first calls
 * curePotionEffects with the stack, then server players fire the criteria trigger and stat, and an
 * emptied stack becomes a triangle glass bottle.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.init.ModItems;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class TriangleWaterBottle extends ItemBase {

    public TriangleWaterBottle(String name) {
        super(name);
        this.func_77625_d(1);
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        // curePotionEffects runs only when field_72995_K is false, so the effect change happens on
        // the server side alone.
        if (!worldIn.field_72995_K) {
            entityLiving.curePotionEffects(stack);
        }
        // Only an EntityPlayerMP fires the criteria trigger and the item-use stat.
        if (entityLiving instanceof EntityPlayerMP) {
            EntityPlayerMP entityplayermp = (EntityPlayerMP) entityLiving;
            CriteriaTriggers.field_193138_y.func_193148_a(entityplayermp, stack);
            entityplayermp.func_71029_a(StatList.func_188057_b(this));
        }
        // One is taken only from players whose field_75098_d flag is false; others keep the stack
        // as it was.
        if (entityLiving instanceof EntityPlayer && !((EntityPlayer) entityLiving).field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }
        // An emptied stack returns a new triangle glass bottle; otherwise the same stack comes
        // back.
        return stack.func_190926_b() ? new ItemStack(ModItems.TRIANGLE_GLASS_BOTTLE) : stack;
    }

    public int func_77626_a(ItemStack stack) {
        return 32;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.DRINK;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        playerIn.func_184598_c(handIn);
        return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
    }
}
