/*
 * Checks on the client what the mod draws: tile-entity renderers, container screens, spark
 * particles and item models. Screens are opened by a right-click with an empty hand. hover draws
 * one frame with the mouse at a point in the GUI and returns the tooltip left in lastTooltip.
 * render draws the client's copy of a tile entity and asserts that the GL matrix and attribute
 * stacks are back at zero, so any renderer that leaves a push unpopped fails there. The other
 * checks read lists that the client records (rendered items, block models, particles, drawn
 * strings) and compare them before and after an action.
 */
package com.zenvitor.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zenvitor.mod.GUI.GUIAutoMixer;
import com.zenvitor.mod.GUI.GUIInfuser;
import com.zenvitor.mod.GUI.GUIMagicalCauldron;
import com.zenvitor.mod.GUI.GUIMixer;
import com.zenvitor.mod.blocks.BlockChaosFlower;
import com.zenvitor.mod.blocks.BlockMixer;
import com.zenvitor.mod.blocks.BlockRune;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.items.MagicWand;
import com.zenvitor.mod.particles.ParticleSpark;
import com.zenvitor.mod.tileentity.TEInfuser;
import com.zenvitor.mod.tileentity.TEMixer;
import com.zenvitor.mod.tileentity.TETeleport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The client draws the mod's tile entities, screens and sparks, and has a model for every item.
 */
public class ClientTest {
	/**
	 * Set once in start and used by every test and helper.
	 */
	private static Minecraft mc;

	@BeforeClass
	public static void start() throws Exception {
		Play.start();
		mc = Minecraft.func_71410_x();
	}

	/** Idle: the rod and the empty ring; moisten splashes, stir spins the rod, crumple sinks the mixture; then the result. */
	@Test
	public void theMixerRendererShowsEachStateTheScreenSets() {
		BlockPos pos = new BlockPos(3, 64, 0);
		GuiContainer gui = open(pos, ModBlocks.MIXER.func_176223_P());
		assertTrue(gui instanceof GUIMixer);
		TEMixer te = client(pos);
		List<ItemStack> items = mc.func_175599_af().rendered;
		// When idle, the last block model drawn is the rod part, and the stack seven from the end
		// of the rendered items is empty; the result shows up in that place later.
		render(pos);
		assertEquals(BlockMixer.MixerPart.ROD, lastModel().func_177229_b(BlockMixer.PART));
		assertEquals(ItemStack.field_190927_a, items.get(items.size() - 7));

		// The sphere goes into the server's tile, and the two ticks bring the ready recipe to the
		// client so that the start button exists before it is clicked.
		loadSoulSphere(pos);
		Play.tick(2);
		click(gui, 38, 70); // start
		click(gui, 148, 35); // moisten
		// Counted before rendering, so the check below sees only the wakes this one render adds.
		int wakes = Collections.frequency(mc.field_71441_e.particles, EnumParticleTypes.WATER_WAKE);
		render(pos);
		// While moistening, one render adds five water-wake particles and draws the mixture part.
		assertEquals(wakes + 5, Collections.frequency(mc.field_71441_e.particles, EnumParticleTypes.WATER_WAKE));
		assertEquals(BlockMixer.MixerPart.MIXTURE, lastModel().func_177229_b(BlockMixer.PART));
		Play.tick(1);
		click(gui, 95, 35); // stir
		render(pos);
		// The stir is applied at render: rotation time is set to 89, the rod turns to -10, and the
		// pending click type is cleared to null so it is not applied twice.
		assertEquals(89, te.rotationTime);
		assertEquals(-10, te.rodAngle);
		assertNull(te.clickType);
		click(gui, 121, 35); // crumple
		render(pos);
		// The crumple lowers the mixture by 0.01 and brings the count to 11, the sphere recipe's
		// action count, so the next tick ends the mix.
		assertEquals(0.01, te.offY, 1e-9);
		assertEquals(11, te.actionCount);
		Play.tick(1);
		render(pos);
		// The result now sits where the empty stack was, and the mixture's offset is back at 0.
		assertSame(ModItems.TRANSFORMATION_DUST, items.get(items.size() - 7).func_77973_b());
		assertEquals(0, te.offY, 0);
		// Closes the screen so the next test opens its own.
		mc.field_71439_g.func_71053_j();
	}

