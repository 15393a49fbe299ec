// Stand-in for JEI's IModRegistry: only what the mod calls, for running it without the game.
package mezz.jei.api;

import java.util.Collection;
import java.util.List;
import mezz.jei.api.ingredients.IIngredientRegistry;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

public interface IModRegistry {
    IJeiHelpers getJeiHelpers();

    IIngredientRegistry getIngredientRegistry();

    void addRecipes(Collection<?> recipes, String recipeCategoryUid);

    void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids);

    void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids);

    void addAnvilRecipe(ItemStack leftInput, List<ItemStack> rightInputs, List<ItemStack> outputs);
}
