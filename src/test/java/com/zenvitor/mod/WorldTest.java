/*
 * Exercises the mod's blocks, crops, world generation and mob drops in one running game. Before
 * the single start, a config sets all four generation chances to 100 and enables crystal seeds.
 * Each test works at its own fixed positions (x 10, 20, 30 to 39, 60, 80) so placed blocks and
 * dropped items don't mix. mine() holds a tool, asserts the break succeeds and collects the drops
 * at that block through Play.pickUp. plantAndGrow() plants a seed and random-ticks the crop to age
 * 4, and count() scans one chunk column for a block.
 */
package com.zenvitor.mod;

import static com.zenvitor.mod.init.ModBlocks.*;
import static com.zenvitor.mod.init.ModItems.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zenvitor.mod.init.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityShulker;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Crystal ores and void-crystal bedrock mined, crystal crops planted, grown and harvested, world
 * generation in the three dimensions, shulkers dropping venom shards. The config, written before the start,
 * enables the crystal seeds and sets every generation chance to 100.
 */
public class WorldTest {

	@BeforeClass
	public static void start() throws Exception {
		File dir = Files.createTempDirectory("zenvitor").toFile();
		new File(dir, "config").mkdirs();
		// Keys not listed here are left to the mod's own handling of a partial file.
		String cfg = "generation {\n I:PowerCrystalOreGenChance=100\n I:ProtectionCrystalOreGenChance=100\n I:MindCrystalOreGenChance=100\n"
				+ " I:BedrockWithVoidCrystalGenChance=100\n}\nother {\n B:EnableCrystalSeeds=true\n}\n";
		Files.write(new File(dir, "config/zenvitor.cfg").toPath(), cfg.getBytes(StandardCharsets.UTF_8));
		Play.start(dir, null, "jei", "crafttweaker");
	}

	@Test
	public void crystalOresDropTheirCrystalsAndFortuneRaisesTheCount() {
		Block[] ores = {POWER_CRYSTAL_ORE, PROTECTION_CRYSTAL_ORE, MIND_CRYSTAL_ORE};
		Item[] crystals = {CRYSTAL_POWER, CRYSTAL_PROTECTION, CRYSTAL_MIND};
		BlockPos pos = new BlockPos(10, 100, 10);
		for (int i = 0; i < 3; i++) {
			Play.set(pos, ores[i].func_176223_P());
			// An unenchanted pickaxe must give exactly one stack holding one crystal.
			List<ItemStack> plain = mine(pos, pickaxe(0));
			assertEquals(1, plain.size());
			assertEquals(1, Play.count(plain, crystals[i]));
			int n = 0;
			// Ten mines with fortune 3 must total more than 10 crystals; ten single-crystal drops
			// would give exactly 10 and fail.
			for (int k = 0; k < 10; k++) {
				Play.set(pos, ores[i].func_176223_P());
				n += Play.count(mine(pos, pickaxe(3)), crystals[i]);
			}
			assertTrue(ores[i] + " gave " + n, n > 10);
		}
	}

	@Test
	public void voidCrystalBedrockMinedGivesOneCrystalAndLeavesCrackedBedrock() {
		BlockPos pos = new BlockPos(20, 100, 10);
		Play.set(pos, BEDROCK_WITH_VOID_CRYSTAL.func_176223_P());
		Play.hold(pickaxe(0));
		// Its breakBlock puts cracked bedrock in its place, so the removal fails and nothing is harvested.
		assertFalse(Play.mine(pos));
		List<ItemStack> drops = Play.pickUp(pos);
		assertEquals(1, drops.size());
		assertEquals(1, Play.count(drops, CRYSTAL_VOID));
		assertSame(CRACKED_BEDROCK, Play.world.func_180495_p(pos).func_177230_c());
		// Another player's break in creative, the local player being in survival, leaves no crystal.
		EntityPlayerMP other = Launch.server.login(0, 20.5, 101, 10.5);
		// This is the flag that, per the comment above, makes the other player's break a creative
		// one.
		other.field_71075_bZ.field_75098_d = true;
		Play.set(pos, BEDROCK_WITH_VOID_CRYSTAL.func_176223_P());
		boolean removed = PlayerInteractionManager.tryHarvestBlock(other, Play.world, pos);
		// Logging out before the asserts means the extra player is gone even if an assert then
		// fails.
		Launch.server.logout(other);
		assertTrue(removed);
		assertTrue(Play.pickUp(pos).isEmpty());
		assertTrue(Play.world.func_175623_d(pos));
	}

