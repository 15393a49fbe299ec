/*
 * A plant block with three states, sprout, sunny and night, stored as metadata 0, 1 and 2. It has
 * random ticks enabled and is backed by a TEChaosFlower tile entity. The state selects the box
 * height, the client spark particles, the light level, the dropped item and the pick-block stack;
 * a sprout yields none of these extras. The plant has no collision and cannot be overwritten by
 * placement. A neighbour change breaks it when the block below is not grass, dirt or farmland.
 */
package com.zenvitor.mod.blocks;

import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.particles.ParticleSpark;
import com.zenvitor.mod.tileentity.TEChaosFlower;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockChaosFlower extends BlockBase implements ITileEntityProvider {
	/**
	 * The sprout is 10/16 tall and the flower 14/16 tall. Both are inset 3/16 on every side,
	 * matching the range used for spark positions.
	 */
	protected static final AxisAlignedBB SPROUT_AABB = new AxisAlignedBB(0.1875D, 0.0D, 0.1875D, 0.8125D, 0.625D, 0.8125D);
	protected static final AxisAlignedBB FLOWER_AABB = new AxisAlignedBB(0.1875D, 0.0D, 0.1875D, 0.8125D, 0.875D, 0.8125D);
	
	/**
	 * The property is named "type", and its values serialize to the lowercase strings given in
	 * Type.
	 */
	public static final PropertyEnum<Type> TYPE = PropertyEnum.func_177709_a("type", Type.class);
	
	public BlockChaosFlower(String name) {
		super(name, Material.field_151582_l);
		this.func_149675_a(true);
		this.func_149672_a(SoundType.field_185850_c);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, BlockChaosFlower.Type.SPROUT));
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		if (state.func_177229_b(TYPE) == Type.SPROUT) return SPROUT_AABB;
		else return FLOWER_AABB;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		// About half the calls pass the rand check and spawn one spark, but only for sunny or
		// night states. The spark lands inside the flower box, for example x from pos.x+0.1875 up
		// to pos.x+0.8125 and y up to 14/16. The two types pass different trailing values to
		// ParticleSpark.
		if(rand.nextFloat() <= 0.5)
			if (stateIn.func_177229_b(TYPE) == Type.SUNNY) {
			if (worldIn.field_72995_K)
				Minecraft.func_71410_x().field_71452_i
				.func_78873_a(new ParticleSpark(worldIn,
						pos.func_177958_n() + 0.1875D + rand.nextFloat() * 10.0F / 16.0F,
						pos.func_177956_o() + rand.nextFloat() * 14.0F / 16.0F,
						pos.func_177952_p() + 0.1875D + rand.nextFloat() * 10.0F / 16.0F,
						0,1.0F, 1.0F, 0.0F));
			} else if (stateIn.func_177229_b(TYPE) == Type.NIGHT) {
				if (worldIn.field_72995_K)
					Minecraft.func_71410_x().field_71452_i
					.func_78873_a(new ParticleSpark(worldIn,
							pos.func_177958_n() + 0.1875D + rand.nextFloat() * 10.0F / 16.0F,
							pos.func_177956_o() + rand.nextFloat() * 14.0F / 16.0F,
							pos.func_177952_p() + 0.1875D + rand.nextFloat() * 10.0F / 16.0F,
							0,0.0F, 1.0F, 1.0F));
			}
		super.func_180655_c(stateIn, worldIn, pos, rand);
	}
	
	/**
	 * Adds no collision boxes, so entities walk through the plant.
	 */
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox,
			List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {}
	
	/**
	 * Returning false stops placement of another block from simply overwriting the plant.
	 */
	@Override
	public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) {
        return false;
    }
	
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { TYPE });
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
		// This mapping must mirror func_176203_a below, which sends any unknown meta back to the
		// default sprout state.
		switch (state.func_177229_b(TYPE)) {
		case SPROUT:
			return 0;
		case SUNNY:
			return 1;
		case NIGHT:
			return 2;
		default:
			return 0;
		}
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		switch (meta) {
		case 0:
			return this.func_176223_P();
		case 1:
			return this.func_176223_P().func_177226_a(TYPE, BlockChaosFlower.Type.SUNNY);
		case 2:
			return this.func_176223_P().func_177226_a(TYPE, BlockChaosFlower.Type.NIGHT);
		default:
			return this.func_176223_P();
		}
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
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
		// Breaks and drops itself when no longer standing on grass, dirt or farmland
		if (soil.func_177230_c() != Blocks.field_150349_c && soil.func_177230_c() != Blocks.field_150346_d
				&& soil.func_177230_c() != Blocks.field_150458_ak) { 
			// Passing true destroys the plant through the normal drop path, so a flower yields its
			// item.
			worldIn.func_175655_b(pos, true);
		}
		super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
	}
	
	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
		// TYPE is the only property, so this exact-state comparison matches whenever the type is
		// sunny; sunny flowers give full light 15.
		if (state == this.func_176223_P().func_177226_a(TYPE, Type.SUNNY))
			return 15;
		else
			return super.getLightValue(state, world, pos);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k() {
		// Cutout rendering keeps the transparent pixels of the plant texture see-through.
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.UNDEFINED;

    }
	
	@Override
	public String func_149732_F() {
		 // This uses the property's name, not the state's value, so every state resolves to the
		 // same key, "<translation key>.type.name".
		 return I18n.func_74838_a(this.func_149739_a() + "."
		 + TYPE.func_177701_a() + ".name");
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		if (state.func_177229_b(TYPE) == Type.SPROUT) {
			// A sprout drops no item.
			return null;
		} else if(state.func_177229_b(TYPE) == Type.SUNNY) {
			return ModItems.SUNNY_FLOWER;
		} else {
			return ModItems.NIGHT_FLOWER;
		}
	 }
	 
	 @Override
	 public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		// Pick-block gives the matching flower item; a sprout gives the empty stack.
		switch (state.func_177229_b(TYPE)) {
		case SPROUT:
			return ItemStack.field_190927_a;
		case SUNNY:
			return new ItemStack(ModItems.SUNNY_FLOWER);
		case NIGHT:
			return new ItemStack(ModItems.NIGHT_FLOWER);
		default:
			return ItemStack.field_190927_a;
		}
	 }
	
	/**
	 * Growth stage of the plant; each constant supplies the lowercase name used when the state is
	 * serialized.
	 */
	public static enum Type implements IStringSerializable {
		SPROUT("sprout"),
		SUNNY("sunny"),
		NIGHT("night");
		
		private String name;

		private Type(String name) {
			this.name = name;
		}

		@Override
		public String func_176610_l() {
			return name;
		}
	}
	
	@Override
	public boolean func_149716_u() {
		return true;
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TEChaosFlower();
	}
}
