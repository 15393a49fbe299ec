// Stand-in for JEI's IModRegistry: only what the mod calls, for running it without the game.
package mezz.jei.api;

public interface IModRegistry {
}
