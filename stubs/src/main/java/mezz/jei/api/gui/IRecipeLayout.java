// Stand-in for JEI's IRecipeLayout: only what the mod calls, for running it without the game.
package mezz.jei.api.gui;

public interface IRecipeLayout {
    IGuiItemStackGroup getItemStacks();
}
