// Stand-in for JEI's IIngredientRegistry: the mod only fetches it.
package mezz.jei.api.ingredients;

public interface IIngredientRegistry {
}
