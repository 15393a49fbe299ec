/*
 * Crop block for mind crystals. On a random tick it may grow one age step, it stands only on end
 * stone or mind crystal ore, and it drops seeds until fully grown and crystals after that.
 */
package com.zenvitor.mod.blocks;

import com.google.common.collect.Lists;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.init.ModItems;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * The power crop grown on end stone or mind crystal ore, yielding mind crystals.
 */
public class BlockMindCrystalCrops extends BlockPowerCrystalCrops {

    public BlockMindCrystalCrops(String name, Material material) {
        super(name, material);
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        // Skips the tick unless the blocks within 1 of pos are loaded.
        if (!worldIn.func_175697_a(pos, 1)) {
            return;
        }
        int i = this.getAge(state);
        // Mind crystal ore below raises the per-tick growth chance from 0.7 to 0.95.
        float chance = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == ModBlocks.MIND_CRYSTAL_ORE ? 0.95f : 0.7f;

        if (i < this.getMaxAge() && rand.nextFloat() <= chance) {
            // Flag 2 sends the new age to clients without notifying neighbours.
            worldIn.func_180501_a(pos, this.withAge(i + 1), 2);
        }
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // Only end stone or mind crystal ore below counts as support.
        if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150377_bs) return true;
        if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == ModBlocks.MIND_CRYSTAL_ORE) return true;
        return false;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // The dropped item and the pick-block item below follow the same rule: the crystal at max
        // age, the seeds before it.
        return isMaxAge(state) ? ModItems.CRYSTAL_MIND : ModItems.CRYSTAL_MIND_SEEDS;
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return isMaxAge(state) ? new ItemStack(ModItems.CRYSTAL_MIND) : new ItemStack(ModItems.CRYSTAL_MIND_SEEDS);
    }

    @Override
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> drops = Lists.newArrayList();
        Random rand = new Random();
        // A young crop gives one seed. A mature crop gives 1 to 7 crystals, plus one seed when the
        // roll is 0.3 or below. Fortune is not used.
        if (this.getAge(state) < getMaxAge()) {
            drops.add(new ItemStack(ModItems.CRYSTAL_MIND_SEEDS));
        }
        else {
            drops.add(new ItemStack(ModItems.CRYSTAL_MIND, rand.nextInt(7) + 1));
            if (rand.nextFloat() <= 0.3)
                drops.add(new ItemStack(ModItems.CRYSTAL_MIND_SEEDS));
        }
        return drops;
    }
}
