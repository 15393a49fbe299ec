/*
 * Per-chunk world generator in which the dimension id picks which ore to try. Each try rolls the
 * chunk chance once, picks one random spot and places a size-4 vein that replaces only the host
 * block. Dimensions other than 0, -1 and 1 get nothing.
 */
package com.zenvitor.mod.init;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Each config chance is the percent of chunks that get one vein (0 turns that generator off):
 * power ore in overworld stone, protection ore in nether netherrack, mind ore in end stone, and
 * void crystal in the overworld bedrock layer.
 */
public class ModOreGeneration implements IWorldGenerator {

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		switch(world.field_73011_w.getDimension()) {
			case 0:
				generateOre(ModBlocks.POWER_CRYSTAL_ORE, Blocks.field_150348_b, world, random, chunkX, chunkZ, 5, 60, Config.powerChance);
				generateVoidCrystal(world, random, chunkX, chunkZ);
				break;
			case -1:
				generateOre(ModBlocks.PROTECTION_CRYSTAL_ORE, Blocks.field_150424_aL, world, random, chunkX, chunkZ, 5, 120, Config.protectionChance);
				break;
			case 1:
				generateOre(ModBlocks.MIND_CRYSTAL_ORE, Blocks.field_150377_bs, world, random, chunkX, chunkZ, 10, 70, Config.mindChance);
				break;
		}
	}

	private void generateOre(Block ore, Block host, World world, Random random, int chunkX, int chunkZ, int minY, int maxY, int chance) {
		if(random.nextInt(100) < chance) {
			// Y runs from minY to maxY - 1, so overworld power ore lands between y 5 and 59.
			BlockPos pos = new BlockPos(chunkX * 16 + random.nextInt(16), minY + random.nextInt(maxY - minY), chunkZ * 16 + random.nextInt(16));
			new WorldGenMinable(ore.func_176223_P(), 4, BlockMatcher.func_177642_a(host)).func_180709_b(world, random, pos);
		}
	}

	private void generateVoidCrystal(World world, Random random, int chunkX, int chunkZ) {
		if(random.nextInt(100) < Config.voidChance) {
			// A random spot in y 0 to 4 becomes void crystal only if it is bedrock; otherwise the
			// chance is spent with no crystal.
			BlockPos pos = new BlockPos(chunkX * 16 + random.nextInt(16), random.nextInt(5), chunkZ * 16 + random.nextInt(16));
			if(world.func_180495_p(pos).func_177230_c() == Blocks.field_150357_h) {
				// Flag 2 updates clients without notifying neighbours.
				world.func_180501_a(pos, ModBlocks.BEDROCK_WITH_VOID_CRYSTAL.func_176223_P(), 2);
			}
		}
	}
}
