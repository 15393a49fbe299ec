/*
 * Collects tesseract recipes in a list held by a shared instance that Instance() returns.
 * addRecipe wraps its arguments in a TesseractRecipe and appends it, keeping duplicates.
 */
package com.zenvitor.mod.recipes.Tesseract;

import java.util.ArrayList;
import java.util.List;

public class TesseractRegistry {
	
	private static final TesseractRegistry BASE = new TesseractRegistry();
	
	private final List<TesseractRecipe> recipes;
	
	public TesseractRegistry() {
		recipes = new ArrayList<TesseractRecipe>();
	}
	
	public void register() {
		
	}

	public static TesseractRegistry Instance() {
		return BASE;
	}
	
	public void addRecipe(Object[] ingredients, String outType, String... runes) {
		recipes.add(new TesseractRecipe(ingredients, outType, runes));
	}

}
