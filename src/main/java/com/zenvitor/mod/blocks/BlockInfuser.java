/*
 * A nearly full-height machine block backed by a TEInfuser tile entity. Using it makes the server
 * open GUI id 2. Breaking it spills the tile's inventory before the superclass call removes the
 * tile. While the tile reports that it is infusing, each display tick spawns four end-rod
 * particles above the top and one portal particle at the centre.
 */
package com.zenvitor.mod.blocks;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.init.IHasInventory;
import com.zenvitor.mod.init.ModInventoryHelper;
import com.zenvitor.mod.tileentity.TEInfuser;

import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockInfuser extends BlockBase implements ITileEntityProvider {
	/**
	 * The box is full width but 15/16 tall.
	 */
	protected static final AxisAlignedBB INFUSER_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.9375D, 1.0D);
	
	public BlockInfuser(String name, Material materialIn) {
		super(name, materialIn);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_149711_c(5.0F);
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return INFUSER_AABB;
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Only the server opens the GUI. Both sides return true, so the click is consumed and
		// nothing else runs.
		if (!worldIn.field_72995_K)
			playerIn.openGui(ZenviTor.instance, 2, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());

		return true;
	}
	
	/**
	 * The block is neither full nor opaque, so adjacent faces keep rendering next to its shorter
	 * top.
	 */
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
		return BlockFaceShape.UNDEFINED;

    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TEInfuser();
	}
	
	@Override
	public boolean func_149716_u() {
		return true;
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// Items are dropped while the tile still exists, since the superclass call below removes
		// it. Neighbours are then sent an update for this position.
		TileEntity tei = worldIn.func_175625_s(pos);
		if(tei instanceof TEInfuser) {
			ModInventoryHelper.dropInventoryItems(worldIn, pos,(IHasInventory) tei);
			worldIn.func_175666_e(pos, this);
		}
		super.func_180663_b(worldIn, pos, state);
	}
	
	@Override
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		// The tile is looked up on every display tick; if the position holds no TEInfuser, no
		// particles appear.
		TileEntity entity = worldIn.func_175625_s(pos);
		if (entity instanceof TEInfuser) {
			TEInfuser tei = (TEInfuser) entity;
			if (tei.isInfusing()) {
				// The four end rods sit at offsets 5/16 and 11/16 in every X/Z combination, a
				// square centred on the block, at one block up with zero velocity.
				worldIn.func_175688_a(EnumParticleTypes.END_ROD, pos.func_177958_n() + 0.3125D, pos.func_177956_o() + 1, pos.func_177952_p() + 0.3125D, 0, 0, 0);
				worldIn.func_175688_a(EnumParticleTypes.END_ROD, pos.func_177958_n() + 0.6875D, pos.func_177956_o() + 1, pos.func_177952_p() + 0.6875D, 0, 0, 0);
				worldIn.func_175688_a(EnumParticleTypes.END_ROD, pos.func_177958_n() + 0.3125D, pos.func_177956_o() + 1, pos.func_177952_p() + 0.6875D, 0, 0, 0);
				worldIn.func_175688_a(EnumParticleTypes.END_ROD, pos.func_177958_n() + 0.6875D, pos.func_177956_o() + 1, pos.func_177952_p() + 0.3125D, 0, 0, 0);
				// A single portal particle is added at the exact centre of the block.
				worldIn.func_175688_a(EnumParticleTypes.PORTAL, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 0, 0, 0);
			}
		}
		super.func_180655_c(stateIn, worldIn, pos, rand);
	}
}
