/*
 * A drinkable water bottle whose empty container item is given at construction, so one class can
 * serve several bottle shapes. Drinking runs curePotionEffects on the server, fires the trigger
 * and stat for server players, then takes one from the stack. No stack size of one is set here, so
 * while drinks remain the empty bottle is handed over separately.
 */
package com.zenvitor.mod.items;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class WaterGlassBottle extends ItemBase {

    /**
     * The empty bottle returned or handed over after each drink; fixed at construction.
     */
    private final Item bottle;

    public WaterGlassBottle(String name, Item bottle) {
        super(name);
        this.bottle = bottle;
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        if (!worldIn.field_72995_K) {
            entityLiving.curePotionEffects(stack);
        }
        if (entityLiving instanceof EntityPlayerMP) {
            EntityPlayerMP entityplayermp = (EntityPlayerMP) entityLiving;
            CriteriaTriggers.field_193138_y.func_193148_a(entityplayermp, stack);
            entityplayermp.func_71029_a(StatList.func_188057_b(this));
        }
        // Players with field_75098_d set keep the full stack and get no empty bottle at all.
        if (entityLiving instanceof EntityPlayer && !((EntityPlayer) entityLiving).field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
            // A stack of more than one keeps the bottles in hand, so the empty bottle goes to the
            // inventory instead, or to the ground when the inventory is full.
            if (!stack.func_190926_b() && !((EntityPlayer) entityLiving).field_71071_by.func_70441_a(new ItemStack(bottle))) {
                ((EntityPlayer) entityLiving).func_71019_a(new ItemStack(bottle), false);
            }
        }
        // With one drink left the hand itself becomes the bottle; with more, the empty bottle was
        // already given above, so drinking from 3 leaves 2 water bottles in hand and 1 empty
        // bottle in the inventory or on the ground.
        return stack.func_190926_b() ? new ItemStack(bottle) : stack;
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
