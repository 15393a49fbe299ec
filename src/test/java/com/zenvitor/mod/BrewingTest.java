/*
 * Drives the magical cauldron and the infuser end to end through the Play harness. Each test
 * places a block, opens it with a right-click and fills its slots, then advances the world by
 * ticks and reads the tile entity back. Stats are set on coal dust stacks and read again to see
 * what brewing or infusing changed. The cauldron tests show that each brewed bottle costs the dust
 * one Productivity level, and the infuser tests trace the ME charged for each stat upgrade.
 * Play.start runs once for the class, and each test uses its own block position so that the placed
 * blocks never meet.
 */
package com.zenvitor.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvitor.mod.GUI.GUIInfuser;
import com.zenvitor.mod.GUI.GUIMagicalCauldron;
import com.zenvitor.mod.container.ContainerInfuser;
import com.zenvitor.mod.container.ContainerMagicalCauldron;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.items.MagicalDustBase;
import com.zenvitor.mod.tileentity.TEInfuser;
import com.zenvitor.mod.tileentity.TEMagicalCauldron;

import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.IItemHandler;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The magical cauldron brews a dust into potions; the infuser turns fuel into ME and raises a dust's stat.
 */
public class BrewingTest {
	/**
	 * Every dust in these tests is this coal dust, so its stat setters and getters act on the same
	 * stacks the blocks see.
	 */
	private static final MagicalDustBase COAL = ModItems.MAGICAL_COAL_DUST;

	@BeforeClass
	public static void start() throws Exception {
		// Starts the shared game once; every test then runs in the same world with the same
		// player.
		Play.start();
	}

	/** Right-clicks the block and puts the stacks in its slots 0.. through the server's container. */
	private static GuiContainer open(BlockPos pos, ItemStack... stacks) {
		Play.rightClick(pos);
		// Stacks go in by index, so stacks[0] fills slot 0 (the dust) and the next ones fill slots
		// 1, 2 and so on. The cast below throws if the click opened no container screen.
		for (int i = 0; i < stacks.length; i++) Play.player.field_71070_bA.field_75151_b.get(i).func_75215_d(stacks[i]);
		return (GuiContainer) Minecraft.func_71410_x().field_71462_r;
	}

	/**
	 * Builds a fresh coal dust with both stats set; for example, dust(3, 3) holds exactly enough
	 * Productivity for three bottles at one level each.
	 */
	private static ItemStack dust(int productivity, int efficiency) {
		ItemStack dust = new ItemStack(COAL);
		COAL.setStatLevel(dust, "Productivity", productivity);
		COAL.setStatLevel(dust, "Efficiency", efficiency);
		return dust;
	}

