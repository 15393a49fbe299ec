/*
 * Tests items by playing them through the Play helper against one game started for the whole
 * class, then checking the resulting blocks, held stacks, drops, NBT tags, particles and tooltips.
 * start writes a config with a transformation blacklist before the game starts, so that list is
 * read at startup. The player and world persist from test to test, so reset restores the
 * inventory, sneaking, world time and the left-shift key before each one. Private helpers wrap the
 * recurring steps: computing anvil output, tooltips, cutting leaves repeatedly, inspecting sparks,
 * looking down at a block, placing stacks in slots and killing mobs.
 */
package com.zenvitor.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Strings;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.particles.ParticleSpark;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerRepair;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

/**
 * Venom dust, bottles, soul spheres, blades, tools and fuel, tooltips.
 */
public class ItemsTest {
	/**
	 * Shared spot where tests set, click and mine blocks. pickUp removes the drops lying within
	 * one block of it, so the spot starts empty of items after every pickUp.
	 */
	private static final BlockPos AT = new BlockPos(3, 64, 3);

	/** The config file exists before the game starts, so the blacklist is read from it. */
	@BeforeClass
	public static void start() throws Exception {
		// A fresh temporary game directory for each run, so no config left from an earlier run is
		// read.
		File dir = Files.createTempDirectory("zenvitor").toFile();
		new File(dir, "config").mkdirs();
		// Forge config text: S: marks a string list, one entry per line between the angle
		// brackets. The two ids are the mobs that the blacklist test kills.
		String cfg = "blacklists {\n    S:TransformationPotionBlacklist <\n        minecraft:ender_dragon\n        minecraft:zombie\n     >\n}\n";
		Files.write(new File(dir, "config/zenvitor.cfg").toPath(), cfg.getBytes(StandardCharsets.UTF_8));
		// The null argument means no hook runs before init; jei and crafttweaker are loaded
		// alongside the mod.
		Play.start(dir, null, "jei", "crafttweaker");
	}

	/**
	 * The whole class shares one player and world, so state one test changes must be undone before
	 * the next test.
	 */
	@Before
	public void reset() {
		// Tests such as the soul-sphere ones rely on specific slots being empty, and the bottle
		// test reads slot 1.
		Play.player.field_71071_by.field_70462_a.clear();
		Play.player.field_71075_bZ.field_75098_d = false;
		Play.player.func_70095_a(false);
		// The infused blade test expects day leaves at 6000 and sets 18000 itself for night;
		// resetting here keeps the test order from mattering.
		Play.world.func_72877_b(6000);
		// The tooltip test presses left shift; releasing it here gives later tooltips their short
		// form.
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
	}

	@Test
	public void venomDustCrystallizesEndStoneWhichAnIronPickaxeMinesToAVenomCrystal() {
		Play.set(AT, Blocks.field_150377_bs.func_176223_P());
		// Two dusts, so that one is still held after a single block is crystallized.
		Play.hold(new ItemStack(ModItems.VENOM_DUST, 2));
		assertEquals(EnumActionResult.SUCCESS, Play.rightClick(AT));
		assertSame(ModBlocks.CRYSTALLIZED_VENOM, Play.world.func_180495_p(AT).func_177230_c());
		assertEquals(1, Play.held().func_190916_E());
		// The mined block must drop exactly one VENOM_CRYSTAL.
		Play.hold(new ItemStack(Items.field_151035_b));
		assertTrue(Play.mine(AT));
		assertEquals(1, Play.count(Play.pickUp(AT), ModItems.VENOM_CRYSTAL));
	}

	@Test
	public void venomDustLeavesOtherBlocksAndTheCrystalNeedsAPickaxe() {
		// A different block from the one crystallized above: the dust leaves it as it is and keeps
		// its count.
		Play.set(AT, Blocks.field_150348_b.func_176223_P());
		Play.hold(new ItemStack(ModItems.VENOM_DUST));
		Play.rightClick(AT);
		assertSame(Blocks.field_150348_b, Play.world.func_180495_p(AT).func_177230_c());
		assertEquals(1, Play.held().func_190916_E());
		Play.set(AT, ModBlocks.CRYSTALLIZED_VENOM.func_176223_P());
		// With an empty hand the block still breaks (mine returns true) but drops nothing.
		Play.hold(ItemStack.field_190927_a);
		assertTrue(Play.mine(AT));
		assertTrue(Play.pickUp(AT).isEmpty());
	}

