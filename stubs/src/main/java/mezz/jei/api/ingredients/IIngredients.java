// Stand-in for JEI's IIngredients: only what the mod calls, for running it without the game.
package mezz.jei.api.ingredients;

public interface IIngredients {
}
