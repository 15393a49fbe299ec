// Stand-in for JEI's IIngredientType: names the class of an ingredient kind.
package mezz.jei.api.recipe;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