	@Test
	public void eachGlassBottleFillsFromWaterAndDrinksBackToItself() {
		// The two arrays pair by index: glass[i] fills into water[i].
		Item[] glass = {ModItems.SQUARE_GLASS_BOTTLE, ModItems.RHOMBUS_GLASS_BOTTLE, ModItems.LONG_GLASS_BOTTLE, ModItems.TRIANGLE_GLASS_BOTTLE};
		Item[] water = {ModItems.SQUARE_WATER_BOTTLE, ModItems.RHOMBUS_WATER_BOTTLE, ModItems.LONG_WATER_BOTTLE, ModItems.TRIANGLE_WATER_BOTTLE};
		// Puts water two blocks below the standing height and pitches the player straight down, so
		// use() targets it.
		lookDownOn(Blocks.field_150355_j);
		for (int i = 0; i < 4; i++) {
			Play.hold(new ItemStack(glass[i]));
			// A single bottle becomes the water bottle in the hand. The second use drinks it back
			// to the same shape of empty bottle.
			assertEquals(EnumActionResult.SUCCESS, Play.use());
			assertSame(water[i], Play.held().func_77973_b());
			Play.use();
			assertSame(glass[i], Play.held().func_77973_b());
		}
	}

	@Test
	public void aBottleFillsOnlyFromWaterAndAStackGivesTheWaterBottleToTheInventory() {
		// Not water: use passes, and the stack of two is left whole.
		lookDownOn(Blocks.field_150348_b);
		Play.hold(new ItemStack(ModItems.LONG_GLASS_BOTTLE, 2));
		assertEquals(EnumActionResult.PASS, Play.use());
		assertEquals(2, Play.held().func_190916_E());
		lookDownOn(Blocks.field_150355_j);
		Play.use();
		assertEquals(1, Play.held().func_190916_E());
		// With a stack of two, one empty bottle stays held and the filled one goes to inventory
		// slot 1.
		assertSame(ModItems.LONG_WATER_BOTTLE, Play.player.field_71071_by.func_70301_a(1).func_77973_b());
	}

	@Test
	public void killingMobsFillsTheFirstEmptySphereWithTheirSoul() {
		// full already holds a skeleton soul. first (slot 2) and second (slot 5) are empty, so
		// first is the first empty sphere in slot order.
		ItemStack full = new ItemStack(ModItems.SOUL_SPHERE), first = new ItemStack(ModItems.SOUL_SPHERE), second = new ItemStack(ModItems.SOUL_SPHERE);
		full.func_77982_d(new NBTTagCompound());
		full.func_77978_p().func_74778_a("SoulID", "minecraft:skeleton");
		put(0, full);
		put(2, first);
		put(5, second);
		// Keeps killing pigs until first changes, at most 100 of them, since a kill need not fill
		// the sphere every time.
		for (int i = 0; i < 100 && !first.func_77942_o(); i++) kill(new EntityPig(Play.world));
		assertEquals("minecraft:pig", first.func_77978_p().func_74779_i("SoulID"));
		assertFalse(first.func_77978_p().func_74764_b("isSoulBoss"));
		assertEquals("minecraft:skeleton", full.func_77978_p().func_74779_i("SoulID"));
		// Only one sphere fills per soul: the full one keeps its skeleton and the later empty one
		// is untouched.
		assertFalse(second.func_77942_o());
	}

	@Test
	public void mobsOnTheBlacklistReadFromTheConfigFileNeverFillASphere() {
		ItemStack sphere = new ItemStack(ModItems.SOUL_SPHERE);
		put(0, sphere);
		// 100 kills of each listed mob, so even a fill that happened only rarely would show.
		for (int i = 0; i < 100; i++) {
			kill(new EntityZombie(Play.world));
			kill(new EntityDragon(Play.world));
		}
		assertFalse(sphere.func_77942_o());
	}