	/** The start button (and its text) shows only once a recipe is ready; a hovered slot shows its item's tooltip. */
	@Test
	public void theMixerScreenDrawsAndShowsItsButtonTexts() {
		BlockPos pos = new BlockPos(3, 64, 2);
		GuiContainer gui = open(pos, ModBlocks.MIXER.func_176223_P());
		// backgrounds counts background draws; one hover is one frame, so the count must rise by
		// exactly one.
		int backgrounds = gui.backgrounds;
		assertEquals(Collections.singletonList(I18n.func_135052_a("zenvitor.tile.mixer.button.stir")), hover(gui, 95, 35));
		assertEquals(backgrounds + 1, gui.backgrounds);
		assertTrue(mc.field_71466_p.drawn.contains(I18n.func_135052_a("zenvitor.tileentity.mixer.name")));
		assertEquals(Collections.singletonList(I18n.func_135052_a("zenvitor.tile.mixer.button.crumple")), hover(gui, 121, 35));
		assertEquals(Collections.singletonList(I18n.func_135052_a("zenvitor.tile.mixer.button.moisten")), hover(gui, 148, 35));
		assertTrue(hover(gui, 38, 70).isEmpty()); // no start button before a recipe is ready
		ItemStack sphere = loadSoulSphere(pos);
		Play.tick(1);
		assertEquals(Collections.singletonList(I18n.func_135052_a("zenvitor.tile.mixer.button.start")), hover(gui, 38, 70));
		// The slot at (12, 21) holds the sphere, so the first line of its tooltip is the stack's
		// display name.
		assertEquals(sphere.func_82833_r(), hover(gui, 12, 21).get(0));
		mc.field_71439_g.func_71053_j();
	}

	@Test
	public void theOtherScreensDrawAndShowTheirHoverTexts() {
		GuiContainer auto = open(new BlockPos(-3, 64, 0), ModBlocks.AUTO_MIXER.func_176223_P());
		assertTrue(auto instanceof GUIAutoMixer);
		// The auto mixer puts its stir and moisten buttons in other places. After its two hovers,
		// exactly two backgrounds have been drawn.
		assertEquals(Collections.singletonList(I18n.func_135052_a("zenvitor.tile.mixer.button.stir")), hover(auto, 135, 14));
		assertEquals(Collections.singletonList(I18n.func_135052_a("zenvitor.tile.mixer.button.moisten")), hover(auto, 135, 60));
		assertEquals(2, auto.backgrounds);
		mc.field_71439_g.func_71053_j();

		GuiContainer cauldron = open(new BlockPos(-3, 64, 2), ModBlocks.MAGICAL_CAULDRON.func_176223_P());
		assertTrue(cauldron instanceof GUIMagicalCauldron);
		// A cauldron with no heat reports temperature 0.
		assertEquals(Collections.singletonList(I18n.func_135052_a("zenvitor.tile.magical_cauldron.temperature", 0)), hover(cauldron, 51, 30));
		mc.field_71439_g.func_71053_j();

		BlockPos pos = new BlockPos(-3, 64, -2);
		GuiContainer infuser = open(pos, ModBlocks.INFUSER.func_176223_P());
		assertTrue(infuser instanceof GUIInfuser);
		ItemStack dust = new ItemStack(ModItems.FIRE_DUST);
		((TEInfuser) Play.world.func_175625_s(pos)).getInventory().setStackInSlot(0, dust);
		// The dust was put into the server tile; this tick brings it to the client before the
		// screen is drawn.
		Play.tick(1);
		assertEquals(Collections.singletonList(I18n.func_135052_a("zenvitor.tile.infuser.me", 0)), hover(infuser, 10, 30));
		// The dust's Productivity row is drawn with level 0 and a cost of 1000 ME.
		assertTrue(mc.field_71466_p.drawn.contains(I18n.func_135052_a("item.magical_ore_dust.info.productivity") + ": 0 (1000 ME)"));
		assertEquals(dust.func_82833_r(), hover(infuser, 84, 39).get(0));
		mc.field_71439_g.func_71053_j();
	}

