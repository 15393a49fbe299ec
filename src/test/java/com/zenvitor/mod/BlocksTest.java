/*
 * Game tests that drive a running world through Play. They place blocks by right-click, hold
 * items, tick the world and collect drops to check the tesseract, the teleport pad, the rune
 * ritual and the chaos flower. Play.start runs once before all tests. Every test shares one world
 * and one player, so each test uses its own coordinates. Tests that change the player's flags,
 * sneaking or dimension put them back in a finally block.
 */
package com.zenvitor.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zenvitor.mod.blocks.BlockChaosFlower;
import com.zenvitor.mod.blocks.BlockRune;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.items.MagicWand.CrystalType;
import com.zenvitor.mod.items.TeleportationRune;
import com.zenvitor.mod.tileentity.TEChaosFlower;
import com.zenvitor.mod.tileentity.TETeleport;
import com.zenvitor.mod.tileentity.TETesseract;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The tesseract, the teleport pad, the rune ritual and the chaos flower.
 */
public class BlocksTest {
	/**
	 * Cast so the tests can read the position and dimension a rune stores.
	 */
	private static final TeleportationRune RUNE = (TeleportationRune) ModItems.TELEPORTATION_RUNE;

	@BeforeClass
	public static void start() throws Exception {
		Play.start();
	}

	private static Block at(BlockPos pos) {
		return Play.world.func_180495_p(pos).func_177230_c();
	}

	/** Places the block's item on a stone floor by right-click; returns where it stands. */
	private static BlockPos place(Block block, BlockPos ground) {
		Play.set(ground, Blocks.field_150348_b.func_176223_P());
		Play.hold(new ItemStack(Item.func_150898_a(block)));
		Play.rightClick(ground);
		// Placement must have worked on top of the floor, or the test fails here.
		assertSame(block, at(ground.func_177984_a()));
		return ground.func_177984_a();
	}

	private static void standAt(BlockPos pos) {
		// The centre of the block, slightly above its bottom, so the player stands on the pad.
		Play.player.func_70634_a(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.1, pos.func_177952_p() + 0.5);
	}

	/** A teleportation rune holding SavedPos, as the pad hands one out. */
	private static ItemStack rune(int x, int y, int z, int dimension) {
		NBTTagList list = new NBTTagList();
		// Pos is a list of three ints in x, y, z order.
		for (int i : new int[] {x, y, z}) list.func_74742_a(new NBTTagInt(i));
		NBTTagCompound saved = new NBTTagCompound();
		saved.func_74782_a("Pos", list);
		saved.func_74768_a("Dimension", dimension);
		ItemStack stack = new ItemStack(RUNE);
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74782_a("SavedPos", saved);
		return stack;
	}

	/** Pick-block on a rune of that crystal: a wand tagged with it. */
	private static ItemStack wand(CrystalType crystal) {
		// The position argument is just the origin; only the crystal in the state decides the
		// wand's tag.
		return ModBlocks.RUNE.func_185473_a(Play.world, BlockPos.field_177992_a, ModBlocks.RUNE.func_176223_P().func_177226_a(BlockRune.CRYSTAL, crystal));
	}

	// ---- tesseract ----

