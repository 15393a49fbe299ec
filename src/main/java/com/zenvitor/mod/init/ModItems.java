/*
 * Builds the mod's items once, as public static fields, when this class is first loaded, and adds
 * two rarity levels. Java runs these initializers top to bottom, so a field exists only after
 * every field above it. That order matters wherever a later constructor takes an earlier item, as
 * the potions do with the glass bottles. Items with no class of their own use ItemBase, while
 * items with behaviour get their own classes. Some fields keep the narrower type so callers reach
 * its members without a cast. The shared list is only created here; nothing in this class adds to
 * it.
 */
package com.zenvitor.mod.init;

import com.zenvitor.mod.items.Blade;
import com.zenvitor.mod.items.DragonSoulSphere;
import com.zenvitor.mod.items.EnchantmentBoostDust;
import com.zenvitor.mod.items.ExchangePotion;
import com.zenvitor.mod.items.FireDust;
import com.zenvitor.mod.items.FirePotion;
import com.zenvitor.mod.items.HeavenlyPotion;
import com.zenvitor.mod.items.InfinityDust;
import com.zenvitor.mod.items.InfusedBlade;
import com.zenvitor.mod.items.ItemBase;
import com.zenvitor.mod.items.ItemElementalAxe;
import com.zenvitor.mod.items.ItemElementalPickaxe;
import com.zenvitor.mod.items.ItemElementalSword;
import com.zenvitor.mod.items.ItemHeatCoil;
import com.zenvitor.mod.items.ItemMindCrystalSeeds;
import com.zenvitor.mod.items.ItemOrePotionBase;
import com.zenvitor.mod.items.ItemPowerCrystalSeeds;
import com.zenvitor.mod.items.ItemProtectionCrystalSeeds;
import com.zenvitor.mod.items.ItemSpeedUpgrade;
import com.zenvitor.mod.items.ItemUnstableCrystal;
import com.zenvitor.mod.items.ItemUnstablePickaxe;
import com.zenvitor.mod.items.LongBottle;
import com.zenvitor.mod.items.LongWaterBottle;
import com.zenvitor.mod.items.MagicWand;
import com.zenvitor.mod.items.MagicalDust;
import com.zenvitor.mod.items.MagicalDustBase;
import com.zenvitor.mod.items.MagicalOreDust;
import com.zenvitor.mod.items.RhombusBottle;
import com.zenvitor.mod.items.RhombusWaterBottle;
import com.zenvitor.mod.items.SoulSphere;
import com.zenvitor.mod.items.SquareBottle;
import com.zenvitor.mod.items.SquareWaterBottle;
import com.zenvitor.mod.items.TeleportationRune;
import com.zenvitor.mod.items.TransformationDust;
import com.zenvitor.mod.items.TransformationPotion;
import com.zenvitor.mod.items.TriangleBottle;
import com.zenvitor.mod.items.TriangleWaterBottle;
import com.zenvitor.mod.items.UnknownMixture;
import com.zenvitor.mod.items.UnstableCrystalSeeds;
import com.zenvitor.mod.items.VenomDust;
import com.zenvitor.mod.items.VoidCrystalSeeds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.util.EnumHelper;

/**
 * Holds only static state, so reading any field, for instance from OreDict, runs the whole
 * initializer chain below and constructs every item at that moment.
 */
public class ModItems {
	
	/**
	 * EnumHelper.addRarity adds a constant to the game's rarity enum at run time, with gold as the
	 * name colour and "Legendary" as its display name. Both rarity fields are set before any item
	 * below, so an item constructor that reads them gets the value rather than null.
	 */
	public static EnumRarity RARITY_LEGENDARY = EnumHelper.addRarity("RARITY_LEGENDARY", TextFormatting.GOLD, "Legendary");	
	/**
	 * Same mechanism as the line above, with light purple as the colour and "Epic" as the name.
	 */
	public static EnumRarity RARITY_EPIC = EnumHelper.addRarity("RARITY_EPIC", TextFormatting.LIGHT_PURPLE, "Epic");
	
	/**
	 * Created before all item fields, so any code run during the constructors below that reads
	 * this list finds an empty list rather than null. Declared further down, it would still be
	 * null while the items above it were built.
	 */
	public static final List<Item> ITEMS = new ArrayList<Item>();
	
	/**
	 * Each of the four bottle shapes gets a filled variant here and an empty one below, and each
	 * variant is built from its own class.
	 */
	public static final Item SQUARE_WATER_BOTTLE = new SquareWaterBottle("square_water_bottle");
	public static final Item RHOMBUS_WATER_BOTTLE = new RhombusWaterBottle("rhombus_water_bottle");
	public static final Item LONG_WATER_BOTTLE = new LongWaterBottle("long_water_bottle");
	public static final Item TRIANGLE_WATER_BOTTLE = new TriangleWaterBottle("triangle_water_bottle");
	
