/*
 * Tests each potion by holding it and right-clicking blocks or entities, then checking the world,
 * tile entities, the held stack's UseCount and what is left in the hand. start writes an exchange
 * blacklist naming wool into a fresh config before the game starts. Block tests use distinct x
 * positions along z 0, so their blocks never meet in the one shared world. The anvil tests either
 * post AnvilUpdateEvent straight onto the Forge bus or drive a ContainerRepair, and read
 * enchantment levels by numeric id from the result.
 */
package com.zenvitor.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvitor.mod.Utils.NBTUtils;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.items.ExchangePotion;
import com.zenvitor.mod.recipes.FirePotion.FirePotionRegistry;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerRepair;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.tileentity.TileEntitySkull;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The exchange, transformation, fire, ore, heavenly and enchantment boost potions.
 */
public class PotionsTest {
	/** A modpack author blacklists wool for the exchange potion before the first start. */
	@BeforeClass
	public static void start() throws Exception {
		File dir = Files.createTempDirectory("zenvitor").toFile();
		new File(dir, "config").mkdirs();
		// The entry ends in :*, which the blacklist must accept for the wool checks below to pass.
		Files.write(new File(dir, "config/zenvitor.cfg").toPath(),
				"blacklists {\n    S:ExchangePotionBlacklist <\n        minecraft:wool:*\n     >\n}\n".getBytes(StandardCharsets.UTF_8));
		Play.start(dir, null, "jei", "crafttweaker");
	}

	private static Block block(BlockPos pos) {
		return Play.world.func_180495_p(pos).func_177230_c();
	}

	/**
	 * Sets the block at (x, 64, 0); each test picks its own x so that no two tests share a block.
	 */
	private static BlockPos put(int x, Block b) {
		BlockPos pos = new BlockPos(x, 64, 0);
		Play.set(pos, b.func_176223_P());
		return pos;
	}

	private static int uses() {
		// Requires the held stack to have a tag; the read fails otherwise.
		return Play.held().func_77978_p().func_74762_e("UseCount");
	}

	@Test
	public void exchangePotionSwapsTwoBlocksWithTheirTileData() {
		BlockPos spawner = put(10, Blocks.field_150474_ac), dirt = put(12, Blocks.field_150346_d);
		((TileEntityMobSpawner) Play.world.func_175625_s(spawner)).func_145881_a().func_190894_a(new ResourceLocation("minecraft:zombie"));
		Play.hold(new ItemStack(ModItems.EXCHANGE_POTION));
		// The first click only stores the spawner in the potion and leaves the world unchanged.
		assertEquals(EnumActionResult.SUCCESS, Play.rightClick(spawner));
		assertTrue(((ExchangePotion) ModItems.EXCHANGE_POTION).hasExchBlock(Play.held()));
		assertEquals(Blocks.field_150474_ac, block(spawner));
		// The second click swaps the two blocks, moving the spawner's tile data along with it.
		Play.rightClick(dirt);
		assertEquals(Blocks.field_150346_d, block(spawner));
		assertEquals(Blocks.field_150474_ac, block(dirt));
		// The spawner's mob id survives the move.
		assertEquals(new ResourceLocation("minecraft:zombie"), ((TileEntityMobSpawner) Play.world.func_175625_s(dirt)).func_145881_a().func_190895_g());
		assertNull(Play.world.func_175625_s(spawner));
		// A completed exchange leaves the square glass bottle.
		assertEquals(ModItems.SQUARE_GLASS_BOTTLE, Play.held().func_77973_b());
	}

