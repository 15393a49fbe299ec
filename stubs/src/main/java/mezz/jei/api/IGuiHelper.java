// Stand-in for JEI's IGuiHelper: only what the mod calls, for running it without the game.
package mezz.jei.api;

public interface IGuiHelper {
}
