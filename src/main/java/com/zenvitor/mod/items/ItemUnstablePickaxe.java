/*
 * Defines a pickaxe on its own private material named unstable, which EnumHelper creates once when
 * the class loads. Setup matches the elemental tools, and repairs accept
 * ModItems.UNSTABLE_CRYSTAL. func_179218_a returns the superclass result unchanged.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.init.IHasModel;
import com.zenvitor.mod.init.ModItems;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

public class ItemUnstablePickaxe extends ItemPickaxe implements IHasModel 
{
	private static Item.ToolMaterial tool = EnumHelper.addToolMaterial("unstable", 5, 3000, 22.0f, 6.0f, 15);

	public ItemUnstablePickaxe(String name) 
	{
		super(tool);
		func_77655_b(name);
		setRegistryName(name);
		func_77637_a(ZenviTor.TransmtationAlchemyTab);
		ModItems.ITEMS.add(this);
	}
	
	@Override
	public void registerModels() 
	{
		ZenviTor.proxy.registerItemModel(this, 0, "inventory");		
	}
	
	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos,EntityLivingBase entityLiving) 
	{				
		// Adds no behavior; both the result and any effects come from ItemPickaxe.
		return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
	}
		
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) 
	{	
		// Only the result of func_77973_b is compared, so other data on the repair stack is
		// ignored; other items are left to ItemPickaxe.
		if(repair.func_77973_b() == ModItems.UNSTABLE_CRYSTAL)
			return true;
		return super.func_82789_a(toRepair, repair);
	}
	
	/**
	 * Builds an entity for the stack at the given point and adds it to the world. It uses the same
	 * jitter as ItemOrePotionBase: a Gaussian scale of about 0.05, plus about 0.2 on the middle
	 * motion field.
	 */
	private void spawnItemStack(World worldIn,double x, double y, double z, ItemStack stack)
	{
        Random rand = new Random();
        EntityItem entityitem = new EntityItem(worldIn,x, y, z, stack);
        entityitem.field_70159_w = rand.nextGaussian() * 0.05000000074505806D;
        entityitem.field_70181_x = rand.nextGaussian() * 0.05000000074505806D + 0.20000000298023224D;
        entityitem.field_70179_y = rand.nextGaussian() * 0.05000000074505806D;
        worldIn.func_72838_d(entityitem);
	}
}
