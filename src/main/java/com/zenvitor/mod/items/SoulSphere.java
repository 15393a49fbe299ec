/*
 * A single-item sphere that holds a soul as a SoulID tag plus an isSoulBoss flag. A model property
 * turns these tags into a number for the item model. The tooltip names the stored entity, and a
 * sneaking use erases the soul.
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

public class SoulSphere extends ItemBase
{
	public SoulSphere(String name)
	{
		super(name);
		// Model property "soul": 0 empty, 1 holding a soul, 2 holding a boss soul.
		this.func_185043_a(new ResourceLocation("soul"), new IItemPropertyGetter()
		{
			@SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
			{
				// SoulID alone decides whether the sphere is full; isSoulBoss only tells the two
				// full states apart, and a missing flag reads as false.
				if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("SoulID"))
					return stack.func_77978_p().func_74767_n("isSoulBoss") ? 2f : 1f;
				return 0f;
			}
		});
		func_77625_d(1);
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("SoulID"))
		{
			// The entity id stored on the stack is looked up in the Forge entity registry to get
			// its name.
			String name = ForgeRegistries.ENTITIES.getValue(EntityUtils.getEntityFromISNBT(stack, worldIn)).getName();
			tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("item.transformation_potion.soul") + ": " + name);
		}
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		// Sneak-use releases the stored soul.
		ItemStack stack = playerIn.func_184586_b(handIn);
		if(playerIn.func_70093_af() && stack.func_77942_o() && stack.func_77978_p().func_74764_b("SoulID"))
		{
			stack.func_77978_p().func_82580_o("SoulID");
			stack.func_77978_p().func_82580_o("isSoulBoss");
			// An empty compound is removed so the stack again matches a plain sphere with no tag.
			if(stack.func_77978_p().func_186856_d() == 0)
				stack.func_77982_d(null);
		}
		// The parent use runs in every case, including after the soul is cleared.
		return super.func_77659_a(worldIn, playerIn, handIn);
	}
}
