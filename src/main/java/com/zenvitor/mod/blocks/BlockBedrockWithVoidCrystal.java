/*
 * A very hard bedrock variant, breakable only with a level-3 pickaxe, that glows at light level
 * 10. When removed it drops a void crystal and becomes cracked bedrock. On the server,
 * removedByPlayer records the breaking player around the superclass call. This lets func_180663_b
 * tell a creative player's break, which leaves nothing, from every other removal. Silk touch is
 * refused.
 */
package com.zenvitor.mod.blocks;

import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.init.ModItems;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockBedrockWithVoidCrystal extends BlockBase {
	// The player whose break the server is carrying out, for breakBlock; null for any other removal.
	private EntityPlayer breaker;

	public BlockBedrockWithVoidCrystal(String name, Material materialIn) {
		super(name, materialIn);
		this.setHarvestLevel("pickaxe", 3);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(240.0F);
	}
	
	@Override
	public int func_149750_m(IBlockState state) {
		return 10;
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return ModItems.CRYSTAL_VOID;
	}
	
	@Override
	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
		return false;
	}
	
	@Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		// On the client the breaker field is left untouched; only the server path records it.
		if (world.field_72995_K) return super.removedByPlayer(state, world, pos, player, willHarvest);
		breaker = player;
		boolean removed = super.removedByPlayer(state, world, pos, player, willHarvest);
		// The field is cleared straight after the call, so later removals without a player, such
		// as explosions, see null and still drop the crystal.
		breaker = null;
		return removed;
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// Only a creative player's break leaves no crystal. The EntityItem spawns at the block's
		// integer corner, not its centre.
		if (breaker == null || !breaker.func_184812_l_()) {
			worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
				new ItemStack(func_180660_a(state, new Random(), 0))));
			// The position is refilled with cracked bedrock, which its own class makes
			// unbreakable.
			worldIn.func_175656_a(pos, ModBlocks.CRACKED_BEDROCK.func_176223_P());
		}
		
		super.func_180663_b(worldIn, pos, state);
	}
}
