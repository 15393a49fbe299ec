/*
 * Works the mixer as a player would: a right-click opens its container, stacks go in through the
 * server container's slots, GUI buttons are clicked at offsets from the screen's corner, and
 * results are read from slot 7 of the tile. start registers two CraftTweaker recipes in the
 * beforeInit hook, so they exist when the mod initializes. Each test places a mixer at its own
 * position, since the player and world persist through the class. The last test lets an auto mixer
 * with speed upgrades run a two-step program on a mixer placed in front of it.
 */
package com.zenvitor.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvitor.mod.GUI.GUIAutoMixer;
import com.zenvitor.mod.blocks.BlockAutoMixer;
import com.zenvitor.mod.GUI.GUIMixer;
import com.zenvitor.mod.container.ContainerMixer;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.integrations.crafttweaker.MixerCTRecipe;
import com.zenvitor.mod.tileentity.TEAutoMixer;
import com.zenvitor.mod.tileentity.TEMixer;

import crafttweaker.api.item.IIngredient;
import crafttweaker.mc1120.item.MCItemStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mixer worked through its GUI, its special recipes, and the auto mixer driving it.
 */
public class MixerTest {
	// Points of the GUIMixer buttons, relative to the GUI's corner.
	private static final int[] START = {40, 70}, STIR = {95, 35}, CRUMPLE = {121, 35}, MOISTEN = {147, 35};

	/** Two recipes added as a script adds them, before init: one without a bowl, one (three-argument form) with one. */
	@BeforeClass
	public static void start() throws Exception {
		// The lambda runs during startup, between the registry events and init, which is why the
		// recipes are added here instead of after start returns.
		Play.start(() -> {
			// Result, then inputs of two dirt and one more stack, then 11 action points to reach,
			// with the trailing false argument.
			MixerCTRecipe.addRecipe(script(new ItemStack(Items.field_151045_i)), new IIngredient[] {script(new ItemStack(Blocks.field_150346_d, 2)), script(new ItemStack(Blocks.field_150354_m))}, 11, false);
			MixerCTRecipe.addRecipe(script(new ItemStack(Items.field_151043_k)), new IIngredient[] {script(new ItemStack(Blocks.field_150359_w))}, 20);
		}, "jei", "crafttweaker");
	}

	/**
	 * Wraps a plain stack as the CraftTweaker item type that addRecipe takes.
	 */
	private static MCItemStack script(ItemStack stack) {
		return new MCItemStack(stack);
	}

	/** Right-clicks the mixer, puts the stacks in its slots 0.. through the server's container and lets a tick pass. */
	private static GuiContainer openMixer(BlockPos pos, ItemStack... stacks) {
		// The click must open a ContainerMixer; its slot i matches the tile's inventory slot i.
		Play.rightClick(pos);
		assertTrue(Play.player.field_71070_bA instanceof ContainerMixer);
		// stacks[i] is set into container slot i, so it lands where a click would put it.
		for (int i = 0; i < stacks.length; i++) Play.player.field_71070_bA.field_75151_b.get(i).func_75215_d(stacks[i]);
		// One tick lets the client open its screen before it is read.
		Play.tick(1);
		return (GuiContainer) Minecraft.func_71410_x().field_71462_r;
	}

	private static void press(GuiContainer gui, int[] button) {
		// Adds the GUI corner's offsets to the button point to get screen coordinates; 0 is the
		// left mouse button.
		gui.click(gui.field_147003_i + button[0], gui.field_147009_r + button[1], 0);
		// One tick so the server handles the click and the client syncs.
		Play.tick(1);
	}

	private static TEMixer mixer(BlockPos pos) {
		// The server world's tile, which holds the authoritative state.
		return (TEMixer) Play.world.func_175625_s(pos);
	}

	/** Opens the mixer with the inputs, presses Start, Stir and Crumple (3 + 8 = 11 points) and returns slot 7. */
	private static ItemStack mix(BlockPos pos, ItemStack... inputs) {
		// Opens the mixer with inputs[i] in slot i.
		GuiContainer gui = openMixer(pos, inputs);
		press(gui, START);
		press(gui, STIR);
		press(gui, CRUMPLE);
		return mixer(pos).getInventory().getStackInSlot(7);
	}

