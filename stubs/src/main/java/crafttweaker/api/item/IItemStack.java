// Stand-in for CraftTweaker's IItemStack: only what the mod calls, for running it without the game.
package crafttweaker.api.item;

public interface IItemStack extends IIngredient {
}