	@Test
	public void tesseractStoresOneItemPerSlotGivesTheLastBackAndDropsTheRestWhenBroken() {
		BlockPos t = place(ModBlocks.TESSERACT, new BlockPos(0, 60, 10));
		TETesseract te = (TETesseract) Play.world.func_175625_s(t);
		Play.hold(new ItemStack(Blocks.field_150346_d, 17));
		// Seventeen clicks with 17 dirt: each of the 16 slots takes one, and the 17th click has
		// nowhere to go, so one dirt stays in hand.
		for (int i = 0; i < 17; i++) Play.rightClick(t);
		assertEquals("16 slots, one item each", 1, Play.held().func_190916_E());
		for (int i = 0; i < 16; i++) assertEquals(1, te.getInventory().getStackInSlot(i).func_190916_E());
		// The last dirt placed beside it: the hand holds a used-up stack, empty but not ItemStack.EMPTY.
		Play.set(t.func_177974_f(), Blocks.field_150348_b.func_176223_P());
		Play.rightClick(t.func_177974_f());
		// With the hand emptied by placing the dirt beside it, this click takes back the last
		// stored item, from slot 15.
		Play.rightClick(t);
		assertEquals(1, Play.held().func_190916_E());
		assertTrue(te.getInventory().getStackInSlot(15).func_190926_b());
		// Mined with the creative flag set; finally clears it so the other tests mine in survival.
		Play.player.field_71075_bZ.field_75098_d = true;
		try {
			Play.mine(t);
		} finally {
			Play.player.field_71075_bZ.field_75098_d = false;
		}
		List<ItemStack> drops = Play.pickUp(t);
		assertSame(Blocks.field_150350_a, at(t));
		// Fifteen dirt remain after one was taken back, and in creative the tesseract does not
		// drop itself.
		assertEquals(15, Play.count(drops, Item.func_150898_a(Blocks.field_150346_d)));
		assertEquals(0, Play.count(drops, Item.func_150898_a(ModBlocks.TESSERACT)));
	}

	@Test
	public void tesseractMinedInSurvivalComesBackCountsDownExplodesAndDropsItself() {
		BlockPos t = place(ModBlocks.TESSERACT, new BlockPos(0, 60, 14)), side = t.func_177974_f();
		Play.set(side, Blocks.field_150346_d.func_176223_P());
		Play.hold(new ItemStack(Items.field_151045_i));
		Play.rightClick(t);
		Play.hold(new ItemStack(Items.field_151035_b));
		// The stored item drops at once, but the block stays and starts counting down.
		assertTrue(Play.mine(t));
		List<ItemStack> drops = Play.pickUp(t);
		assertEquals(1, Play.count(drops, Items.field_151045_i));
		assertEquals(0, Play.count(drops, Item.func_150898_a(ModBlocks.TESSERACT)));
		assertSame(ModBlocks.TESSERACT, at(t));
		// It still stands after 255 ticks; the 256th tick blows it up, clearing it and the dirt
		// beside it and dropping the tesseract.
		Play.tick(255);
		assertSame(ModBlocks.TESSERACT, at(t));
		Play.tick(1);
		assertSame(Blocks.field_150350_a, at(t));
		assertSame("the blast took the dirt beside it", Blocks.field_150350_a, at(side));
		assertEquals(1, Play.count(Play.pickUp(t), Item.func_150898_a(ModBlocks.TESSERACT)));
	}

	// ---- teleport pad ----

	@Test
	public void padTeleportsOnlyASneakingPlayerAndIntoAnotherDimension() {
		BlockPos pad = place(ModBlocks.TELEPORT, new BlockPos(4, 60, 20));
		standAt(pad);
		// A rune aimed at 7, 70, 7 in dimension -1; clicking it into the pad empties the hand.
		Play.hold(rune(7, 70, 7, -1));
		Play.rightClick(pad);
		assertTrue(Play.held().func_190926_b());
		// Standing on the pad for 150 ticks without sneaking must leave the player in this world.
		Play.tick(150);
		assertSame("walking over the pad does nothing", Play.world, Play.player.field_70170_p);
		// Reads the client world's tile to show that the target was synced.
		TETeleport view = (TETeleport) Minecraft.func_71410_x().field_71441_e.func_175625_s(pad);
		assertEquals("the client's pad knows the target", new BlockPos(7, 70, 7), view.getTPPos());
		Play.player.func_70095_a(true);
		try {
			// After 101 sneaking ticks the player is still here; on the 102nd tick the player
			// moves to dimension -1 at the rune's position.
			Play.tick(101);
			assertSame(Play.world, Play.player.field_70170_p);
			Play.tick(1);
			assertSame(Launch.server.func_71218_a(-1), Play.player.field_70170_p);
			assertEquals(-1, Play.player.field_71093_bK);
			assertEquals(new BlockPos(7, 70, 7), Play.player.func_180425_c());
		} finally {
			Play.player.func_70095_a(false);
			// Puts sneaking, dimension and position back so the shared player starts the next test
			// as before.
			if (Play.player.field_70170_p != Play.world) Play.player.changeDimension(0, (w, e, yaw) -> {});
			Play.player.func_70634_a(0.5, 64, 0.5);
		}
	}

