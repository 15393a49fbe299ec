/*
 * Defines a small centred cube whose state carries a TesseractType and whose TETesseract tile
 * entity holds an item inventory. A right-click without sneaking moves items. A held stack goes
 * into the first slot that accepts any of it, while an empty hand pulls from the highest non-empty
 * slot into the player's inventory. The block cannot be broken while the tile entity's
 * transformTime is positive. Breaking it spills the inventory, and sneaking clicks are not
 * handled.
 */
package com.zenvitor.mod.blocks;

import com.zenvitor.mod.init.IHasInventory;
import com.zenvitor.mod.init.ModInventoryHelper;
import com.zenvitor.mod.tileentity.TETesseract;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockTesseract extends BlockBase implements ITileEntityProvider
{
	/**
	 * Half-block cube centred in the space, spanning 0.25 to 0.75 on each axis.
	 */
	protected static final AxisAlignedBB TESSERACT_AABB = new AxisAlignedBB(0.25D, 0.25D, 0.25D, 0.75D, 0.75D, 0.75D);
	/**
	 * Block-state property over TesseractType; the constructor makes NON_ACTIVATED the default.
	 */
	public static final PropertyEnum<TesseractType> TYPE = PropertyEnum.func_177709_a("type", TesseractType.class);
	
	/**
	 * Each type carries the serialized name used as its property value and an RGB colour with
	 * channels from 0 to 255, for example TELEPORT is 255, 0, 255.
	 */
	public enum TesseractType implements IStringSerializable
	{
		SHELL("shell", 0, 0, 0),
		NON_ACTIVATED("non_activated", 0, 0, 255),
		STORAGE("storage", 0, 255, 0),
		DESTROY("destroy", 255, 0, 0),
		TELEPORT("teleport", 255, 0, 255),
		CHANGE_TIME("change_time", 255, 255, 255);
		
		private String name;
		private int r, g, b;
		
		private TesseractType(String name, int r, int g, int b)
		{
			this.name = name;
			this.r = r;
			this.g = g;
			this.b = b;
		}
		
		@Override
		public String func_176610_l()
		{
			return this.name;
		}
		
		public int getColorRed()
		{
			return this.r;
		}
		
		public int getColorGreen()
		{
			return this.g;
		}
		
		public int getColorBlue()
		{
			return this.b;
		}
		
		/**
		 * Linear search comparing interned strings, so equal text matches by reference; returns
		 * null when no type has that name, and a null name throws.
		 */
		public static TesseractType getFromName(String name)
		{
			for(TesseractType type: TesseractType.values())
			{
				if(type.func_176610_l().intern() == name.intern())
				{
					return type;
				}
			}
			
			return null;
		}
	}

	public BlockTesseract(String name)
	{
		super(name, Material.field_151576_e);
		// Any pickaxe tier can harvest it, and its hardness is 20 while it is not transforming.
		this.setHarvestLevel("pickaxe", 0);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(20F);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a (TYPE, TesseractType.NON_ACTIVATED));
	}
	
	@Override
	protected BlockStateContainer func_180661_e() 
	{
		return new BlockStateContainer(this, TYPE);
	}
	
	/**
	 * Every state saves as metadata 0, and the meta lookup below always returns the default state,
	 * so the type is not carried through metadata.
	 */
	@Override
	public int func_176201_c(IBlockState state) 
	{
		return 0;
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) 
	{
		return TESSERACT_AABB;
	}
	
	@Override
	public int func_149750_m(IBlockState state) 
	{
		return 10;
	}
	
	@Override
	public IBlockState func_176203_a(int meta) 
	{
		return this.func_176223_P ();
	}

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
	@SideOnly (Side.CLIENT)
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	/**
	 * Returning true suppresses the default break particles.
	 */
	@Override
	public boolean addDestroyEffects(World world, BlockPos pos, ParticleManager manager)
	{
		return true;
	}
	
	@Override
	public float func_176195_g(IBlockState blockState, World worldIn, BlockPos pos) 
	{
		TileEntity te = worldIn.func_175625_s (pos);
		if(te instanceof TETesseract)
		{
			TETesseract tetr = (TETesseract) te;
			// Unbreakable while transforming
			if(tetr.transformTime > 0)
			{
				return -1F;
			}
		}
		return super.func_176195_g(blockState, worldIn, pos);
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) 
	{
		return EnumBlockRenderType.INVISIBLE;
	}

	@Override
	public boolean func_149716_u() 
	{
		return true;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) 
	{
		return new TETesseract();
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		TileEntity te = worldIn.func_175625_s (pos);
		if(te instanceof TETesseract)
		{
			TETesseract tet = (TETesseract) te;
			ItemStack stack = playerIn.func_184586_b (hand);
			if(!playerIn.func_70093_af ())
			{
				if(!stack.func_190926_b())
				{
					// Slots are tried in index order; insertItem returns what did not fit, and a
					// result other than the held stack object means at least part was inserted, so
					// the remainder replaces the held stack.
					for(int i = 0; i < tet.getInventorySize (); i++)
					{
						ItemStack ins = tet.getInventory ().insertItem (i, stack, false);
						if(ins != stack)
						{
							playerIn.func_184185_a (SoundEvents.field_193781_bp, 0.6F, 1F);
							playerIn.func_184611_a (hand, ins);
							return true;
						}
					}
					// A non-empty hand is reported as handled even when no slot accepted anything.
					return true;
				}
				else
				{
					// Scans from the highest slot down and takes up to 64 items from the first
					// slot that yields something.
					for(int i = tet.getInventorySize () - 1; i >= 0; i--)
					{
						ItemStack ext = tet.getInventory ().extractItem (i, 64, false);
						if(ext != ItemStack.field_190927_a)
						{
							playerIn.func_184185_a (SoundEvents.field_187511_aA, 0.6F, 1F);
							// Extracted items go to the player's inventory, not into the hand.
							playerIn.field_71071_by.func_70441_a (ext);
							return true;
						}
					}
					return true;
				}
			}
		}
		
		// Sneaking players and positions without a TETesseract are not handled here.
		return false;
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		TileEntity te = worldIn.func_175625_s (pos);
		if(te instanceof TETesseract)
		{
			// The cast requires TETesseract to implement IHasInventory; items are dropped before
			// the base removal discards the tile entity.
			ModInventoryHelper.dropInventoryItems (worldIn, pos, (IHasInventory) te);
			worldIn.func_175666_e (pos, this);
		}
		
		super.func_180663_b(worldIn, pos, state);
	}
}
