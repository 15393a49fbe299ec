/*
 * Defines a half-height machine block that faces one of four horizontal directions and owns a
 * TEAutoMixer tile entity. A right-click first tries to load a held speed upgrade into inventory
 * slot 0. If that does not apply, a sneaking player with an empty hand pulls upgrades back out of
 * slot 0. Any other click makes the server open GUI id 4 for the block's position. The facing is
 * stored as metadata and selects the bounding box, rotation and mirroring. When the block is
 * broken, the tile's inventory is dropped before the superclass call removes the tile.
 */
package com.zenvitor.mod.blocks;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.init.IHasInventory;
import com.zenvitor.mod.init.ModInventoryHelper;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.tileentity.TEAutoMixer;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockAutoMixer extends BlockBase implements ITileEntityProvider {
	/**
	 * Both boxes are 9/16 of a block tall and inset by 1/16 on the two sides parallel to the
	 * facing. The NS box trims X and the EW box trims Z.
	 */
	protected static final AxisAlignedBB AUTO_MIXER_AABB_NS = new AxisAlignedBB(0.0625D, 0.0D, 0.0D, 0.9375D, 0.5625D, 1.0D);
	protected static final AxisAlignedBB AUTO_MIXER_AABB_EW = new AxisAlignedBB(0.0D, 0.0D, 0.0625D, 1.0D, 0.5625D, 0.9375D);
	
	/**
	 * Reuses the standard horizontal facing property, so only the four compass directions are
	 * legal values.
	 */
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	
	public BlockAutoMixer(String name, Material materialIn) {
		super(name, materialIn);
		this.setHarvestLevel("axe", 0);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149711_c(4.0F);
		// The default state faces north; placement replaces it with the placer's direction.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) {
		TileEntity tile = worldIn.func_175625_s(pos);
		if (tile instanceof TEAutoMixer) {
			TEAutoMixer team = (TEAutoMixer) tile;
			// Slot 0 holds up to four speed upgrades
			if (team.getInventory().getStackInSlot(0).func_190916_E() < 4 && playerIn.func_184586_b(hand).func_77973_b() == ModItems.SPEED_UPGRADE) {
				playerIn.func_184185_a(SoundEvents.field_187511_aA, 0.6F, 1F);
				// The stack returned by insertItem replaces the held stack, so any part that does
				// not fit stays in the hand. The count check above only gates the attempt; the
				// slot itself decides how many go in.
				playerIn.func_184611_a(hand, team.getInventory().insertItem(0, playerIn.func_184586_b(hand), false));
				// Returning here skips the GUI, so a successful insert does not also open the
				// interface.
				return true;
			} else if (team.getInventory().getStackInSlot(0).func_190916_E() > 0 && playerIn.func_70093_af() && playerIn.func_184586_b(hand).func_190926_b()) {
				// Reached only when the held item is not a speed upgrade or slot 0 already holds
				// four; sneaking then moves up to four from slot 0 into the used, empty hand.
				playerIn.func_184611_a(hand, team.getInventory().extractItem(0, 4, false));
				return true;
				
			}
		}
		
		// Only the server opens the GUI. Both sides still return true, so the click counts as
		// handled and nothing else runs.
		if (!worldIn.field_72995_K)
			playerIn.openGui(ZenviTor.instance, 4, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());

		return true;
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// The horizontal property cannot hold UP or DOWN, so the superclass fallback at the end is
		// only a guard.
		EnumFacing enumfacing = state.func_177229_b(FACING);
        if (enumfacing == EnumFacing.NORTH || enumfacing == EnumFacing.SOUTH) {
            return this.AUTO_MIXER_AABB_NS;
        } else {
        	if (enumfacing == EnumFacing.WEST || enumfacing == EnumFacing.EAST){
        		return this.AUTO_MIXER_AABB_EW;
        	}
        	else
        		return super.func_185496_a(state, source, pos);
        }
	}
	
	/**
	 * Empty override, so the inherited behaviour of this hook does not run for this block.
	 */
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {}
	
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY,
			float hitZ, int meta, EntityLivingBase placer) {
		// The block takes the horizontal direction the placer is looking. Sneaking turns it by 180
		// degrees, so a player looking north places a south-facing mixer.
		final EnumFacing placerFacing = placer.func_174811_aO();
		if(placer.func_70093_af())
			return this.func_185499_a(this.func_176223_P().func_177226_a(FACING, placerFacing), Rotation.CLOCKWISE_180);
		else
			return this.func_176223_P().func_177226_a(FACING, placerFacing);
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// Meta is decoded by EnumFacing index, where 0 and 1 are the vertical faces and are forced
		// to NORTH. func_176201_c writes the same index, so stored values 2 to 5 round-trip
		// exactly.
		EnumFacing enumfacing = EnumFacing.func_82600_a(meta);

        if (enumfacing.func_176740_k() == EnumFacing.Axis.Y)
        	enumfacing = EnumFacing.NORTH;

        return this.func_176223_P().func_177226_a(FACING, enumfacing);
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(FACING).func_176745_a();
	}
    
    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        // Rotation maps the stored facing; for example, CLOCKWISE_180 turns NORTH into SOUTH. The
        // sneaking placement path relies on this.
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }
    
    @Override
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }
	
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { FACING });
	}
	
	/**
	 * The block is neither a full nor an opaque cube, so neighbouring faces still render around
	 * its lower shape.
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
		// UNDEFINED tells neighbours that no face offers a solid side to attach to.
		return BlockFaceShape.UNDEFINED;

    }
	
	@Override
	public boolean func_149716_u() {
		return true;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TEAutoMixer();
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// Contents are dropped while the tile still exists, because the superclass call afterwards
		// removes it. The block then signals an update for this position to its neighbours.
		TileEntity team = worldIn.func_175625_s(pos);
		if(team instanceof TEAutoMixer) {
			ModInventoryHelper.dropInventoryItems(worldIn, pos,(IHasInventory) team);
			worldIn.func_175666_e(pos, this);
		}
		super.func_180663_b(worldIn, pos, state);
	}
}
