/*
 * Holds one tesseract recipe: its ingredients, output type name and runes, stored exactly as
 * passed in, with the getters returning the same arrays.
 */
package com.zenvitor.mod.recipes.Tesseract;

public class TesseractRecipe {

	private final Object[] ingredients;
	private final String outType;
	private final String[] runes;

	public TesseractRecipe(Object[] ingredients, String outType, String[] runes) {
		this.ingredients = ingredients;
		this.outType = outType;
		this.runes = runes;
	}

	public Object[] getIngredients() {
		return ingredients;
	}

	public String getOutTesseractType() {
		return outType;
	}

	public String[] getRunes() {
		return runes;
	}
}
