/*
 * Holds the category identifiers that the JEI plugin passes when adding recipes, catalysts and the
 * cauldron click area. Each is namespaced with zenvitor.
 */
package com.zenvitor.mod.integrations.jei;

public class RecipeCategories {
	public static final String OrePotion = "zenvitor:ore_potion";
	public static final String FirePotion = "zenvitor:fire_potion";
	public static final String Mixer = "zenvitor:mixer";
	public static final String MagicalCauldron = "zenvitor:magical_cauldron";
	public static final String Ritual = "zenvitor:ritual";

}