	/** Each seed is refused on another crop's soil, planted on its own, gives itself back young and crystals ripe. */
	@Test
	public void seedsGrowOnTheirSoilIntoCrystals() {
		Item[] seeds = {CRYSTAL_VOID_SEEDS, CRYSTAL_POWER_SEEDS, CRYSTAL_PROTECTION_SEEDS, CRYSTAL_MIND_SEEDS};
		Block[] soils = {Blocks.field_150357_h, Blocks.field_150348_b, Blocks.field_150424_aL, Blocks.field_150377_bs};
		Block[] crops = {CRYSTAL_VOID_CROPS, CRYSTAL_POWER_CROPS, CRYSTAL_PROTECTION_CROPS, CRYSTAL_MIND_CROPS};
		Item[] crystals = {CRYSTAL_VOID, CRYSTAL_POWER, CRYSTAL_PROTECTION, CRYSTAL_MIND};
		for (int i = 0; i < 4; i++) {
			// Each seed gets its own column 3 blocks apart in x: i = 0 uses soil at x 30, the
			// wrong soil 3 blocks further in z, and the crop position directly above the soil.
			BlockPos soil = new BlockPos(30 + 3 * i, 100, 10), wrong = soil.func_177982_a(0, 0, 3), crop = soil.func_177984_a();
			Play.set(soil, soils[i].func_176223_P());
			// The wrong soil is the next seed's soil, wrapping so that i = 3 uses soil 0.
			Play.set(wrong, soils[(i + 1) % 4].func_176223_P());
			Play.hold(new ItemStack(seeds[i], 3));
			assertEquals(EnumActionResult.FAIL, Play.rightClick(wrong));
			assertTrue(Play.world.func_175623_d(wrong.func_177984_a()));
			assertEquals(EnumActionResult.SUCCESS, Play.rightClick(soil));
			// Three seeds were held and one was planted, leaving 2.
			assertEquals(2, Play.held().func_190916_E());
			assertSame(crops[i], Play.world.func_180495_p(crop).func_177230_c());
			// A crop mined right after planting gives back just its one seed.
			List<ItemStack> young = mine(crop, pickaxe(0));
			assertEquals(1, young.size());
			assertEquals(1, Play.count(young, seeds[i]));
			plantAndGrow(seeds[i], soil);
			List<ItemStack> ripe = mine(crop, pickaxe(0));
			assertTrue(Play.count(ripe, crystals[i]) >= 1);
			// A ripe harvest may hold only the crystal and the seed.
			for (ItemStack s : ripe) assertTrue(s.func_77973_b() == crystals[i] || s.func_77973_b() == seeds[i]);
		}
	}

