// Stand-in for CraftTweaker's IngredientStack: only what the mod calls, for running it without the game.
package crafttweaker.api.item;

public class IngredientStack implements IIngredient {
}