	@Test
	public void theInfuserRendererFloatsOnlyADust() {
		BlockPos pos = new BlockPos(0, 64, 3);
		Play.set(pos, ModBlocks.INFUSER.func_176223_P());
		Play.tick(1);
		List<ItemStack> items = mc.func_175599_af().rendered;
		int before = items.size();
		render(pos);
		// With no dust the renderer adds no item, so the list keeps its size.
		assertEquals(before, items.size());
		((TEInfuser) Play.world.func_175625_s(pos)).getInventory().setStackInSlot(0, new ItemStack(ModItems.FIRE_DUST));
		Play.tick(1);
		render(pos);
		// Once a dust is in slot 0, it is the last item rendered.
		assertSame(ModItems.FIRE_DUST, items.get(items.size() - 1).func_77973_b());
	}

	/** The pad model and its three rune circles always; the pulse shows and the ring speeds up only while teleporting. */
	@Test
	public void theTeleportPadRendersIdleLoadedAndTeleporting() {
		BlockPos pos = new BlockPos(0, 64, 0);
		Play.set(pos, ModBlocks.TELEPORT.func_176223_P());
		Play.tick(1);
		TETeleport te = client(pos);
		Tessellator t = Tessellator.func_178181_a();
		int draws = t.draws;
		render(pos);
		assertSame(ModBlocks.TELEPORT, lastModel().func_177230_c());
		// An idle render makes four tessellator draws and binds the portal texture last.
		assertEquals(draws + 4, t.draws);
		assertEquals(new ResourceLocation("zenvitor", "textures/blocks/portal.png"), mc.func_110434_K().bound);
		assertEquals(0, GlStateManager.color[3], 0); // an idle pad's pulse has faded out
		// Kept as the ring's turn in one idle render, to compare with its turn while teleporting.
		float idleStep = te.ringAngle;

		ItemStack rune = new ItemStack(ModItems.TELEPORTATION_RUNE);
		NBTTagList list = new NBTTagList();
		// The rune saves the pad's own coordinates (0, 64, 0) under SavedPos, as a Pos list of
		// three ints.
		for (int c : new int[] {0, 64, 0}) list.func_74742_a(new NBTTagInt(c));
		NBTTagCompound saved = new NBTTagCompound();
		saved.func_74782_a("Pos", list);
		rune.func_77982_d(new NBTTagCompound());
		rune.func_77978_p().func_74782_a("SavedPos", saved);
		Play.hold(rune);
		Play.rightClick(pos);
		Play.tick(20);
		// The rune time counts the 20 ticks since the rune went into the pad.
		assertEquals(20, te.getRuneTime());
		render(pos);
		// A loaded rune alone is not teleporting, so the pulse alpha stays 0.
		assertEquals(0, GlStateManager.color[3], 0);

		// The player's flag is held on for ten ticks, after which the pad reports that it is
		// working.
		Play.player.func_70095_a(true);
		Play.tick(10);
		Play.player.func_70095_a(false);
		assertTrue(te.isWorking());
		float before = te.ringAngle;
		render(pos);
		assertTrue(GlStateManager.color[3] > 0);
		// While working, the pulse alpha is above zero and the ring turns more per render than the
		// idle step.
		assertTrue(te.ringAngle - before > idleStep);
		// The pad's block is replaced so later tests in the shared world do not find it.
		Play.set(pos, Blocks.field_150350_a.func_176223_P());
		Play.pickUp(pos);
	}

