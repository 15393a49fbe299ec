// Stand-in for JEI's IIngredients: only what the mod calls, for running it without the game.
package mezz.jei.api.ingredients;

import java.util.List;
import mezz.jei.api.recipe.IIngredientType;

public interface IIngredients {
    <T> void setInputs(Class<? extends T> ingredientClass, List<T> input);

    <T> void setInput(Class<? extends T> ingredientClass, T input);

    <T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> inputs);

    <T> void setOutput(Class<? extends T> ingredientClass, T output);

    <T> void setOutput(IIngredientType<T> ingredientType, T output);

    <T> void setOutputLists(IIngredientType<T> ingredientType, List<List<T>> outputs);
}