	@Test
	public void padRefusesABlankRuneAndGivesTheRuneBackByHandAndWhenBroken() {
		BlockPos pad = place(ModBlocks.TELEPORT, new BlockPos(10, 60, 20));
		standAt(pad.func_177978_c());
		TETeleport te = (TETeleport) Play.world.func_175625_s(pad);
		// A rune with no SavedPos is refused and stays in hand.
		Play.hold(new ItemStack(RUNE));
		Play.rightClick(pad);
		assertNull(te.getTPPos());
		assertSame(RUNE, Play.held().func_77973_b());
		Play.hold(rune(1, 2, 3, 0));
		// The first click inserts the saved rune and the second takes it back, so the pad has no
		// target and the rune in hand still holds 1, 2, 3.
		Play.rightClick(pad);
		Play.rightClick(pad);
		assertNull(te.getTPPos());
		assertEquals(new BlockPos(1, 2, 3), RUNE.getPos(Play.held()));
		// One tick later the client's pad has no target either.
		Play.tick(1);
		assertNull(((TETeleport) Minecraft.func_71410_x().field_71441_e.func_175625_s(pad)).getTPPos());
		// The rune goes back in, so mining the pad must drop both the pad and the rune, with its
		// position intact.
		Play.rightClick(pad);
		Play.hold(new ItemStack(Items.field_151035_b));
		assertTrue(Play.mine(pad));
		List<ItemStack> drops = Play.pickUp(pad);
		assertEquals(1, Play.count(drops, Item.func_150898_a(ModBlocks.TELEPORT)));
		assertEquals(1, Play.count(drops, RUNE));
		for (ItemStack s : drops) if (s.func_77973_b() == RUNE) assertEquals(new BlockPos(1, 2, 3), RUNE.getPos(s));
	}

	// ---- rune ritual ----

