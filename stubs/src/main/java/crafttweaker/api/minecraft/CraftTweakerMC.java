// Stand-in for CraftTweaker's CraftTweakerMC: only what the mod calls, for running it without the game.
package crafttweaker.api.minecraft;

public class CraftTweakerMC {
}
