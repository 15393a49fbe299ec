// Stand-in for CraftTweaker's IOreDictEntry: only what the mod calls, for running it without the game.
package crafttweaker.api.oredict;

public interface IOreDictEntry extends crafttweaker.api.item.IIngredient {
    String getName();
}
