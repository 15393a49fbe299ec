/*
 * Declares an item whose state lives in the stack's tag. A registered "soul" property reports
 * which of three states the stack is in, and the tooltip names the stored entity. Using the item
 * while the player check passes removes the stored soul.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.Utils.EntityUtils;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DragonSoulSphere extends ItemBase
{
    public DragonSoulSphere(String name) {

        super(name);
        this.func_185043_a(new ResourceLocation("soul"), new IItemPropertyGetter()
        {
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                // Returns 2 when SoulData exists and isSoulBoss is present and true, 1 when only
                // SoulData is present, and 0 when there is no tag or no SoulData.
                if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("SoulData")) {
                    if (stack.func_77978_p().func_74764_b("isSoulBoss") && stack.func_77978_p().func_74767_n("isSoulBoss"))
                        return 2f;
                    return 1f;
                }
                return 0f;
            }
        });
        func_77625_d(1);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("SoulData")) {
            // EntityUtils reads the entity key from the stack, and that key's entity registry
            // entry supplies the name shown after the localized label.
            String name = ForgeRegistries.ENTITIES.getValue(EntityUtils.getEntityFromISNBT(stack, worldIn)).getName();
            tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("item.transformation_potion.soul", new Object[0]) + ": " + name);
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {

        if (playerIn.func_70093_af()) {
            ItemStack stack = playerIn.func_184586_b(handIn);
            if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("SoulData")) {
                stack.func_77978_p().func_82580_o("SoulData");
                stack.func_77978_p().func_82580_o("isSoulBoss");
                // When the tag reports zero after the removal, it is replaced with null, so an
                // emptied sphere carries no tag at all.
                if (stack.func_77978_p().func_186856_d() == 0) {
                    stack.func_77982_d(null);
                }
            }
        }
        // The superclass result is returned whether or not the soul was cleared.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