	/**
	 * Java rejects a simple-name read of a static field before its declaration. These empty
	 * bottles must therefore stay above every potion that wraps one of them in an ItemStack.
	 */
	public static final Item SQUARE_GLASS_BOTTLE = new SquareBottle("square_bottle");
	public static final Item RHOMBUS_GLASS_BOTTLE = new RhombusBottle("rhombus_bottle");
	public static final Item LONG_GLASS_BOTTLE = new LongBottle("long_bottle");
	public static final Item TRIANGLE_GLASS_BOTTLE = new TriangleBottle("triangle_bottle");
	
	/**
	 * Kept as TransformationDust rather than Item so its own members can be used without a cast;
	 * the number goes straight to its constructor.
	 */
	public static final TransformationDust TRANSFORMATION_DUST = new TransformationDust("transformation_dust", 2650);
	/**
	 * The ItemStack holds one square glass bottle, ItemStack's default count. It is created once
	 * at class load and handed to the constructor together with the number 3.
	 */
	public static final Item TRANSFORMATION_POTION = new TransformationPotion("transformation_potion", 3, new ItemStack(SQUARE_GLASS_BOTTLE));

	/**
	 * These materials have no behaviour of their own, so the generic base class is enough, and the
	 * string is the only thing that sets them apart.
	 */
	public static final Item NIGHT_LEAF = new ItemBase("night_leaf");
	public static final Item SUNNY_LEAF = new ItemBase("sunny_leaf");
	public static final Item LEAF = new ItemBase("leaf");
	public static final Item SUNNY_FLOWER = new ItemBase("sunny_flower");
	public static final Item NIGHT_FLOWER = new ItemBase("night_flower");
	
	/**
	 * Blade and InfusedBlade each have their own class, unlike the plain materials above.
	 */
	public static final Item BLADE = new Blade("blade");
	public static final Item INFUSED_BLADE = new InfusedBlade("infused_blade");
	
	public static final Item ELEMENTAL_OIL = new ItemBase("elemental_oil");
	public static final Item ELEMENTAL_CLAY = new ItemBase("elemental_clay");
	public static final Item ELEMENTAL_INGOT = new ItemBase("elemental_ingot");
	/**
	 * The three elemental tools each use their own class, while the oil, clay and ingot above them
	 * are plain items.
	 */
	public static final Item ELEMENTAL_PICKAXE = new ItemElementalPickaxe("elemental_pickaxe");
	public static final Item ELEMENTAL_AXE = new ItemElementalAxe("elemental_axe");
	public static final Item ELEMENTAL_SWORD = new ItemElementalSword("elemental_sword");
	
	/**
	 * These crystals are plain items; the seed items further down with matching names are separate
	 * classes.
	 */
	public static final Item CRYSTAL_POWER = new ItemBase("crystal_power");
	public static final Item CRYSTAL_PROTECTION = new ItemBase("crystal_protection");
	public static final Item CRYSTAL_MIND = new ItemBase("crystal_mind");
	public static final Item CRYSTAL_VOID = new ItemBase("crystal_void");
	
	public static final Item VENOM_SHARD = new ItemBase("venom_shard");
	public static final Item VENOM_CRYSTAL = new ItemBase("venom_crystal");
	
	public static final Item MAGIC_WAND = new MagicWand("magic_wand");
	
	/**
	 * One class with five instances, where the integer is the tier from 1 to 5. Tiers 2 to 5 carry
	 * a matching suffix in their name string, and tier 1 has none.
	 */
	public static final Item MAGICAL_DUST = new MagicalDust("magical_dust", 1);
	public static final Item MAGICAL_DUST_2 = new MagicalDust("magical_dust_tier2", 2);
	public static final Item MAGICAL_DUST_3 = new MagicalDust("magical_dust_tier3", 3);
	public static final Item MAGICAL_DUST_4 = new MagicalDust("magical_dust_tier4", 4);
	public static final Item MAGICAL_DUST_5 = new MagicalDust("magical_dust_tier5", 5);
	
	/**
	 * Kept as FireDust, like the other dusts below that keep their narrower types, so callers need
	 * no cast.
	 */
	public static final FireDust FIRE_DUST = new FireDust("fire_dust", 1000);
	public static final Item FIRE_POTION = new FirePotion("fire_potion");
	
