// Stand-in for JEI's IRecipeWrapper: only what the mod calls, for running it without the game.
package mezz.jei.api.recipe;

public interface IRecipeWrapper {
}
