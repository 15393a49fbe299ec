/*
 * Sword-like item whose model property "infused" and name colour follow the time of day. It has a
 * 250 setting via func_77656_e. Breaking one of two specific blocks either costs one point or
 * swaps the item for a plain BLADE.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.init.ModItems;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class InfusedBlade extends ItemBase {

	public InfusedBlade(String name) {
		super(name);
		func_77625_d(1);
		func_77656_e(250);
		// phase and plus are fields of this single getter object, so every stack and every call
		// shares them. Each call moves phase by 0.03; it does not move per tick.
		func_185043_a(new ResourceLocation("infused"),
				new IItemPropertyGetter(){
			@SideOnly(Side.CLIENT)
			float phase;
			boolean plus;
			@SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack stack,World worldIn,EntityLivingBase entityIn){
				boolean hasEntity = entityIn != null;
				Entity entity = hasEntity ? entityIn : stack.func_82836_z();
				if (worldIn == null && entity != null) {
					worldIn = entity.field_70170_p;
				}
				if (worldIn != null) {
					// Time within the day, found by removing whole 24000 periods: 30000 gives
					// 30000 - 24000 = 6000.
					long time = worldIn.func_72820_D() - (24000 * ((int)(worldIn.func_72820_D() / 24000)));
					if(worldIn.field_73011_w.func_76569_d()) {
						// When func_76569_d is true, phase climbs toward 5 inside the 12540 to
						// 23459 window and falls toward 0 outside it.
						if(time > 12540 && time < 23459) {
							phase += phase < 5 ? 0.03D : 0D;
						}else {
							phase -= phase > 0 ? 0.03D : 0D;
						}
					}else {
						// Otherwise phase swings between 0 and 5.5. It starts at 0 with plus
						// false, so the first call only sets plus to true and the climb begins on
						// the next call.
						phase += plus && phase < 5.5 ? 0.03D : 0D;
						phase -= !plus && phase > 0 ? 0.03D : 0D;
						if(phase>=5.5D) {
							plus = false;
						}
						if(phase<=0) {
							plus=true;
						}

					}
				}
				return phase;
			}
		});
	}

	@SideOnly(Side.CLIENT)
	public String func_77653_i(ItemStack stack) {
		World world = Minecraft.func_71410_x().field_71441_e;
		// Uses the same time window as the property: BLUE inside it, GOLD outside it, and
		// uncoloured when there is no world or func_76569_d is false.
		if(world!=null&&world.field_73011_w.func_76569_d()) {
			long time = world.func_72820_D() - (24000 * ((int)(world.func_72820_D() / 24000)));
			if(time > 12540 && time < 23459) {
				return TextFormatting.BLUE + super.func_77653_i(stack);
			}else {
				return TextFormatting.GOLD + super.func_77653_i(stack);
			}
		}else {
			return super.func_77653_i(stack);
		}
	}
	/**
	 * Only Blocks.field_150362_t and field_150361_u count. Once func_77952_i reaches func_77612_l,
	 * the main hand receives a fresh BLADE stack instead of another point from func_77972_a.
	 */
	public boolean func_179218_a(ItemStack stack,World worldIn,IBlockState blockIn,BlockPos pos,EntityLivingBase entityLiving) {
		if(blockIn.func_177230_c()==Blocks.field_150362_t||blockIn.func_177230_c()==Blocks.field_150361_u) {

			if(stack.func_77952_i()>=this.func_77612_l()) {
				entityLiving.func_184611_a(EnumHand.MAIN_HAND,new ItemStack(ModItems.BLADE));
			}else {
				stack.func_77972_a(1,entityLiving);
			}
		}
		return super.func_179218_a(stack,worldIn,blockIn,pos,entityLiving);
	}
}
