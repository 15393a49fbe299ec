// Stand-in for CraftTweaker's IItemStack: only what the mod calls, for running it without the game.
package crafttweaker.api.item;

public interface IItemStack extends IIngredient {
    /** A script's {@code <item> * n}: the same stack with n items. */
    @Override
    IItemStack amount(int amount);
}