	@Test
	public void aDragonSphereTakesAWholeMobAndSneakUseEmptiesIt() {
		ItemStack sphere = new ItemStack(ModItems.DRAGON_SOUL_SPHERE);
		put(0, sphere);
		// Same bounded kill loop as for the plain sphere.
		for (int i = 0; i < 100 && !sphere.func_77942_o(); i++) kill(new EntityPig(Play.world));
		// A dragon sphere stores a SoulData compound whose Id is the mob id, instead of a SoulID
		// string.
		assertEquals("minecraft:pig", sphere.func_77978_p().func_74775_l("SoulData").func_74779_i("Id"));
		// A plain use keeps the soul; only after sneaking is set does the next use empty the
		// sphere.
		Play.use();
		assertTrue(sphere.func_77942_o());
		Play.player.func_70095_a(true);
		Play.use();
		assertFalse(Play.held().func_77942_o());
	}

	@Test
	public void aBladeCutsExtraLeaves() {
		Play.hold(new ItemStack(ModItems.BLADE));
		Play.set(AT, Blocks.field_150362_t.func_176223_P());
		Play.mine(AT);
		int n = Play.count(Play.pickUp(AT), ModItems.LEAF);
		// A cut drops either one or two LEAF, so the count is checked as a range.
		assertTrue(n >= 1 && n <= 2);
	}

	@Test
	public void anInfusedBladeGivesSunnyLeavesByDayAndNightLeavesByNightWithSparksAndWears() {
		Play.hold(new ItemStack(ModItems.INFUSED_BLADE));
		// At the time 6000 set by reset, cuts until a SUNNY_LEAF drops.
		assertTrue(cutUntil(ModItems.SUNNY_LEAF));
		// By day every spark has the first checked field 1 and the second 0; by night the values
		// swap.
		assertTrue(sparks().allMatch(p -> p.field_70552_h == 1 && p.field_70551_j == 0));
		// The damage after the day cuts is kept to prove the night cuts add more.
		int damage = Play.held().func_77952_i();
		assertTrue(damage >= 1);
		Play.world.func_72877_b(18000);
		assertTrue(cutUntil(ModItems.NIGHT_LEAF));
		assertTrue(sparks().allMatch(p -> p.field_70552_h == 0 && p.field_70551_j == 1));
		assertTrue(Play.held().func_77952_i() > damage);
	}

	@Test
	public void aWornOutInfusedBladeTurnsIntoABlade() {
		ItemStack blade = new ItemStack(ModItems.INFUSED_BLADE);
		// Starting at damage 250, a single cut leaves a plain BLADE in the hand.
		blade.func_77964_b(250);
		Play.hold(blade);
		Play.set(AT, Blocks.field_150361_u.func_176223_P());
		Play.mine(AT);
		assertSame(ModItems.BLADE, Play.held().func_77973_b());
	}

	@Test
	public void theUnstablePickaxeSometimesGivesTheBlocksCrystalForDurability() {
		// Blocks and crystals pair by index.
		Block[] blocks = {Blocks.field_150348_b, Blocks.field_150424_aL, Blocks.field_150377_bs};
		Item[] crystals = {ModItems.CRYSTAL_POWER, ModItems.CRYSTAL_PROTECTION, ModItems.CRYSTAL_MIND};
		for (int b = 0; b < 3; b++) {
			Play.hold(new ItemStack(ModItems.UNSTABLE_PICKAXE));
			int found = 0;
			// Mines up to 1000 times until the crystal drops. The block is set again on each pass
			// because mining removes it.
			for (int i = 0; i < 1000 && found == 0; i++) {
				int before = Play.held().func_77952_i();
				Play.set(AT, blocks[b].func_176223_P());
				Play.mine(AT);
				found = Play.count(Play.pickUp(AT), crystals[b]);
				// Each mine costs 1 durability, or 20 when the crystal drops; for example, from
				// damage 7 a drop leaves 27.
				assertEquals(found == 0 ? before + 1 : before + 20, Play.held().func_77952_i());
			}
			// The crystal drops one at a time.
			assertEquals(1, found);
		}
	}