	/** A stone floor around c, with runes drawn by the wand: the corners' crystal and the edges'. */
	private static void ring(BlockPos c, CrystalType corners, CrystalType edges) {
		// Covers the 3x3 floor one below c with stone and draws eight runes on it, skipping the
		// centre; a corner is a cell where both offsets are nonzero.
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++) {
				BlockPos floor = c.func_177982_a(dx, -1, dz);
				Play.set(floor, Blocks.field_150348_b.func_176223_P());
				if (dx == 0 && dz == 0) continue;
				Play.hold(wand(dx != 0 && dz != 0 ? corners : edges));
				Play.rightClick(floor);
				assertSame(ModBlocks.RUNE, at(floor.func_177984_a()));
			}
	}

	private static EntityItem drop(BlockPos c) {
		// Spawns the rune item in c, the cell MagicWand searches when the centre floor below it is
		// clicked.
		EntityItem item = new EntityItem(Play.world, c.func_177958_n() + 0.5, c.func_177956_o() + 0.1, c.func_177952_p() + 0.5, new ItemStack(RUNE));
		Play.world.func_72838_d(item);
		return item;
	}

	@Test
	public void ritualSavesTheCentreIntoTheRuneClearsTheRingAndThePadTakesIt() {
		BlockPos c = new BlockPos(20, 61, 30);
		ring(c, CrystalType.VOID, CrystalType.VENOM);
		EntityItem item = drop(c);
		Play.hold(wand(CrystalType.VOID));
		Play.rightClick(c.func_177977_b());
		// The rune stored c and dimension 0, and the loop checks that every rune of the ring at
		// c's height is gone.
		assertEquals(c, RUNE.getPos(item.func_92059_d()));
		assertEquals(0, RUNE.getDimensionID(item.func_92059_d()));
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++) assertSame(Blocks.field_150350_a, at(c.func_177982_a(dx, 0, dz)));
		BlockPos pad = place(ModBlocks.TELEPORT, new BlockPos(20, 60, 34));
		// The changed rune, picked up from c, is fed to a new pad, whose target becomes c.
		Play.hold(Play.pickUp(c).get(0));
		Play.rightClick(pad);
		assertEquals(c, ((TETeleport) Play.world.func_175625_s(pad)).getTPPos());
	}

	@Test
	public void aWrongRingAndAnUntaggedWandDoNothing() {
		BlockPos c = new BlockPos(30, 61, 30);
		// An all-VOID ring matches no ritual here, and an untagged wand names no crystal, so the
		// rune item gets no position and nothing is drawn in c.
		ring(c, CrystalType.VOID, CrystalType.VOID);
		EntityItem item = drop(c);
		Play.hold(new ItemStack(ModItems.MAGIC_WAND));
		Play.rightClick(c.func_177977_b());
		assertNull(RUNE.getPos(item.func_92059_d()));
		assertSame("nothing drawn", Blocks.field_150350_a, at(c));
		assertSame(ModBlocks.RUNE, at(c.func_177978_c()));
	}

	// ---- chaos flower ----

	private static BlockPos sprout(int x, int z) {
		BlockPos f = new BlockPos(x, 61, z);
		Play.set(f.func_177977_b(), Blocks.field_150349_c.func_176223_P());
		// The sprout stands on the soil block set below it; replacing that block later is what
		// breaks it.
		Play.set(f, ModBlocks.CHAOS_FLOWER.func_176223_P());
		return f;
	}

	private static BlockChaosFlower.Type type(BlockPos f) {
		return Play.world.func_180495_p(f).func_177229_b(BlockChaosFlower.TYPE);
	}

	@Test
	public void sproutBecomesASunnyFlowerAfter6000DayTicksAndDropsIt() {
		BlockPos f = sprout(40, 40);
		// Time 0 starts a day; the flower turns after exactly 6000 ticks, not 5999.
		Play.world.func_72877_b(0);
		Play.tick(5999);
		assertEquals(BlockChaosFlower.Type.SPROUT, type(f));
		Play.tick(1);
		assertEquals(BlockChaosFlower.Type.SUNNY, type(f));
		// Mined with an empty hand, it drops one SUNNY_FLOWER.
		Play.hold(ItemStack.field_190927_a);
		assertTrue(Play.mine(f));
		assertEquals(1, Play.count(Play.pickUp(f), ModItems.SUNNY_FLOWER));
	}

	@Test
	public void byNightItBecomesANightFlowerACoveredSproutNeverGrowsAndOneWithoutSoilBreaks() {
		BlockPos f = sprout(44, 40), covered = sprout(46, 40);
		// A block three cells above the covered sprout keeps it from growing: after 6000 night
		// ticks starting at time 13000, its sun and night counters are both 0.
		Play.set(covered.func_177982_a(0, 3, 0), Blocks.field_150348_b.func_176223_P());
		Play.world.func_72877_b(13000);
		Play.tick(6000);
		assertEquals(BlockChaosFlower.Type.NIGHT, type(f));
		assertEquals(BlockChaosFlower.Type.SPROUT, type(covered));
		TEChaosFlower te = (TEChaosFlower) Play.world.func_175625_s(covered);
		assertEquals(0, te.sun + te.night);
		// Replacing the soil with stone turns the sprout to air at once.
		Play.set(covered.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		assertSame(Blocks.field_150350_a, at(covered));
	}
}