	@Test
	public void aScriptRecipeIsMixedThroughTheGui() {
		// The first recipe needs two dirt and one of a second block, which come from inventory
		// slots 9 and 10.
		BlockPos pos = Play.place(ModBlocks.MIXER, new BlockPos(3, 64, 0));
		GuiContainer gui = openMixer(pos);
		assertTrue(gui instanceof GUIMixer);
		// From the first two stacks of the inventory's top row (y 90) into the ingredient slots 0 and 1 (y 17).
		Play.player.field_71071_by.field_70462_a.set(9, new ItemStack(Blocks.field_150346_d, 3));
		Play.player.field_71071_by.field_70462_a.set(10, new ItemStack(Blocks.field_150354_m));
		// Each pair of clicks picks up an inventory stack and drops it on an ingredient slot: slot
		// 9 goes to slot 0, then slot 10 goes to slot 1.
		for (int[] at : new int[][] {{10, 92}, {10, 19}, {28, 92}, {28, 19}}) gui.click(gui.field_147003_i + at[0], gui.field_147009_r + at[1], 0);
		Play.tick(1);
		assertTrue(mixer(pos).isReadyToMix());
		// Start takes the inputs: two of the three dirt, leaving 1, plus the whole stack in slot
		// 1. Slot 7 gets an UNKNOWN_SEMIFINISHED, and the target becomes 11.
		press(gui, START);
		ItemStack mixture = mixer(pos).getInventory().getStackInSlot(7);
		assertEquals(ModItems.UNKNOWN_SEMIFINISHED, mixture.func_77973_b());
		assertEquals(11, mixer(pos).getAction());
		assertEquals(1, mixer(pos).getInventory().getStackInSlot(0).func_190916_E());
		assertTrue(mixer(pos).getInventory().getStackInSlot(1).func_190926_b());
		// Clicking the mixture with dirt on the cursor takes nothing and keeps its progress.
		Play.player.field_71071_by.field_70462_a.set(11, new ItemStack(Blocks.field_150346_d));
		// Picks up the single dirt from slot 11, clicks the mixture, then puts the dirt back.
		for (int[] at : new int[][] {{46, 92}, {64, 64}, {46, 92}}) gui.click(gui.field_147003_i + at[0], gui.field_147009_r + at[1], 0);
		assertEquals(11, mixer(pos).getAction());
		press(gui, STIR);
		// Stir gives 3 points; Crumple then adds the remaining 8 of the 11, and the recipe's
		// result replaces the mixture.
		assertEquals(3, mixer(pos).getActionPoint());
		press(gui, CRUMPLE);
		assertEquals(Items.field_151045_i, mixer(pos).getInventory().getStackInSlot(7).func_77973_b());
		// The client's tile, which the GUI draws, shows the same result.
		assertEquals(Items.field_151045_i, ((TEMixer) Minecraft.func_71410_x().field_71441_e.func_175625_s(pos)).getInventory().getStackInSlot(7).func_77973_b());
	}