	@Test
	public void theElementalAndUnstableToolsRepairWithTheirMaterialOnTheAnvil() {
		Item[] tools = {ModItems.ELEMENTAL_PICKAXE, ModItems.ELEMENTAL_AXE, ModItems.ELEMENTAL_SWORD, ModItems.UNSTABLE_PICKAXE};
		Item[] materials = {ModItems.ELEMENTAL_INGOT, ModItems.ELEMENTAL_INGOT, ModItems.ELEMENTAL_INGOT, ModItems.UNSTABLE_CRYSTAL};
		for (int i = 0; i < 4; i++) {
			// Each tool starts at damage 1000 against three of its material; the result must come
			// out fully repaired.
			ContainerRepair anvil = anvil(new ItemStack(tools[i], 1, 1000), new ItemStack(materials[i], 3));
			assertEquals(0, anvil.output.func_77952_i());
			assertEquals(2, anvil.field_82856_l);
		}
		// The elemental material does not repair the unstable pickaxe, so there is no output.
		assertTrue(anvil(new ItemStack(ModItems.UNSTABLE_PICKAXE, 1, 3000), new ItemStack(ModItems.ELEMENTAL_INGOT)).output.func_190926_b());
		// One crystal on damage 3000 removes 750, leaving 3000 - 750 = 2250.
		assertEquals(2250, anvil(new ItemStack(ModItems.UNSTABLE_PICKAXE, 1, 3000), new ItemStack(ModItems.UNSTABLE_CRYSTAL)).output.func_77952_i());
	}

	@Test
	public void fireDustBurnsInAFurnaceFor12800Ticks() {
		TileEntityFurnace furnace = new TileEntityFurnace();
		// The furnace needs a tile in the world at a position next to AT so that ticks run it.
		Play.world.func_175690_a(AT.func_177984_a(), furnace);
		// Three inputs and a single dust. After 400 ticks two have smelted, and the fuel slot is
		// empty because the dust was consumed to start burning.
		furnace.field_145957_n.set(0, new ItemStack(Blocks.field_150366_p, 3));
		furnace.field_145957_n.set(1, new ItemStack(ModItems.FIRE_DUST));
		Play.tick(400);
		assertEquals(2, furnace.field_145957_n.get(2).func_190916_E());
		assertTrue(furnace.field_145957_n.get(1).func_190926_b());
		// The checked value holds the full 12800 from that one dust.
		assertEquals(12800, furnace.field_145963_i);
	}

	@Test
	public void shiftShowsAnItemsProductionAndUsageFromTheLangFile() {
		ItemStack crystal = new ItemStack(ModItems.UNSTABLE_CRYSTAL);
		// Without shift: the name plus a dark gray hint line.
		assertEquals(2, tooltip(crystal).size());
		assertEquals(TextFormatting.DARK_GRAY + "Hold Shift for details", tooltip(crystal).get(1));
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		List<String> lines = tooltip(crystal);
		// With shift, the hint is replaced by a dashed rule the same length as the hint text, and
		// the same rule closes the block.
		assertEquals(TextFormatting.DARK_GRAY + Strings.repeat("-", "Hold Shift for details".length()), lines.get(1));
		assertEquals(TextFormatting.GOLD + "- Production:", lines.get(2));
		assertEquals("From a ripe Unstable Crystal Crop broken", lines.get(3));
		assertEquals("with a Containment Shell in the off hand", lines.get(4));
		assertEquals(TextFormatting.GOLD + "- Usage:", lines.get(5));
		assertEquals("Repairs the Unstable Pickaxe on an anvil", lines.get(6));
		assertEquals(lines.get(1), lines.get(7));
		// Eight lines: name, rule, two headings, three text lines, rule.
		assertEquals(8, lines.size());
		// An item with neither section in the lang file shows no hint.
		assertEquals(1, tooltip(new ItemStack(ModItems.ELEMENTAL_CLAY)).size());
	}

