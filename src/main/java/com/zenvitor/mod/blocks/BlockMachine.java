/*
 * Shared block behaviour for machines that open a GUI and hold a tile entity. Each subclass passes
 * its GUI id and supplies its own tile. The block reports itself as not a full, opaque or solid
 * cube and gives no solid faces. When it is broken, it empties any tile that has an inventory.
 */
package com.zenvitor.mod.blocks;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.init.IHasInventory;
import com.zenvitor.mod.init.ModInventoryHelper;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A machine block of the mixer and the magical cauldron: not a full cube, opens its GUI on
 * right-click and drops its tile's inventory when broken.
 */
public abstract class BlockMachine extends BlockBase implements ITileEntityProvider {
	/**
	 * Passed to openGui as the screen id: 0 for the mixer and 1 for the cauldron.
	 */
	private final int guiId;

	public BlockMachine(String name, Material materialIn, int guiId) {
		super(name, materialIn);
		this.guiId = guiId;
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Only the server opens the GUI, and Forge forwards it to the client. Both sides return
		// true, so the click counts as used and nothing is placed.
		if (!worldIn.field_72995_K)
			playerIn.openGui(ZenviTor.instance, guiId, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());

		return true;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
        return false;
    }

	@Override
	public boolean func_149662_c(IBlockState state) {
        return false;
    }

	@Override
    public boolean func_149721_r(IBlockState blockState) {
        return false;
    }

	@Override
	public boolean func_185481_k(IBlockState state) {
        return false;
    }

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		// No face counts as solid or shaped for neighbours that check face shape.
		return BlockFaceShape.UNDEFINED;
    }

	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	public boolean func_149716_u() {
		return true;
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		TileEntity te = worldIn.func_175625_s(pos);
		// Items are dropped and comparators updated only when the tile has an inventory. The tile
		// is read before super runs, and super runs either way.
		if(te instanceof IHasInventory) {
			ModInventoryHelper.dropInventoryItems(worldIn, pos,(IHasInventory) te);
			worldIn.func_175666_e(pos, this);
		}
		super.func_180663_b(worldIn, pos, state);
	}
}