	@Test
	public void aBowlRecipeTakesTheBowlAndOverFifteenClicksFail() {
		BlockPos pos = Play.place(ModBlocks.MIXER, new BlockPos(3, 64, 3));
		// Glass alone is not ready: this recipe needs a bowl in slot 6.
		GuiContainer gui = openMixer(pos, new ItemStack(Blocks.field_150359_w));
		assertFalse(mixer(pos).isReadyToMix());
		// Start without the bowl leaves slot 7 empty.
		press(gui, START);
		assertTrue(mixer(pos).getInventory().getStackInSlot(7).func_190926_b());
		// Puts a bowl into slot 6 through the container.
		Play.player.field_71070_bA.field_75151_b.get(6).func_75215_d(new ItemStack(Items.field_151054_z));
		Play.tick(1);
		// The glass taken out in the tick Start arrives: no recipe, and the bowl stays.
		Play.player.field_71070_bA.field_75151_b.get(0).func_75215_d(ItemStack.field_190927_a);
		press(gui, START);
		assertTrue(mixer(pos).getInventory().getStackInSlot(7).func_190926_b());
		assertEquals(Items.field_151054_z, mixer(pos).getInventory().getStackInSlot(6).func_77973_b());
		Play.player.field_71070_bA.field_75151_b.get(0).func_75215_d(new ItemStack(Blocks.field_150359_w));
		Play.tick(1);
		// With the glass back and the bowl in place, Start takes both, so slot 6 empties.
		press(gui, START);
		assertEquals(ModItems.UNKNOWN_MIXTURE, mixer(pos).getInventory().getStackInSlot(7).func_77973_b());
		assertTrue(mixer(pos).getInventory().getStackInSlot(6).func_190926_b());
		// Sixteen Crumple presses go beyond the fifteen-click limit. The mixture item stays but is
		// reset, and five more ticks still leave the same item.
		for (int i = 0; i < 16; i++) press(gui, CRUMPLE);
		ItemStack failed = mixer(pos).getInventory().getStackInSlot(7);
		assertEquals(ModItems.UNKNOWN_MIXTURE, failed.func_77973_b());
		assertFalse(failed.func_77942_o());
		Play.tick(5);
		assertEquals(ModItems.UNKNOWN_MIXTURE, mixer(pos).getInventory().getStackInSlot(7).func_77973_b());
	}

	@Test
	public void soulSpheresGiveTransformationDustCarryingTheirSoul() {
		ItemStack sphere = new ItemStack(ModItems.SOUL_SPHERE);
		// A copy of the empty sphere gives nothing through mix, which keeps the original unchanged
		// for the next step.
		assertTrue(mix(Play.place(ModBlocks.MIXER, new BlockPos(6, 64, 0)), sphere.func_77946_l()).func_190926_b());
		sphere.func_77982_d(new NBTTagCompound());
		sphere.func_77978_p().func_74778_a("SoulID", "minecraft:pig");
		// Each mix uses a new mixer so slot 7 from the earlier mix is not read again.
		ItemStack dust = mix(Play.place(ModBlocks.MIXER, new BlockPos(6, 64, 3)), sphere);
		assertEquals(ModItems.TRANSFORMATION_DUST, dust.func_77973_b());
		assertEquals("minecraft:pig", dust.func_77978_p().func_74779_i("SoulID"));
		// Dust made from a sphere starts at Productivity 1.
		assertEquals(1, ModItems.TRANSFORMATION_DUST.getStatValue(dust, "Productivity"));

		ItemStack dragon = new ItemStack(ModItems.DRAGON_SOUL_SPHERE);
		NBTTagCompound soul = new NBTTagCompound();
		soul.func_74778_a("Id", "minecraft:ender_dragon");
		soul.func_74782_a("Data", new NBTTagCompound());
		dragon.func_77982_d(new NBTTagCompound());
		dragon.func_77978_p().func_74782_a("SoulData", soul);
		dust = mix(Play.place(ModBlocks.MIXER, new BlockPos(6, 64, 6)), dragon);
		assertEquals(ModItems.TRANSFORMATION_DUST, dust.func_77973_b());
		// The dragon sphere's whole SoulData compound goes onto the dust; the check compares the
		// compounds for equality.
		assertEquals(soul, dust.func_77978_p().func_74775_l("SoulData"));
	}