	/** Blacklisted blocks are not taken; unbreakable ones are neither swapped in nor out. */
	@Test
	public void exchangePotionRefusesBlacklistedAndUnbreakableBlocks() {
		BlockPos wool = put(14, Blocks.field_150325_L), dirt = put(16, Blocks.field_150346_d), bedrock = put(18, Blocks.field_150357_h);
		Play.hold(new ItemStack(ModItems.EXCHANGE_POTION));
		// Wool is blacklisted, so the click passes and stores nothing.
		assertEquals(EnumActionResult.PASS, Play.rightClick(wool));
		assertFalse(((ExchangePotion) ModItems.EXCHANGE_POTION).hasExchBlock(Play.held()));
		// Dirt stored, then wool and bedrock refused as targets.
		Play.rightClick(dirt);
		Play.rightClick(wool);
		Play.rightClick(bedrock);
		// A fresh potion, so the second sequence starts with nothing stored.
		Play.hold(new ItemStack(ModItems.EXCHANGE_POTION));
		Play.rightClick(bedrock);
		Play.rightClick(dirt);
		assertEquals(Blocks.field_150325_L, block(wool));
		assertEquals(Blocks.field_150346_d, block(dirt));
		assertEquals(Blocks.field_150357_h, block(bedrock));
		assertEquals(ModItems.EXCHANGE_POTION, Play.held().func_77973_b());
	}

	/**
	 * Uses the item's own stack method, whose tag the two writes below rely on.
	 */
	private static ItemStack transformation(String soul, int maxUse) {
		ItemStack potion = ModItems.TRANSFORMATION_POTION.func_190903_i();
		potion.func_77978_p().func_74778_a("SoulID", soul);
		potion.func_77978_p().func_74768_a("MaxUse", maxUse);
		return potion;
	}

	@Test
	public void transformationPotionTurnsMobsIntoItsSoulsMobUntilItsUsesRunOut() {
		Play.hold(transformation("minecraft:zombie", 3));
		// Another player is no mob: nothing happens to them.
		EntityPlayerMP other = Launch.server.login(0, 16.5, 64, 0.5);
		EnumActionResult result = Play.player.func_190775_a(other, EnumHand.MAIN_HAND);
		Launch.server.logout(other);
		assertEquals(EnumActionResult.PASS, result);
		assertFalse(other.field_70128_L);
		assertTrue(Play.world.func_72872_a(EntityZombie.class, new AxisAlignedBB(15, 63, -1, 18, 66, 2)).isEmpty());
		for (int i = 0; i < 3; i++) {
			EntityPig pig = new EntityPig(Play.world);
			// Pigs four blocks apart at x 20.5, 24.5 and 28.5, so each zombie is found in its own
			// box.
			pig.func_70107_b(20.5 + 4 * i, 64, 0.5);
			Play.world.func_72838_d(pig);
			assertEquals(EnumActionResult.SUCCESS, Play.player.func_190775_a(pig, EnumHand.MAIN_HAND));
			assertTrue(pig.field_70128_L);
			List<EntityZombie> zombies = Play.world.func_72872_a(EntityZombie.class, new AxisAlignedBB(20 + 4 * i, 64, 0, 21 + 4 * i, 65, 1));
			assertEquals(1, zombies.size());
			// After the first pig, UseCount is 1.
			if (i == 0) assertEquals(1, uses());
		}
		// The third use reaches MaxUse 3 and leaves the bottle.
		assertEquals(ModItems.SQUARE_GLASS_BOTTLE, Play.held().func_77973_b());
	}

	/** Only an unused potion with 7 or more uses rewrites a spawner, and it is used up at once. */
	@Test
	public void transformationPotionRewritesASpawnerWhenItHasUsesEnough() {
		BlockPos spawner = put(34, Blocks.field_150474_ac);
		TileEntityMobSpawner tile = (TileEntityMobSpawner) Play.world.func_175625_s(spawner);
		tile.func_145881_a().func_190894_a(new ResourceLocation("minecraft:pig"));
		Play.hold(transformation("minecraft:skeleton", 6));
		// MaxUse 6 passes and leaves the spawner unchanged.
		assertEquals(EnumActionResult.PASS, Play.rightClick(spawner));
		Play.hold(transformation("minecraft:skeleton", 7));
		// MaxUse 7 succeeds and rewrites the spawner's mob.
		assertEquals(EnumActionResult.SUCCESS, Play.rightClick(spawner));
		assertEquals(new ResourceLocation("minecraft:skeleton"), tile.func_145881_a().func_190895_g());
		assertEquals(ModItems.SQUARE_GLASS_BOTTLE, Play.held().func_77973_b());
	}

