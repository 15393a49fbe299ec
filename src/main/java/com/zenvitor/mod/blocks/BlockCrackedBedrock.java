/*
 * An unbreakable block with stone sounds, placed where void-crystal bedrock is mined out.
 */
package com.zenvitor.mod.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockCrackedBedrock extends BlockBase {
	public BlockCrackedBedrock(String name, Material materialIn) {
		super(name, materialIn);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149722_s();
	}
}
