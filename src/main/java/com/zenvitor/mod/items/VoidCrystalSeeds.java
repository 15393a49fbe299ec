package com.zenvitor.mod.items;

import com.zenvitor.mod.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Seeds that plant their crop on top of the clicked block; each kind plants its own crop.
 */
public class VoidCrystalSeeds extends ItemBase
{
	public VoidCrystalSeeds(String name)
	{
		super(name);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// Plants the crop on top of the clicked block when the crop accepts the block below.
		Block crop = getCrop();
		BlockPos up = pos.func_177984_a();
		ItemStack stack = player.func_184586_b(hand);
		// Only the top face counts. The cell above must be truly empty; a merely replaceable block
		// is not enough, unlike for the wand.
		if(facing != EnumFacing.UP || !player.func_175151_a(up, facing, stack) || !worldIn.func_175623_d(up) || !crop.func_176196_c(worldIn, up))
			return EnumActionResult.FAIL;
		worldIn.func_175656_a(up, crop.func_176223_P());
		// One seed is used per planting, also in creative mode.
		stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}

	protected Block getCrop()
	{
		// Subclasses override this to plant their own crop.
		return ModBlocks.CRYSTAL_VOID_CROPS;
	}
}