	@Test
	public void firePotionSmeltsAndBurnsBlocksInPlace() {
		BlockPos ore = put(40, Blocks.field_150366_p), sand = put(44, Blocks.field_150354_m), wool = put(48, Blocks.field_150325_L);
		Play.hold(ModItems.FIRE_POTION.func_190903_i());
		// Each of the three blocks must give SUCCESS.
		for (BlockPos pos : new BlockPos[] {ore, sand, wool}) assertEquals(EnumActionResult.SUCCESS, Play.rightClick(pos));
		assertEquals(Blocks.field_150350_a, block(ore));
		// The smelted ore leaves air and drops a single item instead of being placed.
		assertEquals(1, Play.count(Play.pickUp(ore), Items.field_151042_j));
		assertEquals(Blocks.field_150359_w, block(sand));
		assertEquals(Blocks.field_150350_a, block(wool));
		// The burned block leaves air and drops one ASH.
		assertEquals(1, Play.count(Play.pickUp(wool), ModItems.ASH));
		assertEquals(3, uses());
		BlockPos stone = put(52, Blocks.field_150348_b);
		// A block without a fire recipe passes and costs no use, so UseCount stays 3.
		assertEquals(EnumActionResult.PASS, Play.rightClick(stone));
		assertEquals(Blocks.field_150348_b, block(stone));
		assertEquals(3, uses());
	}

	@Test
	public void firePotionWithFortuneThreeMakesASkeletonSkullAWitherSkull() {
		BlockPos skull = put(56, Blocks.field_150465_bP);
		ItemStack potion = ModItems.FIRE_POTION.func_190903_i();
		// Fortune 3 is required for this conversion; the skull tile's checked value becomes 1, and
		// it costs one use.
		potion.func_77978_p().func_74768_a("Fortune", 3);
		Play.hold(potion);
		assertEquals(EnumActionResult.SUCCESS, Play.rightClick(skull));
		assertEquals(1, ((TileEntitySkull) Play.world.func_175625_s(skull)).func_145904_a());
		assertEquals(1, uses());
	}

	/** Fortune 1 closes a third of the gap to a certain smelt (chance 0 → 1/3), not all of it. */
	@Test
	public void fortuneRaisesAFirePotionChanceByAThirdOfWhatIsMissing() {
		// A recipe with chance 0, which would never smelt without fortune, so any smelt must come
		// from Fortune 1.
		FirePotionRegistry.Instance().addRecipe(new ItemStack(Blocks.field_150377_bs), new ItemStack(Blocks.field_150359_w), 0F);
		ItemStack potion = ModItems.FIRE_POTION.func_190903_i();
		potion.func_77978_p().func_74768_a("Fortune", 1);
		// Infinite uses, so 60 tries never exhaust the potion.
		potion.func_77978_p().func_74757_a("InfinityUse", true);
		Play.hold(potion);
		int smelted = 0;
		for (int i = 0; i < 60; i++) {
			// The block is reset on each try.
			Play.rightClick(put(60, Blocks.field_150377_bs));
			if (block(new BlockPos(60, 64, 0)) == Blocks.field_150359_w) smelted++;
		}
		// At 1/3 about 20 of 60 tries smelt. Requiring strictly between 0 and 60 rules out both
		// never and always.
		assertTrue("smelted " + smelted, smelted > 0 && smelted < 60);
	}