	@Test
	public void aPotionShowsItsUsesLeftOrInfinityAndADustItsStats() {
		ItemStack potion = new ItemStack(ModItems.IRON_POTION);
		potion.func_77982_d(new NBTTagCompound());
		potion.func_77978_p().func_74768_a("UseCount", 3);
		potion.func_77978_p().func_74768_a("MaxUse", 10);
		// Uses left are MaxUse minus UseCount: 10 - 3 = 7, shown after the item.fire_dust.use
		// text.
		assertEquals(I18n.func_135052_a("item.fire_dust.use") + " 7", tooltip(potion).get(1));
		potion.func_77978_p().func_74757_a("InfinityUse", true);
		String infinity = tooltip(potion).get(1);
		// The infinity line carries formatting codes; removing each section sign together with the
		// character after it leaves the plain lang text.
		assertEquals(I18n.func_135052_a("item.magical_dust.info.infinity_use"), infinity.replaceAll("\u00a7.", ""));
		assertTrue(infinity.startsWith("\u00a7"));
		// A dust made by FIRE_DUST's own stack method, which setStatLevel then writes to.
		ItemStack dust = ModItems.FIRE_DUST.func_190903_i();
		ModItems.FIRE_DUST.setStatLevel(dust, "Power", 3);
		List<String> lines = tooltip(dust);
		// Only Power was set to 3; productivity and efficiency show 1 as left by the stack method.
		assertEquals(I18n.func_135052_a("item.magical_ore_dust.info.productivity") + ": 1", lines.get(1));
		assertEquals(I18n.func_135052_a("item.magical_ore_dust.info.efficiency") + ": 1", lines.get(2));
		assertEquals(I18n.func_135052_a("item.magical_ore_dust.info.power") + ": 3", lines.get(3));
	}

	/**
	 * Builds a repair container with both inputs set directly and runs its update once. Callers
	 * read output and the other checked field from it.
	 */
	private static ContainerRepair anvil(ItemStack left, ItemStack right) {
		ContainerRepair anvil = new ContainerRepair();
		anvil.left = left;
		anvil.right = right;
		anvil.func_82848_d();
		return anvil;
	}

	private static List<String> tooltip(ItemStack stack) {
		// Lines for the client's player with the normal flag; entry 0 is the first line, and the
		// hint or rule follows at 1.
		return stack.func_82840_a(Minecraft.func_71410_x().field_71439_g, ITooltipFlag.TooltipFlags.NORMAL);
	}

	/** Cuts leaves with the held blade until a cut drops the item. */
	private static boolean cutUntil(Item item) {
		// Clears client particles first, so particles from earlier tests don't enter the count
		// sparks() makes.
		Minecraft.func_71410_x().field_71452_i.particles.clear();
		// Up to 60 cuts. The leaves are set again on each pass because mining removes them.
		for (int i = 0; i < 60; i++) {
			Play.set(AT, Blocks.field_150362_t.func_176223_P());
			Play.mine(AT);
			if (Play.count(Play.pickUp(AT), item) > 0) return true;
		}
		return false;
	}

	/** The sparks the client shows after the next tick. */
	private static Stream<Particle> sparks() {
		// One tick lets the client receive and spawn the particles before they are read.
		Play.tick(1);
		List<Particle> sparks = Minecraft.func_71410_x().field_71452_i.particles;
		// The cut must give exactly 10 particles, and each must be a ParticleSpark.
		assertEquals(10, sparks.size());
		assertTrue(sparks.stream().allMatch(p -> p instanceof ParticleSpark));
		return sparks.stream();
	}

	private static void lookDownOn(Block block) {
		// Water or another block is set at (0, 62, 0); pitch 90 points the player straight down at
		// it.
		Play.set(new BlockPos(0, 62, 0), block.func_176223_P());
		Play.player.field_70125_A = 90;
	}

	private static void put(int slot, ItemStack stack) {
		// Stores the same object the test holds, so the test can read the stack's tag directly
		// after kills change it.
		Play.player.field_71071_by.field_70462_a.set(slot, stack);
	}

	/** The player kills the mob with fist blows. */
	private static void kill(EntityLivingBase mob) {
		// The mob is spawned into the world before the blows. The blows use whatever the test left
		// in the hand; reset empties the inventory first.
		Play.world.func_72838_d(mob);
		while (mob.func_70089_S()) Play.player.func_71059_n(mob);
	}
}