	/** RenderUtils' client sparks (venom dust on end stone) and the server's (an infused blade's day leaf, by SyncSparkParticles). */
	@Test
	public void sparksFromTheItemsAndTheServerAppearTickAndDie() {
		TextureMap map = mc.func_147117_R();
		// Each of the four sprites must be in the texture map; s is the failure message.
		for (String s : new String[] {"particles/spark", "particles/spark_2", "particles/spark_3", "blocks/portal"})
			assertTrue(s, map.getTextureExtry("zenvitor:" + s) != null);

		BlockPos pos = new BlockPos(-2, 64, -4);
		Play.set(pos, Blocks.field_150377_bs.func_176223_P());
		Play.tick(1);
		Play.hold(new ItemStack(ModItems.VENOM_DUST));
		// Every particle past this index comes from the click below, so the sublist holds only its
		// sparks.
		int before = mc.field_71452_i.particles.size();
		// the client's half of the right-click, as the game plays it on the client world first
		ModItems.VENOM_DUST.func_180614_a(mc.field_71439_g, mc.field_71441_e, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
		List<Particle> sparks = new ArrayList<>(mc.field_71452_i.particles.subList(before, mc.field_71452_i.particles.size()));
		// The click makes ten sparks, each with the third spark sprite, red 0.8 and blue 1.0,
		// inside the clicked block.
		assertEquals(10, sparks.size());
		for (Particle p : sparks) {
			assertTrue(p instanceof ParticleSpark);
			assertSame(map.getTextureExtry("zenvitor:particles/spark_3"), p.field_187119_C);
			assertEquals(0.8F, p.field_70552_h, 0);
			assertEquals(1.0F, p.field_70551_j, 0);
			assertTrue(new BlockPos(p.field_187126_f, p.field_187127_g, p.field_187128_h).equals(pos));
		}
		Play.tick(9);
		// Nine ticks later, none of them is still in the particle list.
		assertTrue(Collections.disjoint(sparks, mc.field_71452_i.particles));

		BlockPos leaves = new BlockPos(-2, 64, -5);
		List<Particle> yellow = new ArrayList<>();
		// Each try resets the leaves, mines them with the blade and looks for yellow sparks (1, 1,
		// 0) in that block. The loop stops at the first hit or after 30 tries, and the check below
		// fails if none came.
		for (int i = 0; i < 30 && yellow.isEmpty(); i++) {
			Play.set(leaves, Blocks.field_150362_t.func_176223_P());
			Play.hold(new ItemStack(ModItems.INFUSED_BLADE));
			Play.mine(leaves);
			Play.tick(1);
			yellow = sparksAt(leaves, 1, 1, 0);
		}
		assertEquals(10, yellow.size());
	}

	@Test
	public void runesAndChaosFlowersSparkOnTheirDisplayTicks() {
		BlockPos rune = new BlockPos(1, 64, -1), flower = new BlockPos(-1, 64, 1);
		Play.set(rune.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		Play.set(rune, ModBlocks.RUNE.func_176223_P().func_177226_a(BlockRune.CRYSTAL, MagicWand.CrystalType.POWER));
		Play.set(flower.func_177977_b(), Blocks.field_150349_c.func_176223_P());
		Play.set(flower, ModBlocks.CHAOS_FLOWER.func_176223_P().func_177226_a(BlockChaosFlower.TYPE, BlockChaosFlower.Type.SUNNY));
		boolean red = false, yellow = false;
		// Display-tick sparks are looked for every tick, for up to 1000 ticks. Each flag stays
		// true once its colour is seen: red (1, 0, 0) at the rune and yellow (1, 1, 0) at the
		// flower.
		for (int i = 0; i < 1000 && !(red && yellow); i++) {
			Play.tick(1);
			red |= !sparksAt(rune, 1, 0, 0).isEmpty();
			yellow |= !sparksAt(flower, 1, 1, 0).isEmpty();
		}
		assertTrue(red);
		assertTrue(yellow);
	}

	@Test
	public void everyItemHasItsModelAndAirHasNone() {
		int n = 0;
		for (ResourceLocation key : ForgeRegistries.ITEMS.getKeys()) {
			// Only items in the mod's namespace are checked, and each must map meta 0 to its
			// registry name plus "#inventory".
			if (!key.func_110624_b().equals(ZenviTor.MODID)) continue;
			Item item = ForgeRegistries.ITEMS.getValue(key);
			assertEquals(key + "#inventory", String.valueOf(ModelLoader.getModel(item, 0)));
			n++;
		}
		// The floor of more than 90 mod items makes a registry that lost most of its items fail,
		// even if the items left have models.
		assertTrue(n > 90);
		assertFalse(ModelLoader.MODELS.containsKey(Items.field_190931_a));
	}

	/** The mixer's input (the soul sphere recipe, 11 actions, no bowl), put straight into the server tile's slot 0. */
	private static ItemStack loadSoulSphere(BlockPos pos) {
		ItemStack sphere = new ItemStack(ModItems.SOUL_SPHERE);
		sphere.func_77982_d(new NBTTagCompound());
		sphere.func_77978_p().func_74778_a("SoulID", "minecraft:pig");
		((TEMixer) Play.world.func_175625_s(pos)).getInventory().setStackInSlot(0, sphere);
		return sphere;
	}

	@SuppressWarnings("unchecked")
	private static <T extends TileEntity> T client(BlockPos pos) {
		// Unchecked cast: a tile entity of another type fails at the caller's assignment, not
		// here.
		return (T) mc.field_71441_e.func_175625_s(pos);
	}

	private static void render(BlockPos pos) {
		// Drawn at offset (0.5, 0, 2.5) with partial tick 0.5; the dispatcher must report that it
		// rendered.
		assertTrue(TileEntityRendererDispatcher.field_147556_a.render(client(pos), 0.5, 0, 2.5, 0.5F));
		assertEquals(0, GlStateManager.matrixDepth);
		assertEquals(0, GlStateManager.attribDepth);
	}

	private static IBlockState lastModel() {
		// The last model the block renderer drew; this throws if it has drawn none.
		List<IBlockState> l = mc.func_175602_ab().func_175019_b().rendered;
		return l.get(l.size() - 1);
	}

	private static GuiContainer open(BlockPos pos, IBlockState state) {
		Play.set(pos, state);
		// An empty hand makes the right-click open the block's screen instead of using a held
		// item.
		Play.hold(ItemStack.field_190927_a);
		Play.rightClick(pos);
		return (GuiContainer) mc.field_71462_r;
	}

	/** Draws the screen with the mouse at (x, y) inside the GUI; returns the hover text drawn. */
	private static List<String> hover(GuiContainer gui, int x, int y) {
		// Reset so that a frame which draws no tooltip returns an empty list, not one left by an
		// earlier frame.
		gui.lastTooltip = Collections.emptyList();
		gui.func_73863_a(gui.field_147003_i + x, gui.field_147009_r + y, 0.5F);
		return gui.lastTooltip;
	}

	private static void click(GuiContainer gui, int x, int y) {
		// Left click only and no tick, so the mixer tests choose when the world moves on.
		gui.click(gui.field_147003_i + x, gui.field_147009_r + y, 0);
	}

	private static List<Particle> sparksAt(BlockPos pos, float r, float g, float b) {
		List<Particle> out = new ArrayList<>();
		for (Particle p : mc.field_71452_i.particles)
			if (p instanceof ParticleSpark && p.field_70552_h == r && p.field_70553_i == g && p.field_70551_j == b
					&& new BlockPos(p.field_187126_f, p.field_187127_g, p.field_187128_h).equals(pos)) out.add(p);
		return out;
	}
}
