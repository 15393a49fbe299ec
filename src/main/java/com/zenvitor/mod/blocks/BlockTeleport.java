/*
 * Implements a thin floor pad whose tile entity holds a teleport destination and a dimension ID.
 * Right-clicking a pad that has no destination with a rune holding a saved position consumes one
 * rune and stores that position. Right-clicking a pad that has a destination while it is idle
 * hands the destination back as a new rune and clears it. Breaking a pad drops such a rune, and a
 * sneaking player standing in the pad's middle is passed to the tile entity. Runes written here
 * use a SavedPos compound holding a Pos list of x, y, z and a Dimension int.
 */
package com.zenvitor.mod.blocks;

import com.zenvitor.mod.init.ModInventoryHelper;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.items.TeleportationRune;
import com.zenvitor.mod.tileentity.TETeleport;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockTeleport extends BlockBase implements ITileEntityProvider
{
	/**
	 * Full-width box only 0.125 high, so a player standing on it has feet 0.125 above the block
	 * base, inside the under-0.25 height test in the collision handler.
	 */
	protected static final AxisAlignedBB TELEPORT_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.125D, 1.0D);
	public BlockTeleport(String name)
	{
		// Stone-like material, harvestable by a pickaxe of level 2 or higher, with hardness 10.
		super(name, Material.field_151576_e);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(10F);

	}
	
	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		TileEntity te = worldIn.func_175625_s(pos);
		if(entityIn instanceof EntityPlayer && entityIn.func_70093_af() && te instanceof TETeleport)
		{
			// Offsets of the player's position from the block's lower corner; example: a player at
			// (10.5, 64.125, 20.4) over a pad at (10, 64, 20) gives x 0.5, y 0.125, z 0.4, which
			// passes the centre test below.
			double x = entityIn.func_174791_d ().field_72450_a - pos.func_177958_n ();
			double y = entityIn.func_174791_d ().field_72448_b - pos.func_177956_o ();
			double z = entityIn.func_174791_d ().field_72449_c - pos.func_177952_p ();
			// Only a sneaking player standing near the center of the pad is teleported
			if(x > 0.25 && x < 0.75 && z > 0.25 && z < 0.75 && y < 0.25)
			{
				TETeleport tet = (TETeleport) te;
				tet.onEntityCollided(entityIn);
			}
		}
		
		// The base handler runs for every entity, whether or not a teleport was triggered.
		super.func_180634_a(worldIn, pos, state, entityIn);
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		TileEntity te = worldIn.func_175625_s(pos);
		if(te instanceof TETeleport)
		{
			TETeleport tet = (TETeleport) te;
			// No destination set yet: accept a rune carrying one
			if(tet.getTPPos() == null)
			{
				// An empty hand, a non-rune item or a rune without a stored position does nothing
				// here and falls through to the base handler.
				ItemStack stack = playerIn.func_184586_b(hand);
				if(stack.func_77973_b() == ModItems.TELEPORTATION_RUNE)
				{
					TeleportationRune item = (TeleportationRune)stack.func_77973_b();
					BlockPos posTP = item.getPos (stack);
					if(posTP != null)
					{
						// The destination is read from the rune before one item is removed from
						// the held stack.
						tet.setTeleportationPos (posTP, item.getDimensionID (stack));
						stack.func_190918_g (1);
						return true;
					}
				}
			}
			else if(!tet.isWorking())
			{
				// Reached only when a destination exists and the tile entity reports it is not
				// working; the position and dimension are written into a new rune in the same
				// SavedPos layout.
				ItemStack newRune = new ItemStack(ModItems.TELEPORTATION_RUNE);
				newRune.func_77982_d (new NBTTagCompound ());
				NBTTagCompound nbt = new NBTTagCompound ();
				NBTTagList list = new NBTTagList ();
				list.func_74742_a (new NBTTagInt (tet.getTPPos ().func_177958_n ()));
				list.func_74742_a (new NBTTagInt (tet.getTPPos ().func_177956_o ()));
				list.func_74742_a (new NBTTagInt (tet.getTPPos ().func_177952_p ()));
				nbt.func_74782_a ("Pos", list);
				nbt.func_74768_a ("Dimension", tet.getDimensionID ());
				newRune.func_77978_p ().func_74782_a ("SavedPos", nbt);
				// The destination is cleared only if the rune fit into the player's inventory;
				// otherwise the pad keeps it and no rune is given, but the click still counts as
				// handled.
				if(playerIn.func_191521_c (newRune))
				{
					tet.setTeleportationPos (null, 0);
				}
				return true;
			}
		}
		
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		TileEntity te = worldIn.func_175625_s(pos);
		if(te instanceof TETeleport)
		{
			TETeleport tet = (TETeleport) te;
			// Breaking a pad with a destination drops a rune holding it at the block's corner
			// coordinates, so the destination outlives the tile entity.
			if(tet.getTPPos() != null)
			{
				ItemStack newRune = new ItemStack(ModItems.TELEPORTATION_RUNE);
				newRune.func_77982_d (new NBTTagCompound ());
				NBTTagCompound nbt = new NBTTagCompound ();
				NBTTagList list = new NBTTagList ();
				list.func_74742_a (new NBTTagInt (tet.getTPPos ().func_177958_n ()));
				list.func_74742_a (new NBTTagInt (tet.getTPPos ().func_177956_o ()));
				list.func_74742_a (new NBTTagInt (tet.getTPPos ().func_177952_p ()));
				nbt.func_74782_a ("Pos", list);
				nbt.func_74768_a ("Dimension", tet.getDimensionID ());
				newRune.func_77978_p ().func_74782_a ("SavedPos", nbt);
				ModInventoryHelper.spawnItemStack (worldIn, pos.func_177958_n (), pos.func_177956_o (), pos.func_177952_p (), newRune);
			}
		}
		
		super.func_180663_b(worldIn, pos, state);
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) 
	{
		return TELEPORT_AABB;
	}

	/**
	 * These four false answers mark the pad as neither a full, opaque nor solid cube, matching its
	 * thin box.
	 */
	@Override
	public boolean func_149686_d(IBlockState state) 
	{
		return false;
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149721_r(IBlockState state) 
	{
		return false;
	}
	
	@Override
	public boolean func_185481_k(IBlockState state) 
	{
		return false;
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) 
	{
		// Nothing is drawn from a block model for this block.
		return EnumBlockRenderType.INVISIBLE;
	}
	
	@Override
	public int func_149750_m(IBlockState state) 
	{
		// Emits light level 10.
		return 10;
	}

	@Override
	public boolean func_149716_u() 
	{
		return true;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) 
	{
		// Each placed pad gets its own TETeleport, which holds the destination read and written by
		// the methods above.
		return new TETeleport();
	}
}
