/*
 * Starts the game with the mod twice in this JVM and checks what each start registers, and the
 * config file between the two starts. The first launch writes the default config into a fresh
 * temporary directory, and its summary text is kept in firstRun. The file is then edited and the
 * game started again, so the registries and Config values the tests read come from the second
 * start. items() reads the mod's item count out of a launch summary, so first-run counts can be
 * compared with the current registry or with another launch.
 */
package com.zenvitor.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenvitor.mod.init.Config;
import com.zenvitor.mod.recipes.Mixer.MixerRecipesRegistry;
import com.zenvitor.mod.recipes.OrePotion.OrePotionRegistry;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mezz.jei.JeiStandIn;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The game starts with the mod, and the config file is written, edited and read back.
 */
public class StartTest {
	private static File dir;
	private static String firstRun;
	private static String defaults;

	/** A first start writes the config; it is edited, then the game starts again in this JVM. */
	@BeforeClass
	public static void startTwice() throws Exception {
		// A new temporary directory means the first launch finds no config and writes the
		// defaults.
		dir = Files.createTempDirectory("zenvitor").toFile();
		firstRun = Play.launch(dir, "jei,crafttweaker");
		File cfg = new File(dir, "config/zenvitor.cfg");
		defaults = new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8);
		// The replace calls only change text that matches the default lines exactly; otherwise the
		// edit silently does nothing, which is why the config test asserts both default lines are
		// present.
		String edited = defaults.replace("B:EnableCrystalSeeds=false", "B:EnableCrystalSeeds=true")
				.replace("I:PowerCrystalOreGenChance=10", "I:PowerCrystalOreGenChance=500");
		Files.write(cfg.toPath(), edited.getBytes(StandardCharsets.UTF_8));
		// Everything read in the tests comes from this start, which loads the edited file;
		// firstRun still holds the summary of the first start.
		Play.start(dir, null, "jei", "crafttweaker");
	}

	@Test
	public void theGameStartsWithTheModRegistered() {
		assertNotNull(ZenviTor.logger);
		assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("zenvitor:mixer")));
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("zenvitor:magical_dust")));
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("zenvitor:magical_cauldron")));
		assertEquals(7, GameRegistry.TILE_ENTITY_IDS.size());
		assertEquals(3, MixerRecipesRegistry.Instance().getRecipes().size());
		assertFalse(OrePotionRegistry.Instance().getRecipes().isEmpty());
		assertEquals(5, JeiStandIn.get().categories.size());
		assertTrue(JeiStandIn.get().errors.isEmpty());
		// This line is looked for in the first launch's summary text, not in the current JEI
		// state.
		assertTrue(firstRun.contains("JEI category zenvitor:ritual: 1 recipes"));
	}

	@Test
	public void anotherModsItemsComeOnlyWithThatMod() throws Exception {
		assertFalse(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("zenvitor:magical_manasteel_dust")));
		// A separate launch in its own directory, adding botania, must report more zenvitor items
		// than the first run did.
		String withBotania = Play.launch(Files.createTempDirectory("zenvitor").toFile(), "jei,crafttweaker,botania");
		assertTrue(items(withBotania) > items(firstRun));
	}

	@Test
	public void theConfigIsWrittenWithDefaultsAndReadBackClamped() {
		assertTrue(defaults.contains("B:EnableCrystalSeeds=false"));
		assertTrue(defaults.contains("I:PowerCrystalOreGenChance=10"));
		assertTrue(defaults.contains("minecraft:ender_dragon"));
		assertTrue(Config.crystalSeed);
		// The file holds 500 after the edit, but 100 is read back, so the value is clamped on
		// load.
		assertEquals(100, Config.powerChance);
		assertEquals(12, Config.mindChance);
		for (String name : new String[] {"crystal_power_seed", "crystal_mind_seed", "crystal_protection_seed", "crystal_mind_crops"})
			assertTrue(name, ForgeRegistries.ITEMS.containsKey(new ResourceLocation("zenvitor", name)) || ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("zenvitor", name)));
		// With crystal seeds enabled, the second start registers three more zenvitor items than
		// the first run reported.
		assertEquals(items(firstRun) + 3, countOwnItems());
	}

	private static int countOwnItems() {
		int n = 0;
		// Counts registry keys whose func_110624_b is "zenvitor".
		for (ResourceLocation key : ForgeRegistries.ITEMS.getKeys()) if (key.func_110624_b().equals("zenvitor")) n++;
		return n;
	}

	private static int items(String summary) {
		// Takes the first "Item: N of zenvitor" match; a summary without one fails the test and
		// shows the whole summary as the message.
		Matcher m = Pattern.compile("Item: (\\d+) of zenvitor").matcher(summary);
		assertTrue(summary, m.find());
		return Integer.parseInt(m.group(1));
	}
}