	/**
	 * Exchange and heavenly dust reuse the shared dust base class directly and differ only in name
	 * and number. Their potions further down are separate classes.
	 */
	public static final MagicalDustBase EXCHANGE_DUST = new MagicalDustBase("exchange_dust", 2100);
	
	public static final MagicalDustBase HEAVENLY_DUST = new MagicalDustBase("heavenly_dust", 6540);
	
	public static final Item NETHER_DUST = new ItemBase("nether_dust");
	
	public static final Item ENDER_DUST = new ItemBase("ender_dust");
	
	/**
	 * Unlike nether and ender dust, venom dust has a class of its own.
	 */
	public static final Item VENOM_DUST = new VenomDust("venom_dust");
	
	public static final Item UNSTABLE_DUST = new ItemBase("unstable_dust");
	public static final Item TELEPORTATION_DUST = new ItemBase("teleportation_dust");
	
	public static final MagicalDustBase DRAGON_DUST = new MagicalDustBase("dragon_dust", 700);
	public static final MagicalDustBase EXPERIENCE_DUST = new MagicalDustBase("experience_dust", 820);
	
	/**
	 * The field is ASH while the string ends in "_dust". OreDict reads this field to register it.
	 */
	public static final Item ASH = new ItemBase("ash_dust");
	
	public static final Item CRYSTAL_VOID_SEEDS = new VoidCrystalSeeds("crystal_void_seed");
	public static final Item CRYSTAL_POWER_SEEDS = new ItemPowerCrystalSeeds("crystal_power_seed");
	public static final Item CRYSTAL_PROTECTION_SEEDS = new ItemProtectionCrystalSeeds("crystal_protection_seed");
	public static final Item CRYSTAL_MIND_SEEDS = new ItemMindCrystalSeeds("crystal_mind_seed");
	public static final Item CRYSTAL_UNSTABLE_SEEDS = new UnstableCrystalSeeds("unstable_crystal_seed");
	
	/**
	 * The string's spelling differs from the field name, and anything the item class derives from
	 * the string follows the string, not the field.
	 */
	public static final Item CONTAINMENT_SHELL = new ItemBase("containtment_shell");
	
	/**
	 * Both spheres keep their own types so callers can reach their members directly.
	 */
	public static final SoulSphere SOUL_SPHERE = new SoulSphere("soul_sphere");
	public static final DragonSoulSphere DRAGON_SOUL_SPHERE = new DragonSoulSphere("dragon_soul_sphere");
	
	/**
	 * BASE_UPGRADE and SPEED_UPGRADE are two instances of the same class, told apart only by the
	 * string.
	 */
	public static final Item BASE_UPGRADE = new ItemSpeedUpgrade("base_upgrade");
	public static final Item SPEED_UPGRADE = new ItemSpeedUpgrade("speed_upgrade");
	public static final Item HEAT_COIL = new ItemHeatCoil("heat_coil");
	public static final Item UNSTABLE_CRYSTAL = new ItemUnstableCrystal("unstable_crystal");
	public static final Item UNSTABLE_PICKAXE = new ItemUnstablePickaxe("unstable_pickaxe");
	
	public static final Item INFINITY_DUST = new InfinityDust("infinity_dust");
	public static final Item ENCHANTMENT_BOOST_DUST = new EnchantmentBoostDust("enchantment_boost_dust");
	public static final Item EXCHANGE_POTION = new ExchangePotion("exchange_potion");
	public static final Item HEAVENLY_POTION = new HeavenlyPotion("heavenly_potion");
	/**
	 * The enchantment boost potion is a plain item, while the exchange and heavenly potions above
	 * have classes of their own.
	 */
	public static final Item ENCHANTMENT_BOOST_POTION = new ItemBase("enchantment_boost_potion");
	
	public static final Item TELEPORTATION_RUNE = new TeleportationRune("teleportation_rune");
	
	/**
	 * Both mixtures use one class and pass a second string beside the name, pairing
	 * "unknown_mixture" with "failed_mixture" and "unknown_semifinished" with
	 * "failed_semifinished".
	 */
	public static final Item UNKNOWN_MIXTURE = new UnknownMixture("unknown_mixture", "failed_mixture");
	
	public static final Item UNKNOWN_SEMIFINISHED = new UnknownMixture("unknown_semifinished", "failed_semifinished");
	
