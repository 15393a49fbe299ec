// Stand-in for CraftTweaker's IngredientStack: only what the mod calls, for running it without the game.
package crafttweaker.api.item;

import java.util.List;

public class IngredientStack implements IIngredient {
    private final IIngredient ingredient;
    private final int amount;

    public IngredientStack(IIngredient ingredient, int amount) {
        this.ingredient = ingredient;
        this.amount = amount;
    }

    @Override
    public List<IItemStack> getItems() {
        return ingredient.getItems();
    }

    @Override
    public int getAmount() {
        return amount;
    }

    /** An ingredient stack wraps no game object of its own. */
    @Override
    public Object getInternal() {
        return null;
    }

    @Override
    public IIngredient amount(int n) {
        return new IngredientStack(ingredient, n);
    }
}
