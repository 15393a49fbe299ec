/*
 * Extends the counted-use potion in two ways: an Efficiency stat on a dust raises the stack's
 * MaxUse, and using the item on a block runs an OrePotionRecipe lookup. A matched recipe either
 * swaps the block for the recipe's block output, or removes the block and drops the output as an
 * item. Both paths call addUseCount, which may swap the held potion for the bottle, and then play
 * Sounds.POTION_USE.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.Utils.RenderUtils;
import com.zenvitor.mod.init.Sounds;
import com.zenvitor.mod.recipes.OrePotion.OrePotionRecipe;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemOrePotionBase extends ItemPotionBase
{
	/**
	 * Extra uses per Efficiency level above 1; the product is truncated to an int.
	 */
	private final float useMultiplier;
	
	public ItemOrePotionBase(String name, int minUse, ItemStack bottle, float useMultiplier) 
	{
		super(name, minUse, bottle);
		func_77625_d(1);
		this.useMultiplier = useMultiplier;
	}
	
	@Override
	public void transferDustStats(ItemStack dust, ItemStack potion)
	{
		super.transferDustStats(dust, potion);
		
		if(dust.func_77942_o() && dust.func_77978_p().func_74764_b("Stats"))
		{
			NBTTagCompound stats = (NBTTagCompound)dust.func_77978_p().func_74781_a("Stats");
			// Super only creates a tag when the dust carries InfinityUse, so one may still be
			// missing here.
			if(!potion.func_77942_o())
				potion.func_77982_d(new NBTTagCompound());
				
			if(stats.func_74764_b("Efficiency"))
			{
				// With minUse 10, Efficiency 3 and a multiplier of 2.5, MaxUse becomes 10 +
				// (int)5.0 = 15; Efficiency 1 leaves it at minUse.
				potion.func_77978_p().func_74768_a("MaxUse", this.minUse + (int)((stats.func_74762_e("Efficiency") - 1) * useMultiplier));
			}
		}
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) 
	{
		IBlockState in = worldIn.func_180495_p(pos);
		// The recipe is keyed on the stack form of the targeted block plus the item in the used
		// hand; null means no recipe, and FAIL is returned.
		OrePotionRecipe recipe = OrePotionRecipe.getRecipeFromStack(in.func_177230_c().func_185473_a(worldIn, pos, in), player.func_184586_b(hand).func_77973_b());
		
		if(recipe != null)
		{
			if(recipe.getOutput().func_77973_b() instanceof ItemBlock)
			{
				IBlockState out = ((ItemBlock)recipe.getOutput().func_77973_b()).func_179223_d().func_176203_a(recipe.getOutput().func_77960_j());
				
				// With saveMeta, the metadata read from the original block replaces the output
				// stack's metadata on the output block.
				if(recipe.saveMeta())
					out = out.func_177230_c().func_176203_a(in.func_177230_c().func_176201_c(in));
				
				// Particles are spawned only when field_72995_K is set, but the block is placed
				// either way.
				if(worldIn.field_72995_K)
					RenderUtils.spawnSparkTransformationBlock(out, pos, worldIn);

				worldIn.func_175656_a(pos, out);
				
				addUseCount(player.func_184586_b(hand), player, hand);
				
				worldIn.func_184148_a(player, pos.func_177958_n() , pos.func_177956_o(), pos.func_177952_p(), Sounds.POTION_USE, SoundCategory.NEUTRAL, 0.5f, 1.0f);
				return EnumActionResult.SUCCESS;
			}
			
			ItemStack out = recipe.getOutput();
			// Non-block outputs remove the targeted block. Depending on field_72995_K, they then
			// either drop a copy of the output at the block's center, 0.1 above its base, or spawn
			// ten spark particles.
			worldIn.func_175698_g(pos);
			if(!worldIn.field_72995_K)
				spawnItemStack(worldIn, pos.func_177958_n() + 0.5d, pos.func_177956_o() + 0.1d, pos.func_177952_p() + 0.5d, out.func_77946_l());
			else
				RenderUtils.spawnSparkParticlesItem(worldIn, pos, 10);
			
			addUseCount(player.func_184586_b(hand), player, hand);
			
			worldIn.func_184148_a(player, pos.func_177958_n() , pos.func_177956_o(), pos.func_177952_p(), Sounds.POTION_USE, SoundCategory.NEUTRAL, 0.5f, 1.0f);
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.FAIL;
	}
	
	/**
	 * Gives the entity Gaussian jitter with a scale of about 0.05 on the first and third motion
	 * fields, plus an offset of about 0.2 on the middle one.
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
