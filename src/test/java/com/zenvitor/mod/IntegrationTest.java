/*
 * Starts the game with the jei and crafttweaker mods and a script callback, then checks the recipe
 * changes the script made and what JEI was given. script runs once, as the script loader would run
 * it. It adds and removes ore-potion, mixer and ritual recipes and makes five bad calls. The tests
 * then find the added recipes through placed blocks, the registries and JEI's layouts, and find
 * the removed and rejected ones gone. The JeiStandIn object records categories, recipes,
 * catalysts, click areas, anvil recipes and errors for the tests to read. All tests share one
 * world and one set of registries.
 */
package com.zenvitor.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvitor.mod.GUI.GUIMagicalCauldron;
import com.zenvitor.mod.blocks.BlockRune;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.integrations.crafttweaker.MixerCTRecipe;
import com.zenvitor.mod.integrations.crafttweaker.OrePotionCTRecipe;
import com.zenvitor.mod.integrations.crafttweaker.RitualCTRecipe;
import com.zenvitor.mod.items.MagicWand.CrystalType;
import com.zenvitor.mod.recipes.FirePotion.FirePotionRegistry;
import com.zenvitor.mod.recipes.MagicalCauldron.MagicalCauldronRegistry;
import com.zenvitor.mod.recipes.Mixer.MixerRecipe;
import com.zenvitor.mod.recipes.Mixer.MixerRecipesRegistry;
import com.zenvitor.mod.recipes.OrePotion.OrePotionRecipe;
import com.zenvitor.mod.recipes.OrePotion.OrePotionRegistry;
import com.zenvitor.mod.recipes.Ritual.RitualRecipe;
import com.zenvitor.mod.tileentity.TEMixer;

import crafttweaker.CraftTweakerAPI;
import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;
import crafttweaker.mc1120.oredict.MCOreDictEntry;

import java.util.Arrays;
import java.util.List;

import mezz.jei.JeiStandIn;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.math.BlockPos;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A script changes the mixer, ore-potion and ritual recipes before init, and JEI shows the mod's
 * recipes, changed ones included, each laid out in its slots.
 */
public class IntegrationTest {
	/**
	 * Eight rune names in circle order. The ritual test places rune i at ring[i], and one bad call
	 * takes only the first seven.
	 */
	private static final String[] RUNES = {"power", "protection", "mind", "void", "venom", "power", "mind", "void"};
	private static JeiStandIn jei;

	@BeforeClass
	public static void start() throws Exception {
		// The callback and both mod ids go to start so that the script runs before init and both
		// integrations load.
		Play.start(IntegrationTest::script, "jei", "crafttweaker");
		jei = JeiStandIn.get();
	}

	/** What a script's mods.zenvitor.* calls do, as the script loader makes them. */
	private static void script() {
		// The iron potion turns one block into another; the first test uses it on a placed block.
		OrePotionCTRecipe.addRecipe(ct(ModItems.IRON_POTION, 0), ct(Item.func_150898_a(Blocks.field_150346_d), 0), ct(Item.func_150898_a(Blocks.field_150366_p), 0));
		OrePotionCTRecipe.removeRecipe(ct(Item.func_150898_a(Blocks.field_150365_q), 0));
		// The result has meta 1. The ingredients are two of a block and one of the oredict sand,
		// and the recipe needs 11 actions.
		MixerCTRecipe.addRecipe(ct(Items.field_151044_h, 1), new IIngredient[] {ct(Item.func_150898_a(Blocks.field_150346_d), 0).amount(2), new MCOreDictEntry("sand")}, 11, false);
		MixerCTRecipe.removeRecipe(ct(ModItems.TRANSFORMATION_DUST, 0));
		RitualCTRecipe.addRecipe(ct(Items.field_151045_i, 0), new MCOreDictEntry("oreCoal").amount(2), RUNES);
		// the built-in ritual's result is made by its builder, so it has none to match and stays
		RitualCTRecipe.removeRecipe(ct(ModItems.TELEPORTATION_RUNE, 0));
		// bad calls: no result, too many actions, seven runes, an unknown rune, a potion that is no ore potion
		MixerCTRecipe.addRecipe(null, new IIngredient[] {ct(Items.field_151054_z, 0)}, 11, false);
		// 71 actions is past the allowed range of [0, 70].
		MixerCTRecipe.addRecipe(ct(Items.field_151054_z, 0), new IIngredient[] {ct(Items.field_151044_h, 0)}, 71, false);
		// Seven runes where eight are needed.
		RitualCTRecipe.addRecipe(ct(Items.field_151054_z, 0), ct(Items.field_151044_h, 0), Arrays.copyOf(RUNES, 7));
		// "fire" is not a known rune name.
		RitualCTRecipe.addRecipe(ct(Items.field_151054_z, 0), ct(Items.field_151044_h, 0), new String[] {"fire", "void", "void", "void", "void", "void", "void", "void"});
		// This call leaves no logged message, since only four errors come from the five bad calls,
		// but its recipe must still be absent.
		OrePotionCTRecipe.addRecipe(ct(Items.field_151054_z, 0), ct(Item.func_150898_a(Blocks.field_150348_b), 0), ct(Items.field_151054_z, 0));
	}

