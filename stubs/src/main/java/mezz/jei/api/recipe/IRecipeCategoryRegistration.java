// Stand-in for JEI's IRecipeCategoryRegistration: only what the mod calls, for running it without the game.
package mezz.jei.api.recipe;

public interface IRecipeCategoryRegistration {
}