	private static ItemStack water() {
		return PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185230_b);
	}

	private static void click(GuiContainer gui, int x, int y, int button) {
		// Coordinates are relative to the GUI's corner, as in the callers' row and arrow
		// positions.
		gui.click(gui.field_147003_i + x, gui.field_147009_r + y, button);
		// The tick after the click lets the world act on it before the caller asserts.
		Play.tick(1);
	}

	/** A cauldron saved with ten slots is loaded with eleven, its items kept. */
	@Test
	public void aCauldronSavedWithFewerSlotsKeepsItsItems() {
		TEMagicalCauldron saved = new TEMagicalCauldron();
		saved.getInventory().setStackInSlot(0, dust(3, 3));
		NBTTagCompound tag = saved.func_189515_b(new NBTTagCompound());
		// Overwriting the saved Size with 10 makes the tag look like one from a ten-slot cauldron.
		// Loading must still give the current eleven slots and keep the dust in slot 0.
		tag.func_74775_l("Inventory").func_74768_a("Size", 10);
		TEMagicalCauldron loaded = new TEMagicalCauldron();
		loaded.func_145839_a(tag);
		assertEquals(11, loaded.getInventory().getSlots());
		assertEquals(3, COAL.getStatValue(loaded.getInventory().getStackInSlot(0), "Productivity"));
	}

	@Test
	public void theCauldronOverLavaBrewsTheDustIntoPotions() {
		BlockPos pos = Play.place(ModBlocks.MAGICAL_CAULDRON, new BlockPos(3, 64, 0));
		Play.set(pos.func_177977_b(), Blocks.field_150353_l.func_176223_P());
		GuiContainer gui = open(pos, dust(3, 3), water(), water(), water());
		assertTrue(gui instanceof GUIMagicalCauldron);
		assertTrue(Play.player.field_71070_bA instanceof ContainerMagicalCauldron);
		TEMagicalCauldron cauldron = (TEMagicalCauldron) Play.world.func_175625_s(pos);
		// After 250 ticks the brew has started but not ended, so the screen below is drawn
		// mid-brew.
		Play.tick(250);
		assertTrue(cauldron.getBrewTime() > 0);
		// Mid-brew the screen draws background, heat, progress, bubbles and the brew line; the heat bar has its tooltip.
		int rects = gui.rects;
		// The mouse at (51, 40) inside the GUI is over the heat bar, so the temperature tooltip is
		// the last one drawn.
		gui.func_73863_a(gui.field_147003_i + 51, gui.field_147009_r + 40, 0);
		assertEquals(5, gui.rects - rects);
		assertEquals(Collections.singletonList(I18n.func_135052_a("zenvitor.tile.magical_cauldron.temperature", cauldron.temperature)), gui.lastTooltip);
		// 300 more ticks end the brew: three bottles take three Productivity levels, so the dust
		// made with 3 is used up and slot 0 is left empty.
		Play.tick(300);
		for (int i = 1; i <= 3; i++) {
			ItemStack potion = cauldron.getInventory().getStackInSlot(i);
			assertEquals(ModItems.COAL_POTION, potion.func_77973_b());
			// Efficiency 3 raises the coal potion's 8 uses by 2 x 4.
			assertEquals(16, potion.func_77978_p().func_74762_e("MaxUse"));
		}
		assertTrue(cauldron.getInventory().getStackInSlot(0).func_190926_b());
	}

	@Test
	public void aHeatCoilHeatsAndTheDustKeepsWhatIsLeft() {
		BlockPos pos = Play.place(ModBlocks.MAGICAL_CAULDRON, new BlockPos(3, 64, 3));
		// Five Productivity levels but only two bottles, and no heat coil yet.
		open(pos, dust(5, 1), water(), water());
		Container container = Play.player.field_71070_bA;
		// Slot 10 takes only an upgrade or a heat coil, never a bottle.
		assertFalse(container.field_75151_b.get(10).func_75214_a(water()));
		IItemHandler handler = ((TEMagicalCauldron) Play.world.func_175625_s(pos)).getInventory();
		// insertItem with simulate false returns what was not taken, so a count of 1 means the one
		// bottle was refused.
		assertEquals(1, handler.insertItem(10, water(), false).func_190916_E());
		// Without heat, 400 ticks brew nothing: the dust keeps 5 and slot 1 still holds the
		// bottle's item.
		Play.tick(400);
		assertEquals(5, COAL.getStatValue(handler.getStackInSlot(0), "Productivity"));
		assertEquals(Items.field_151068_bn, handler.getStackInSlot(1).func_77973_b());
		container.field_75151_b.get(10).func_75215_d(new ItemStack(ModItems.HEAT_COIL));
		// With the coil in slot 10 the two bottles brew and take two levels, so 5 - 2 leaves 3.
		Play.tick(400);
		assertEquals(ModItems.COAL_POTION, handler.getStackInSlot(2).func_77973_b());
		assertEquals(3, COAL.getStatValue(handler.getStackInSlot(0), "Productivity"));
	}

	@Test
	public void theInfuserRaisesAStatFromItsGuiAndOnARedstonePulse() {
		BlockPos pos = Play.place(ModBlocks.INFUSER, new BlockPos(3, 64, 6));
		GuiContainer gui = open(pos, dust(2, 3), new ItemStack(Items.field_151044_h, 60));
		assertTrue(gui instanceof GUIInfuser);
		assertTrue(Play.player.field_71070_bA instanceof ContainerInfuser);
		TEInfuser infuser = (TEInfuser) Play.world.func_175625_s(pos);
		// One tick burns the fuel: 60 items become 3000 ME, 50 each, and slot 1 is emptied.
		Play.tick(1);
		assertEquals(3000, infuser.getME());
		assertTrue(infuser.getInventory().getStackInSlot(1).func_190926_b());
		// Left click on the Efficiency row (the second): 150 x level 3 x 0.8 ME.
		click(gui, 105, 32, 0);
		assertTrue(infuser.isInfusing());
		// 3000 - 360 leaves 2640 ME.
		assertEquals(3000 - 360, infuser.getME());
		// While infusing, an extract from slot 0 yields nothing, so the dust stays in place.
		assertTrue(infuser.getInventory().extractItem(0, 1, false).func_190926_b());
		// After 3000 ticks the infusion has ended and Efficiency has gone from 3 to 4.
		Play.tick(3000);
		assertFalse(infuser.isInfusing());
		ItemStack dust = infuser.getInventory().getStackInSlot(0);
		assertEquals(4, COAL.getStatValue(dust, "Efficiency"));

		// Right click on the Productivity row chooses it; the right arrow turns the side from off to north.
		click(gui, 105, 20, 1);
		click(gui, 80, 20, 0);
		assertEquals("Productivity", infuser.getAutoStat());
		assertEquals(1, infuser.getImpulseSide());
		// Power on this neighbour is not on the chosen side, so five ticks later nothing has
		// started.
		Play.world.setRedstonePower(pos.func_177968_d(), 15);
		Play.tick(5);
		assertFalse(infuser.isInfusing());
		Play.world.setRedstonePower(pos.func_177968_d(), 0);
		Play.world.setRedstonePower(pos.func_177978_c(), 15);
		// Power on the chosen side starts the chosen stat within one tick. Productivity 2 costs
		// 1950, leaving 2640 - 1950 = 690.
		Play.tick(1);
		assertTrue(infuser.isInfusing());
		assertEquals(2640 - 1950, infuser.getME());
		Play.tick(3000);
		assertEquals(3, COAL.getStatValue(infuser.getInventory().getStackInSlot(0), "Productivity"));
		// The power stays on: no new pulse, no new upgrade (and too little ME for one anyway).
		Play.tick(5);
		assertFalse(infuser.isInfusing());
		assertEquals(690, infuser.getME());
	}

	@Test
	public void theInfuserTakesOnlyDustsAndStartsNothingItCannotPay() {
		BlockPos pos = Play.place(ModBlocks.INFUSER, new BlockPos(3, 64, 9));
		// Opening with no stacks only checks that slot 0 refuses a plain fuel item.
		GuiContainer gui = open(pos);
		assertFalse(Play.player.field_71070_bA.field_75151_b.get(0).func_75214_a(new ItemStack(Items.field_151044_h)));
		open(pos, dust(2, 3), new ItemStack(Items.field_151044_h, 7));
		TEInfuser infuser = (TEInfuser) Play.world.func_175625_s(pos);
		// Seven fuel items give 7 x 50 = 350 ME.
		Play.tick(1);
		gui = (GuiContainer) Minecraft.func_71410_x().field_71462_r;
		// Upgrading Productivity from level 2 cost 1950 ME in the test above, far more than the
		// 350 held, so nothing starts and no ME is taken.
		click(gui, 105, 20, 0);
		assertFalse(infuser.isInfusing());
		assertEquals(350, infuser.getME());
	}
}
