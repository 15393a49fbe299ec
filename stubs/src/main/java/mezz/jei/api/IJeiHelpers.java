// Stand-in for JEI's IJeiHelpers: only what the mod calls, for running it without the game.
package mezz.jei.api;

import mezz.jei.api.recipe.IStackHelper;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();

    IStackHelper getStackHelper();
}
