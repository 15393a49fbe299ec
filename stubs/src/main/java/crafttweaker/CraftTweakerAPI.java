// Stand-in for CraftTweaker's CraftTweakerAPI: only what the mod calls, for running it without the game.
package crafttweaker;

public class CraftTweakerAPI {
}
