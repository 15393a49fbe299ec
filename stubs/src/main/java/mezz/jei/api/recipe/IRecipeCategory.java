// Stand-in for JEI's IRecipeCategory: only what the mod calls, for running it without the game.
package mezz.jei.api.recipe;

public interface IRecipeCategory<T extends IRecipeWrapper> {
}