	private static IItemStack ct(Item item, int meta) {
		// Always count 1; callers set amounts with amount() on the returned stack.
		return CraftTweakerMC.getIItemStack(new ItemStack(item, 1, meta));
	}

	@Test
	public void anAddedOrePotionRecipeWorksOnTheBlockAndARemovedOneIsGone() {
		BlockPos pos = new BlockPos(3, 64, 3);
		Play.set(pos, Blocks.field_150346_d.func_176223_P());
		Play.hold(new ItemStack(ModItems.IRON_POTION));
		assertEquals(EnumActionResult.SUCCESS, Play.rightClick(pos));
		assertEquals(Blocks.field_150366_p, Play.world.func_180495_p(pos).func_177230_c());
		// The potion's use count rises to 1 after the one conversion.
		assertEquals(1, Play.held().func_77978_p().func_74762_e("UseCount"));

		Play.set(pos, Blocks.field_150348_b.func_176223_P());
		Play.hold(new ItemStack(ModItems.COAL_POTION));
		// The coal potion has no recipe on this block any more, so the click fails and the block
		// stays.
		assertEquals(EnumActionResult.FAIL, Play.rightClick(pos));
		assertEquals(Blocks.field_150348_b, Play.world.func_180495_p(pos).func_177230_c());
		// the other stone recipes stay
		assertNotNull(OrePotionRecipe.getRecipeFromStack(new ItemStack(Blocks.field_150348_b), ModItems.IRON_POTION));
	}

	@Test
	public void anAddedMixerRecipeIsFoundByAPlacedMixerWithItsCounts() {
		BlockPos pos = new BlockPos(6, 64, 6);
		Play.set(pos, ModBlocks.MIXER.func_176223_P());
		TEMixer mixer = (TEMixer) Play.world.func_175625_s(pos);
		mixer.getInventory().setStackInSlot(2, new ItemStack(Blocks.field_150354_m));
		mixer.getInventory().setStackInSlot(4, new ItemStack(Blocks.field_150346_d, 1));
		Play.tick(1);
		// One of the two needed blocks is too few, so the mixer is not ready.
		assertFalse(mixer.isReadyToMix());
		mixer.getInventory().setStackInSlot(4, new ItemStack(Blocks.field_150346_d, 2));
		Play.tick(1);
		assertTrue(mixer.isReadyToMix());
		int[] counts = new int[6];
		// counts receives the amount the recipe takes from each slot: 1 from the sand in slot 2
		// and 2 from slot 4.
		MixerRecipe recipe = MixerRecipe.getRecipeFromIngredients(mixer, mixer.getIngredientsList(), counts);
		// This assertSame is the local check of item and meta, not JUnit's identity check: the
		// result is the scripted item with meta 1.
		assertSame(Items.field_151044_h, 1, recipe.getResult());
		assertEquals(Arrays.toString(new int[] {0, 0, 1, 0, 2, 0}), Arrays.toString(counts));
		// removing the transformation dust took both soul-sphere recipes; the infinity upgrade (no fixed result) stays
		assertEquals(2, MixerRecipesRegistry.Instance().getRecipes().size());
	}

	@Test
	public void anAddedRitualMatchesItsRunesInCircleOrder() {
		BlockPos c = new BlockPos(10, 64, 10);
		// Offsets around the centre in circle order; each rune gets a block placed under it.
		int[][] ring = {{1, -1}, {1, 0}, {1, 1}, {0, 1}, {-1, 1}, {-1, 0}, {-1, -1}, {0, -1}};
		for (int i = 0; i < 8; i++) {
			BlockPos p = c.func_177982_a(ring[i][0], 0, ring[i][1]);
			Play.set(p.func_177977_b(), Blocks.field_150348_b.func_176223_P());
			Play.set(p, ModBlocks.RUNE.func_176223_P().func_177226_a(BlockRune.CRYSTAL, CrystalType.getFromName(RUNES[i])));
		}
		// Two of the oreCoal entry meet the recipe's amount(2); one is too few and finds no
		// recipe.
		RitualRecipe recipe = RitualRecipe.getRecipeFromStackAndRunes(new ItemStack(Blocks.field_150365_q, 2), Play.world, c);
		assertSame(Items.field_151045_i, 0, recipe.getResult());
		assertNull(RitualRecipe.getRecipeFromStackAndRunes(new ItemStack(Blocks.field_150365_q, 1), Play.world, c));
	}

