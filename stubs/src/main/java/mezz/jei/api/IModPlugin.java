// Stand-in for JEI's IModPlugin: only what the mod calls, for running it without the game.
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeCategoryRegistration;

public interface IModPlugin {
    default void registerCategories(IRecipeCategoryRegistration registry) {}

    default void register(IModRegistry registry) {}
}
