package com.zenvitor.mod;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Starts the game as the launcher does (once per test class: each runs in its own JVM) and plays
 * it as a player would.
 */
public final class Play {
	/**
	 * Set by start, and replaced by any test that logs the player in again; every helper below
	 * acts on this player.
	 */
	public static EntityPlayerMP player;
	public static World world;
	public static File gameDir;

	/**
	 * Plays with JEI and CraftTweaker loaded and no hook before init.
	 */
	public static void start() throws Exception {
		start(null, "jei", "crafttweaker");
	}

	/** beforeInit runs where scripts run: after the registry events, before the mod's init. */
	public static void start(Runnable beforeInit, String... mods) throws Exception {
		// Each call gets a new temporary game directory, so no config or save carries over from
		// another start.
		start(Files.createTempDirectory("zenvitor").toFile(), beforeInit, mods);
	}

	public static void start(File dir, Runnable beforeInit, String... mods) throws Exception {
		gameDir = dir;
		Launch.start(gameDir, Arrays.asList(mods), beforeInit);
		player = Launch.player;
		world = player.field_70170_p;
	}

	/** Runs the launcher's main, as the README's start command does, in a new JVM; returns what it printed. */
	public static String launch(File dir, String mods) throws Exception {
		// Uses the running JVM's own java binary and class path, so the child process loads the
		// same classes as the tests.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
				Launch.class.getName(), "--gameDir", dir.getPath(), "--mods", mods).redirectErrorStream(true).start();
		// The output is read to its end before waitFor; stderr is merged into it so a failure
		// message shows everything.
		String out = new String(com.google.common.io.ByteStreams.toByteArray(p.getInputStream()), "UTF-8");
		if (p.waitFor() != 0) throw new AssertionError("The launcher failed:\n" + out);
		return out;
	}

	public static void tick(int n) {
		Launch.tick(n);
	}

	public static void hold(ItemStack stack) {
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
	}

	public static ItemStack held() {
		return player.func_184586_b(EnumHand.MAIN_HAND);
	}

	/** Places the block with its item on a stone floor at pos, leaving the hand empty. */
	public static BlockPos place(Block block, BlockPos pos) {
		set(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		hold(new ItemStack(block));
		// The click is on the top face of the floor block just set, so the placed block lands at
		// pos.
		rightClick(pos.func_177977_b());
		// An emptied hand keeps the rest of the stack out of the next click or mine.
		hold(ItemStack.field_190927_a);
		return pos;
	}

	public static void set(BlockPos pos, IBlockState state) {
		world.func_175656_a(pos, state);
	}

	/** Right-click on the top face of the block at pos with the main hand. */
	public static EnumActionResult rightClick(BlockPos pos) {
		return rightClick(pos, EnumFacing.UP);
	}

	public static EnumActionResult rightClick(BlockPos pos, EnumFacing side) {
		// The hit point is always the centre of the top face, whichever side is passed.
		return PlayerInteractionManager.processRightClickBlock(player, world, EnumHand.MAIN_HAND, pos, side, 0.5F, 1.0F, 0.5F);
	}

	/** Right-click in the air, finishing the use if the item is used over time. */
	public static EnumActionResult use() {
		return PlayerInteractionManager.processRightClick(player, world, EnumHand.MAIN_HAND);
	}

	public static boolean mine(BlockPos pos) {
		return PlayerInteractionManager.tryHarvestBlock(player, world, pos);
	}

	/** The item stacks lying within a block of pos; they are taken out of the world. */
	public static List<ItemStack> pickUp(BlockPos pos) {
		List<ItemStack> stacks = new ArrayList<>();
		// On each axis the box runs from one below to two above the coordinate of pos: the three
		// blocks centred on pos, a 3×3×3 cube.
		for (EntityItem e : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos.func_177958_n() - 1, pos.func_177956_o() - 1, pos.func_177952_p() - 1, pos.func_177958_n() + 2, pos.func_177956_o() + 2, pos.func_177952_p() + 2))) {
			stacks.add(e.func_92059_d());
			// Removing each item means a later pickUp at the same place counts only new drops.
			e.func_70106_y();
		}
		return stacks;
	}

	public static int count(List<ItemStack> stacks, Item item) {
		int n = 0;
		// Counts items, not stacks: two stacks of 3 give 6.
		for (ItemStack s : stacks) if (s.func_77973_b() == item) n += s.func_190916_E();
		return n;
	}
}