	@Test
	public void orePotionsMakeOresUntilTheirBottleIsLeft() {
		Play.hold(ModItems.COAL_POTION.func_190903_i());
		BlockPos netherrack = put(70, Blocks.field_150424_aL);
		// The wrong block gives FAIL, not PASS, and counts no use.
		assertEquals(EnumActionResult.FAIL, Play.rightClick(netherrack));
		for (int i = 0; i < 8; i++) {
			// Seven uses before the eighth; after it the hand holds Items.field_151069_bo instead
			// of a mod bottle.
			if (i == 7) assertEquals(7, uses());
			BlockPos stone = put(72 + i, Blocks.field_150348_b);
			assertEquals(EnumActionResult.SUCCESS, Play.rightClick(stone));
			assertEquals(Blocks.field_150365_q, block(stone));
		}
		assertEquals(Items.field_151069_bo, Play.held().func_77973_b());
		Play.hold(ModItems.NETHER_QUARTZ_POTION.func_190903_i());
		Play.rightClick(netherrack);
		assertEquals(Blocks.field_150449_bY, block(netherrack));
		// One use on its block.
		assertEquals(1, uses());
	}

	@Test
	public void redstonePotionMakesRedstoneTorchesAndTrappedChests() {
		BlockPos torch = put(82, Blocks.field_150478_aa), chest = put(84, Blocks.field_150486_ae);
		Play.hold(ModItems.REDSTONE_POTION.func_190903_i());
		// Each click converts one block and counts one use, so UseCount is 2.
		Play.rightClick(torch);
		Play.rightClick(chest);
		assertEquals(Blocks.field_150429_aA, block(torch));
		assertEquals(Blocks.field_150447_bR, block(chest));
		assertEquals(2, uses());
	}

	/** The flag is saved with the player and sent to the client when it logs in again. */
	@Test
	public void heavenlyPotionFlagReachesTheClientAtTheNextLogin() {
		Play.hold(new ItemStack(ModItems.HEAVENLY_POTION));
		Play.use();
		// Using sets the flag in the server player's entity data and leaves the triangle bottle.
		assertTrue(Play.player.getEntityData().func_74767_n("isUsedHeavenlyPotion"));
		assertEquals(ModItems.TRIANGLE_GLASS_BOTTLE, Play.held().func_77973_b());
		Minecraft mc = Minecraft.func_71410_x();
		// Logout returns the saved NBT. Login with it makes a new player object, which Play.player
		// must point to for later tests.
		NBTTagCompound saved = Launch.server.logout(Play.player);
		EntityPlayerMP again = Launch.server.login(0, 0.5, 64, 0.5, saved);
		Play.player = again;
		// The client's player takes the entity id the server gives it at the join.
		mc.field_71439_g.func_145769_d(again.func_145782_y());
		// Before a tick the client has not yet received the message.
		assertFalse(mc.field_71439_g.getEntityData().func_74767_n("isUsedHeavenlyPotion"));
		Play.tick(1);
		assertTrue(mc.field_71439_g.getEntityData().func_74767_n("isUsedHeavenlyPotion"));
	}

	/** The player data messages set the client's own player, looked up in the client's world. */
	@Test
	public void playerDataMessagesReachTheClientsPlayer() {
		EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
		// One boolean and one NBT tag value. After a tick both are on the client's player, while
		// the server player's own data stays without them.
		NBTUtils.sendPlayerNBTToClient(Play.player, "flag", true);
		NBTUtils.sendPlayerNBTToClient(Play.player, "tag", new NBTTagString("text"));
		Play.tick(1);
		assertTrue(client.getEntityData().func_74767_n("flag"));
		assertEquals("text", client.getEntityData().func_74779_i("tag"));
		assertFalse(Play.player.getEntityData().func_74764_b("flag"));
		assertFalse(Play.player.getEntityData().func_74764_b("tag"));
	}