	@Test
	public void badScriptCallsAreLoggedAndDropped() {
		// Compared in order: one message for each rejected call except the ore-potion one, which
		// the loops below show was still dropped.
		assertEquals(Arrays.asList("No result found for mixer recipe", "The value of the number of actions must be in the range [0, 70]",
				"The number of runes should be 8", "No runes found with name "), CraftTweakerAPI.ERRORS);
		for (MixerRecipe r : MixerRecipesRegistry.Instance().getRecipes()) assertTrue(r.getResult() == null || r.getResult().func_77973_b() != Items.field_151054_z);
		for (OrePotionRecipe r : OrePotionRegistry.Instance().getRecipes()) assertTrue(r.getOutput().func_77973_b() != Items.field_151054_z);
		// Two ritual recipes: the built-in one, which the remove call did not match, and the
		// scripted one.
		assertEquals(2, jei.getRecipes("zenvitor:ritual").size());
	}

	@Test
	public void jeiHasTheFiveCategoriesWithRecipesFromTheRegistriesAndTheirCatalysts() {
		assertTrue(jei.errors.isEmpty());
		// Keys are compared in insertion order, so the categories must be registered in exactly
		// this order.
		assertEquals(Arrays.asList("zenvitor:mixer", "zenvitor:magical_cauldron", "zenvitor:fire_potion", "zenvitor:ore_potion", "zenvitor:ritual"),
				Arrays.asList(jei.categories.keySet().toArray()));
		assertEquals(OrePotionRegistry.Instance().getRecipes().size(), jei.getRecipes("zenvitor:ore_potion").size());
		assertEquals(MagicalCauldronRegistry.Instance().getRecipes().size(), jei.getRecipes("zenvitor:magical_cauldron").size());
		// One more fire-potion recipe than the registry holds; the layout test reads it as the
		// last one.
		assertEquals(FirePotionRegistry.Instance().getRecipes().size() + 1, jei.getRecipes("zenvitor:fire_potion").size());
		// The registry holds two mixer recipes, but JEI shows only the scripted one; the infinity
		// upgrade has no fixed result to show.
		assertEquals(1, jei.getRecipes("zenvitor:mixer").size());
		assertCatalyst(Item.func_150898_a(ModBlocks.MIXER), "zenvitor:mixer");
		assertCatalyst(Item.func_150898_a(ModBlocks.MAGICAL_CAULDRON), "zenvitor:magical_cauldron");
		assertCatalyst(ModItems.FIRE_POTION, "zenvitor:fire_potion");
		assertCatalyst(ModItems.MAGIC_WAND, "zenvitor:ritual");
		assertTrue(jei.getCatalysts("zenvitor:ore_potion").isEmpty());

		assertEquals(1, jei.clickAreas.size());
		JeiStandIn.ClickArea area = jei.clickAreas.get(0);
		assertEquals(GUIMagicalCauldron.class, area.gui);
		// The area's x, y, width and height inside the cauldron's screen.
		assertEquals(Arrays.asList(59, 16, 43, 49), Arrays.asList(area.x, area.y, area.width, area.height));
		assertEquals(Arrays.asList("zenvitor:magical_cauldron"), Arrays.asList(area.uids));

		assertEquals(2, jei.anvilRecipes.size());
		// For each anvil recipe, the damage of the left pickaxe and of the output.
		int[][] damage = {{3000, 2250}, {2250, 1140}};
		for (int i = 0; i < 2; i++) {
			JeiStandIn.AnvilRecipe r = jei.anvilRecipes.get(i);
			assertSame(ModItems.UNSTABLE_PICKAXE, damage[i][0], r.left);
			assertSame(ModItems.UNSTABLE_PICKAXE, damage[i][1], r.outputs.get(0));
		}
		// The first recipe repairs with an unstable crystal; the second combines with a second
		// pickaxe at 2250 to reach 1140.
		assertSame(ModItems.UNSTABLE_CRYSTAL, 0, jei.anvilRecipes.get(0).rights.get(0));
		assertSame(ModItems.UNSTABLE_PICKAXE, 2250, jei.anvilRecipes.get(1).rights.get(0));
	}

