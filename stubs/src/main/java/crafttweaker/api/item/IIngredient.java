// Stand-in for CraftTweaker's IIngredient: only what the mod calls, for running it without the game.
package crafttweaker.api.item;

import java.util.List;

public interface IIngredient {
    List<IItemStack> getItems();

    int getAmount();

    Object getInternal();

    /** A script's {@code ingredient * n}. */
    IIngredient amount(int amount);
}
