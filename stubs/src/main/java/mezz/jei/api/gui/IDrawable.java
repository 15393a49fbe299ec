// Stand-in for JEI's IDrawable: only what the mod calls, for running it without the game.
package mezz.jei.api.gui;

public interface IDrawable {
    int getWidth();

    int getHeight();
}