	//ORES Block
	public static final MagicalOreDust MAGICAL_COAL_DUST = new MagicalOreDust("magical_coal_dust", 0.8f, 1950);
	/**
	 * Every ore dust is built from the same class with a name, a float and an integer in that
	 * order. This first group covers the base game's ores, and later groups repeat the pattern for
	 * other materials.
	 */
	public static final MagicalOreDust MAGICAL_IRON_DUST = new MagicalOreDust("magical_iron_dust", 1.0f, 2300);
	public static final MagicalOreDust MAGICAL_GOLD_DUST = new MagicalOreDust("magical_gold_dust", 1.1f, 2800);
	public static final MagicalOreDust MAGICAL_LAPIS_DUST = new MagicalOreDust("magical_lapis_dust", 1.05f, 2400);
	public static final MagicalOreDust MAGICAL_REDSTONE_DUST = new MagicalOreDust("magical_redstone_dust", 1.0f, 2400);
	public static final MagicalOreDust MAGICAL_DIAMOND_DUST = new MagicalOreDust("magical_diamond_dust", 1.8f, 2900);
	public static final MagicalOreDust MAGICAL_EMERALD_DUST = new MagicalOreDust("magical_emerald_dust", 2.2f, 3000);
	public static final MagicalOreDust MAGICAL_NETHER_QUARTZ_DUST = new MagicalOreDust("magical_nether_quartz_dust", 1.0f, 2300);
	
	/**
	 * Each ore potion takes a name, an integer, a stack holding its empty container, and a float.
	 * This one and the dimshards potion use the game's own Items.field_151069_bo, while the rest
	 * use this mod's bottles declared near the top.
	 */
	public static final Item COAL_POTION = new ItemOrePotionBase("coal_potion", 8, new ItemStack(Items.field_151069_bo), 4.0f);
	public static final Item IRON_POTION = new ItemOrePotionBase("iron_potion", 8, new ItemStack(LONG_GLASS_BOTTLE), 2.75f);
	public static final Item GOLD_POTION = new ItemOrePotionBase("gold_potion", 8, new ItemStack(LONG_GLASS_BOTTLE), 2f);
	public static final Item LAPIS_POTION = new ItemOrePotionBase("lapis_potion", 8, new ItemStack(RHOMBUS_GLASS_BOTTLE), 2.5f);
	public static final Item REDSTONE_POTION = new ItemOrePotionBase("redstone_potion", 8, new ItemStack(RHOMBUS_GLASS_BOTTLE), 4.0f);
	/**
	 * Diamond and emerald share the square bottle and the same two numbers, 5 and 2.
	 */
	public static final Item DIAMOND_POTION = new ItemOrePotionBase("diamond_potion", 5, new ItemStack(SQUARE_GLASS_BOTTLE), 2f);
	public static final Item EMERALD_POTION = new ItemOrePotionBase("emerald_potion", 5, new ItemStack(SQUARE_GLASS_BOTTLE), 2f);
	public static final Item NETHER_QUARTZ_POTION = new ItemOrePotionBase("nether_quartz_potion", 8, new ItemStack(RHOMBUS_GLASS_BOTTLE), 3.25f);
	
	/**
	 * A single dust and potion pair, kept apart from the group above; its potion uses the same
	 * container item as the coal potion.
	 */
	public static final MagicalOreDust MAGICAL_DIMSHARDS_DUST = new MagicalOreDust("magical_dimshards_dust", 1.2f, 2500);
	public static final Item DIMSHARDS_POTION = new ItemOrePotionBase("dimshards_potion", 6, new ItemStack(Items.field_151069_bo), 3f);
	
	/**
	 * Of these three dusts, terrasteel has the highest numbers, 2.7 and 3400, yet its potion has
	 * the lowest float of the three, 1.8.
	 */
	public static final MagicalOreDust MAGICAL_MANASTEEL_DUST = new MagicalOreDust("magical_manasteel_dust", 1.0f, 2050);
	public static final MagicalOreDust MAGICAL_TERRASTEEL_DUST = new MagicalOreDust("magical_terrasteel_dust", 2.7f, 3400);
	public static final MagicalOreDust MAGICAL_ELEMENTIUM_DUST = new MagicalOreDust("magical_elementium_dust", 1.7f, 2300);
	public static final Item MANASTEEL_POTION = new ItemOrePotionBase("manasteel_potion", 8, new ItemStack(LONG_GLASS_BOTTLE), 2.75f);
	public static final Item TERRASTEEL_POTION = new ItemOrePotionBase("terrasteel_potion", 5, new ItemStack(SQUARE_GLASS_BOTTLE), 1.8f);
	public static final Item ELEMENTIUM_POTION = new ItemOrePotionBase("elementium_potion", 6, new ItemStack(RHOMBUS_GLASS_BOTTLE), 2.3f);
	
