/*
 * The mixer's machine block: GUI id 0, mined with an axe, and a PART property whose values name
 * the mixer's model pieces.
 */
package com.zenvitor.mod.blocks;

import com.zenvitor.mod.tileentity.TEMixer;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IStringSerializable;
import net.minecraft.world.World;

public class BlockMixer extends BlockMachine {
	/**
	 * Only BASE is placed; ROD and MIXTURE exist so TESRMixer can fetch their models.
	 */
	public static final PropertyEnum<MixerPart> PART = PropertyEnum.func_177709_a("part", MixerPart.class);

	public BlockMixer(String name, Material materialIn) {
		super(name, materialIn, 0);
		this.setHarvestLevel("axe", 0);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149711_c(4.0F);
		// Harvest level 0 lets any axe mine it; the default state sets PART to BASE.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(PART, MixerPart.BASE));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Every state is saved as meta 0, so PART is never stored.
		return 0;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { PART });
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TEMixer();
	}

	public static enum MixerPart implements IStringSerializable {
		BASE("base"),
		ROD("rod"),
		MIXTURE("mixture");

		private String name;

		private MixerPart(String name) {
			this.name = name;
		}

		@Override
		public String func_176610_l() {
			// The value's name in the blockstate variant, for example part=rod.
			return name;
		}
	}
}