	@Test
	public void eachCategoryLaysOutItsRecipeInItsSlots() {
		// The scripted ore recipe was added last, so it is the last one in the category.
		JeiStandIn.Layout ore = jei.layout("zenvitor:ore_potion", jei.getRecipes("zenvitor:ore_potion").size() - 1);
		assertSlots(ore, new Object[] {ModItems.IRON_POTION, 1}, new Object[] {Item.func_150898_a(Blocks.field_150346_d), 1}, new Object[] {Item.func_150898_a(Blocks.field_150366_p), 1});
		// No ore recipe shows the removed block in its output slot 2.
		for (int i = 0; i < jei.getRecipes("zenvitor:ore_potion").size(); i++)
			assertFalse(jei.layout("zenvitor:ore_potion", i).stacks(2).get(0).func_77973_b() == Item.func_150898_a(Blocks.field_150365_q));

		JeiStandIn.Layout mixer = jei.layout("zenvitor:mixer", 0);
		// Seven slots: the recipe's two ingredients in script order, four empty inputs, then the
		// result in slot 6 with meta 1.
		assertSlots(mixer, new Object[] {Item.func_150898_a(Blocks.field_150346_d), 2}, new Object[] {Item.func_150898_a(Blocks.field_150354_m), 1}, null, null, null, null, new Object[] {Items.field_151044_h, 1});
		assertEquals(1, mixer.stacks(6).get(0).func_77960_j());

		JeiStandIn.Layout cauldron = jei.layout("zenvitor:magical_cauldron", 0);
		assertSlots(cauldron, new Object[] {ModItems.MAGICAL_COAL_DUST, 1}, new Object[] {Items.field_151068_bn, 1}, new Object[] {ModItems.COAL_POTION, 1});

		// The extra fire-potion recipe is last: a skull item with meta 0 becomes meta 1.
		JeiStandIn.Layout skull = jei.layout("zenvitor:fire_potion", jei.getRecipes("zenvitor:fire_potion").size() - 1);
		assertSame(Items.field_151144_bL, 0, skull.stacks(0).get(0));
		assertSame(Items.field_151144_bL, 1, skull.stacks(1).get(0));
		JeiStandIn.Layout leaves = jei.layout("zenvitor:fire_potion", jei.getRecipes("zenvitor:fire_potion").size() - 2);
		assertSlots(leaves, new Object[] {Item.func_150898_a(Blocks.field_150361_u), 1}, new Object[] {ModItems.ASH, 1});

		JeiStandIn.Layout tp = jei.layout("zenvitor:ritual", 0);
		assertSlots(tp, new Object[] {ModItems.TELEPORTATION_RUNE, 1}, new Object[] {ModItems.TELEPORTATION_RUNE, 1});
		// The teleport rune shown as the output carries the ForJEI flag.
		assertTrue(tp.stacks(1).get(0).func_77978_p().func_74767_n("ForJEI"));
		JeiStandIn.Layout ritual = jei.layout("zenvitor:ritual", 1);
		assertSlots(ritual, new Object[] {Item.func_150898_a(Blocks.field_150365_q), 2}, new Object[] {Items.field_151045_i, 1});
	}

	private static void assertCatalyst(Item item, String uid) {
		List<Object> c = jei.getCatalysts(uid);
		// uid is the failure message; exactly one catalyst is allowed.
		assertEquals(uid, 1, c.size());
		assertEquals(uid, item, ((ItemStack) c.get(0)).func_77973_b());
	}

	private static void assertSame(Item item, int meta, ItemStack stack) {
		assertEquals(item, stack.func_77973_b());
		assertEquals(meta, stack.func_77960_j());
	}

	/** Slot i shows exactly one stack of {item, count}, or nothing for null. */
	private static void assertSlots(JeiStandIn.Layout layout, Object[]... slots) {
		// The slot count must match exactly, so an extra layout slot fails even when the listed
		// ones match.
		assertEquals(slots.length, layout.slots.size());
		for (int i = 0; i < slots.length; i++) {
			List<ItemStack> s = layout.stacks(i);
			if (slots[i] == null) {
				assertTrue("slot " + i, s.isEmpty());
				continue;
			}
			assertEquals("slot " + i, 1, s.size());
			assertEquals("slot " + i, slots[i][0], s.get(0).func_77973_b());
			// The expected count is boxed as an Integer, so it compares equal to the boxed stack
			// count.
			assertEquals("slot " + i, slots[i][1], s.get(0).func_190916_E());
		}
	}
}