	private static AnvilUpdateEvent anvil(ItemStack left, ItemStack right, String name) {
		// Starts at cost 0; handlers on the bus set the output, cost and material cost on the
		// event.
		AnvilUpdateEvent e = new AnvilUpdateEvent(left, right, name, 0);
		MinecraftForge.EVENT_BUS.post(e);
		return e;
	}

	private static int level(ItemStack stack, int id) {
		// Scans the enchantment list for the id and returns its lvl, or 0 when the id is absent.
		NBTTagList list = stack.func_77986_q();
		for (int i = 0; i < list.func_74745_c(); i++)
			if (list.func_150305_b(i).func_74765_d("id") == id) return list.func_150305_b(i).func_74765_d("lvl");
		return 0;
	}

	private static ItemStack pickaxe(int efficiency, int unbreaking) {
		ItemStack pick = new ItemStack(Items.field_151046_w);
		// Numeric enchantment ids; id 33 is always added at level 1, and the boost must leave it
		// at 1.
		pick.func_77966_a(Enchantment.func_185262_c(32), efficiency);
		if (unbreaking > 0) pick.func_77966_a(Enchantment.func_185262_c(34), unbreaking);
		pick.func_77966_a(Enchantment.func_185262_c(33), 1);
		return pick;
	}

	/** Two potions: efficiency 2 → 4 (5 each below its maximum), unbreaking 3 → 5 (10 each at or past it). */
	@Test
	public void enchantmentBoostPotionsRaiseEveryMultiLevelEnchantmentOnTheAnvil() {
		ItemStack pick = pickaxe(2, 3);
		AnvilUpdateEvent e = anvil(pick, new ItemStack(ModItems.ENCHANTMENT_BOOST_POTION, 2), pick.func_82833_r());
		assertEquals(4, level(e.getOutput(), 32));
		assertEquals(5, level(e.getOutput(), 34));
		assertEquals(1, level(e.getOutput(), 33));
		// Two levels at 5 each plus two at 10 each: 10 + 20 = 30.
		assertEquals(30, e.getCost());
		// The checked material cost is 64.
		assertEquals(64, e.getMaterialCost());
		// The input pickaxe is left unchanged.
		assertEquals(2, level(pick, 32));
	}

	/**
	 * Level 20 and up costs 5 more per 20 levels; a new name costs 1, and an anvil that was sent no name (potions put in
	 * first) renames nothing; without both inputs the anvil is left alone.
	 */
	@Test
	public void enchantmentBoostCostsMoreForHighLevelsAndANewName() {
		// One potion on level 20: 10 at or past the maximum, plus 5 for reaching 20, plus 1 for
		// the new name, gives 16.
		AnvilUpdateEvent e = anvil(pickaxe(20, 0), new ItemStack(ModItems.ENCHANTMENT_BOOST_POTION), "Digger");
		assertEquals(21, level(e.getOutput(), 32));
		assertEquals(16, e.getCost());
		assertEquals("Digger", e.getOutput().func_82833_r());
		ContainerRepair repair = new ContainerRepair();
		repair.right = new ItemStack(ModItems.ENCHANTMENT_BOOST_POTION);
		// An update with only the potion in place, as when it is put in first; the second update
		// then has both inputs and no name.
		repair.func_82848_d();
		repair.left = pickaxe(2, 0);
		repair.func_82848_d();
		assertEquals(3, level(repair.output, 32));
		// The checked value is 5, a single step below the maximum, with nothing added for a name.
		assertEquals(5, repair.field_82854_e);
		assertEquals(repair.left.func_82833_r(), repair.output.func_82833_r());
		// Without an enchantment to raise, and likewise with a right item that is not the potion,
		// there is no output.
		assertTrue(anvil(new ItemStack(Items.field_151046_w), new ItemStack(ModItems.ENCHANTMENT_BOOST_POTION), "").getOutput().func_190926_b());
		assertTrue(anvil(pickaxe(2, 0), new ItemStack(Items.field_151045_i), "").getOutput().func_190926_b());
	}
}