	@Test
	public void theUnstableCropYieldsOnlyToAContainmentShellAndExplodesOtherwise() {
		BlockPos soil = new BlockPos(60, 100, 10), crop = soil.func_177984_a();
		Play.set(soil, Blocks.field_150357_h.func_176223_P());
		plantAndGrow(CRYSTAL_UNSTABLE_SEEDS, soil);
		// Two containment shells go in the off hand; the ripe harvest must give one unstable
		// crystal and use exactly one shell.
		Play.player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(CONTAINMENT_SHELL, 2));
		assertEquals(1, Play.count(mine(crop, pickaxe(0)), UNSTABLE_CRYSTAL));
		assertEquals(1, Play.player.func_184592_cb().func_190916_E());
		Play.player.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
		plantAndGrow(CRYSTAL_UNSTABLE_SEEDS, soil);
		// Without shells, a dirt block placed next to the crop has to be gone after mining,
		// showing that an explosion happened.
		Play.set(crop.func_177974_f(), Blocks.field_150346_d.func_176223_P());
		List<ItemStack> drops = mine(crop, pickaxe(0));
		assertEquals(0, Play.count(drops, UNSTABLE_CRYSTAL) + Play.count(drops, CRYSTAL_UNSTABLE_SEEDS));
		assertTrue("the explosion broke the dirt", Play.world.func_175623_d(crop.func_177974_f()));
	}

	@Test
	public void newChunksGetTheirDimensionsCrystalOreAndVoidCrystalBedrock() {
		// Dimensions and ores pair by index: dimension 0 with power, -1 with protection, 1 with
		// mind crystal ore.
		int[] dims = {0, -1, 1};
		Block[] ores = {POWER_CRYSTAL_ORE, PROTECTION_CRYSTAL_ORE, MIND_CRYSTAL_ORE};
		int voidCrystals = 0;
		for (int d = 0; d < 3; d++) {
			World w = Launch.server.func_71218_a(dims[d]);
			// A fixed seed keeps the generated chunks the same on every run.
			w.field_73012_v.setSeed(26);
			for (int c = 0; c < 8; c++) {
				// Generates chunks x 100 to 107 at z 100; each must hold its dimension's ore.
				w.generateChunk(100 + c, 100);
				assertTrue("dimension " + dims[d], count(w, 100 + c, 100, ores[d], 255) > 0);
				voidCrystals += count(w, 100 + c, 100, BEDROCK_WITH_VOID_CRYSTAL, 255);
				// In dimension 0, the count up to y 4 must equal the count up to y 255, so all
				// void-crystal bedrock lies at y 0 to 4.
				if (d == 0) assertEquals(count(w, 100 + c, 100, BEDROCK_WITH_VOID_CRYSTAL, 255), count(w, 100 + c, 100, BEDROCK_WITH_VOID_CRYSTAL, 4));
			}
		}
		// Void-crystal bedrock is summed over all three dimensions, so only the total has to be
		// above zero.
		assertTrue(voidCrystals > 0);
	}

	@Test
	public void aChanceOfZeroPlacesNone() {
		// Chunks at z 200 are used so that these are fresh chunks, not the ones generated at z
		// 100.
		Config.powerChance = Config.protectionChance = Config.mindChance = Config.voidChance = 0;
		try {
			for (int dim : new int[] {0, -1, 1}) {
				World w = Launch.server.func_71218_a(dim);
				for (int c = 0; c < 8; c++) {
					w.generateChunk(100 + c, 200);
					for (Block b : new Block[] {POWER_CRYSTAL_ORE, PROTECTION_CRYSTAL_ORE, MIND_CRYSTAL_ORE, BEDROCK_WITH_VOID_CRYSTAL})
						assertEquals(0, count(w, 100 + c, 200, b, 255));
				}
			}
		} finally {
			// Restores the configured 100 in finally, so tests that run later still see full
			// chances even if an assert here fails.
			Config.powerChance = Config.protectionChance = Config.mindChance = Config.voidChance = 100;
		}
	}

	@Test
	public void aKilledShulkerMayDropAVenomShard() {
		assertEquals(0, shards(EntityZombie::new, 20));
		int n = shards(EntityShulker::new, 100);
		// Shulkers must drop shards on some kills but not on all 100, so the drop is a chance;
		// zombies never drop one.
		assertTrue("shards: " + n, n > 0 && n < 100);
	}

	private static int shards(Function<World, EntityLivingBase> kind, int times) {
		int n = 0;
		for (int i = 0; i < times; i++) {
			// A fresh mob is placed each time at the centre of block (80, 100, 10), given a damage
			// source from Play.player, and the shards dropped at that block are counted.
			EntityLivingBase mob = kind.apply(Play.world);
			mob.func_70107_b(80.5, 100, 10.5);
			Play.world.func_72838_d(mob);
			mob.func_70645_a(DamageSource.func_76365_a(Play.player));
			n += Play.count(Play.pickUp(new BlockPos(80, 100, 10)), VENOM_SHARD);
		}
		return n;
	}

	private static void plantAndGrow(Item seed, BlockPos soil) {
		Play.hold(new ItemStack(seed));
		assertEquals(EnumActionResult.SUCCESS, Play.rightClick(soil));
		BlockPos crop = soil.func_177984_a();
		// Random ticks stop at age 4 or after 1000 ticks, so a crop that never grows fails the
		// assert below instead of looping forever.
		for (int t = 0; t < 1000 && age(crop) < 4; t++) Play.world.randomTick(crop);
		assertEquals(4, age(crop));
	}

	private static int age(BlockPos pos) {
		IBlockState s = Play.world.func_180495_p(pos);
		// The value of func_176201_c for the block's current state, which these tests use as the
		// crop's age.
		return s.func_177230_c().func_176201_c(s);
	}

	private static ItemStack pickaxe(int fortune) {
		ItemStack s = new ItemStack(Items.field_151046_w);
		// A fortune of 0 leaves the pickaxe unenchanted.
		if (fortune > 0) s.func_77966_a(Enchantment.func_185262_c(35), fortune);
		return s;
	}

	private static List<ItemStack> mine(BlockPos pos, ItemStack tool) {
		Play.hold(tool);
		assertTrue(Play.mine(pos));
		return Play.pickUp(pos);
	}

	private static int count(World w, int cx, int cz, Block block, int maxY) {
		int n = 0;
		// Chunk cx covers block x from cx * 16 to cx * 16 + 15; for example, chunk 100 spans x
		// 1600 to 1615, and y runs from 0 to maxY inclusive.
		for (int x = cx * 16; x < cx * 16 + 16; x++)
			for (int z = cz * 16; z < cz * 16 + 16; z++)
				for (int y = 0; y <= maxY; y++)
					if (w.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block) n++;
		return n;
	}
}