	/**
	 * Copper and tin dust take identical arguments apart from the name, and so do their potions:
	 * 8, the long bottle and 4.0.
	 */
	public static final MagicalOreDust MAGICAL_COPPER_DUST= new MagicalOreDust("magical_copper_dust", 0.9f, 2200);
	public static final MagicalOreDust MAGICAL_LEAD_DUST= new MagicalOreDust("magical_lead_dust", 1.05f, 2200);
	public static final MagicalOreDust MAGICAL_TIN_DUST= new MagicalOreDust("magical_tin_dust", 0.9f, 2200);
	public static final Item COPPER_POTION = new ItemOrePotionBase("copper_potion", 8, new ItemStack(LONG_GLASS_BOTTLE), 4.0f);
	public static final Item LEAD_POTION = new ItemOrePotionBase("lead_potion", 8, new ItemStack(LONG_GLASS_BOTTLE), 3.5f);
	public static final Item TIN_POTION = new ItemOrePotionBase("tin_potion", 8, new ItemStack(LONG_GLASS_BOTTLE), 4.0f);
	
	public static final MagicalOreDust MAGICAL_DRACONIUM_DUST= new MagicalOreDust("magical_draconium_dust", 1.1f, 2500);
	public static final MagicalOreDust MAGICAL_DRACONIC_DUST= new MagicalOreDust("magical_draconic_dust", 3.0f, 3650);
	/**
	 * The draconium potion's integer, 9, is the largest among the ore potions, while the draconic
	 * potion's, 4, is the smallest.
	 */
	public static final Item DRACONIUM_POTION = new ItemOrePotionBase("draconium_potion", 9, new ItemStack(RHOMBUS_GLASS_BOTTLE), 3.4f);
	public static final Item DRACONIC_POTION = new ItemOrePotionBase("draconic_potion", 4, new ItemStack(SQUARE_GLASS_BOTTLE), 1.3f);
	
	/**
	 * Fiery, ironwood and knightmetal match in every argument but the name, both for the dusts and
	 * for the potions.
	 */
	public static final MagicalOreDust MAGICAL_FIERY_DUST= new MagicalOreDust("magical_fiery_dust", 1.1f, 2350);
	public static final MagicalOreDust MAGICAL_IRONWOOD_DUST= new MagicalOreDust("magical_ironwood_dust", 1.1f, 2350);
	public static final MagicalOreDust MAGICAL_KNIGHTMETAL_DUST= new MagicalOreDust("magical_knightmetal_dust", 1.1f, 2350);
	public static final Item FIERY_POTION = new ItemOrePotionBase("fiery_potion", 8, new ItemStack(LONG_GLASS_BOTTLE), 3.5f);
	public static final Item IRONWOOD_POTION = new ItemOrePotionBase("ironwood_potion", 8, new ItemStack(LONG_GLASS_BOTTLE), 3.5f);
	public static final Item KNIGHTMETAL_POTION = new ItemOrePotionBase("knightmetal_potion", 8, new ItemStack(LONG_GLASS_BOTTLE), 3.5f);
	
	/**
	 * This pair carries the largest numbers of all the ore dusts, with infinity dust at 6.5 and
	 * 9620.
	 */
	public static final MagicalOreDust MAGICAL_NEUTRONIUM_DUST = new MagicalOreDust("magical_neutronium_dust", 4.4f, 4200);
	public static final MagicalOreDust MAGICAL_INFINITY_DUST = new MagicalOreDust("magical_infinity_dust", 6.5f, 9620);
	public static final Item NEUTRONIUM_POTION = new ItemOrePotionBase("neutronium_potion", 7, new ItemStack(SQUARE_GLASS_BOTTLE), 1.5f);
	/**
	 * The infinity potion is one of two potions using the triangle bottle; the fluix crystal
	 * potion below is the other.
	 */
	public static final Item INFINITY_POTION = new ItemOrePotionBase("infinity_potion", 5, new ItemStack(TRIANGLE_GLASS_BOTTLE), 1.1f);
	
	public static final MagicalOreDust MAGICAL_CERTUS_QUARTZ_DUST = new MagicalOreDust("magical_certus_quartz_dust", 1.0f, 2300);
	public static final MagicalOreDust MAGICAL_FLUIX_CRYSTAL_DUST = new MagicalOreDust("magical_fluix_crystal_dust", 1.0f, 2600);
	public static final Item CERTUS_QUARTZ_POTION = new ItemOrePotionBase("certus_quartz_potion", 8, new ItemStack(SQUARE_GLASS_BOTTLE), 3.25f);
	public static final Item FLUIX_CRYSTAL_POTION = new ItemOrePotionBase("fluix_crystal_potion", 6, new ItemStack(TRIANGLE_GLASS_BOTTLE), 3f);
	//END ORES Block
	
	

}