	@Test
	public void infinityDustMarksADustOfEfficiencyTen() {
		ItemStack coal = new ItemStack(ModItems.MAGICAL_COAL_DUST);
		ModItems.MAGICAL_COAL_DUST.setStatLevel(coal, "Efficiency", 9);
		// Efficiency 9 gives no output. The copy keeps coal available for the second try at 10.
		assertTrue(mix(Play.place(ModBlocks.MIXER, new BlockPos(9, 64, 0)), new ItemStack(ModItems.INFINITY_DUST), coal.func_77946_l()).func_190926_b());
		ModItems.MAGICAL_COAL_DUST.setStatLevel(coal, "Efficiency", 10);
		BlockPos pos = Play.place(ModBlocks.MIXER, new BlockPos(9, 64, 3));
		ItemStack dust = mix(pos, new ItemStack(ModItems.INFINITY_DUST), coal);
		assertEquals(ModItems.MAGICAL_COAL_DUST, dust.func_77973_b());
		assertTrue(dust.func_77978_p().func_74767_n("InfinityUse"));
		assertEquals(10, ModItems.MAGICAL_COAL_DUST.getStatValue(dust, "Efficiency"));
		// Both the infinity dust and the coal dust are consumed.
		assertTrue(mixer(pos).getInventory().getStackInSlot(0).func_190926_b());
		assertTrue(mixer(pos).getInventory().getStackInSlot(1).func_190926_b());
	}

	@Test
	public void theAutoMixerRunsItsProgramOnTheMixerItFaces() {
		BlockPos pos = Play.place(ModBlocks.AUTO_MIXER, new BlockPos(0, 64, 10));
		TEAutoMixer auto = (TEAutoMixer) Play.world.func_175625_s(pos);
		// Two clicks with three upgrades each: the slot stops at 4, so 2 stay in the hand from the
		// second stack.
		Play.hold(new ItemStack(ModItems.SPEED_UPGRADE, 3));
		Play.rightClick(pos);
		Play.hold(new ItemStack(ModItems.SPEED_UPGRADE, 3));
		Play.rightClick(pos);
		assertEquals(4, auto.getInventory().getStackInSlot(0).func_190916_E());
		assertEquals(2, Play.held().func_190916_E());
		Play.hold(ItemStack.field_190927_a);
		// A sneaking click with an empty hand takes all 4 back into the hand.
		Play.player.func_70095_a(true);
		Play.rightClick(pos);
		Play.player.func_70095_a(false);
		assertEquals(4, Play.held().func_190916_E());
		assertTrue(auto.getInventory().getStackInSlot(0).func_190926_b());
		// A plain click while holding them puts all 4 back.
		Play.rightClick(pos);
		assertEquals(4, auto.getInventory().getStackInSlot(0).func_190916_E());
		assertTrue(Play.held().func_190926_b());

		// The mixer must stand on the side given by the auto mixer's FACING property.
		EnumFacing facing = Play.world.func_180495_p(pos).func_177229_b(BlockAutoMixer.FACING);
		BlockPos mixer = Play.place(ModBlocks.MIXER, pos.func_177972_a(facing));
		// Loads the first script recipe's inputs and opens that mixer, which leaves its container
		// as the player's open one.
		openMixer(mixer, new ItemStack(Blocks.field_150346_d, 2), new ItemStack(Blocks.field_150354_m));
		// Right-clicking the auto mixer opens its own GUI in place of the mixer's.
		Play.rightClick(pos);
		GuiContainer gui = (GuiContainer) Minecraft.func_71410_x().field_71462_r;
		assertTrue(gui instanceof GUIAutoMixer);
		// The Stir and Crumple buttons add steps to the program, then the switch turns it on.
		for (int[] at : new int[][] {{135, 14}, {135, 37}, {165, 43}}) gui.click(gui.field_147003_i + at[0], gui.field_147009_r + at[1], 0);
		Play.tick(1);
		assertTrue(auto.isWorking());
		// Two program steps from the two button clicks.
		assertEquals(2, auto.getModes().size());
		// After 21 ticks the mixer holds the semifinished mixture.
		Play.tick(21);
		assertEquals(ModItems.UNKNOWN_SEMIFINISHED, mixer(mixer).getInventory().getStackInSlot(7).func_77973_b());
		// Four speed upgrades: a step every 5 ticks instead of 21.
		Play.tick(11);
		// Eleven ticks allow two 5-tick steps, Stir then Crumple, which reach the 11 points and
		// give the recipe's result.
		assertEquals(Items.field_151045_i, mixer(mixer).getInventory().getStackInSlot(7).func_77973_b());
	}
}
