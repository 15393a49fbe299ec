// Stand-in for CraftTweaker's IIngredient: only what the mod calls, for running it without the game.
package crafttweaker.api.item;

public interface IIngredient {
}
