// Stand-in for JEI's VanillaTypes: only what the mod calls, for running it without the game.
package mezz.jei.api.ingredients;

public class VanillaTypes {
}
