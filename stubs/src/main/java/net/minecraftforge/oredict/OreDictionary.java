// Stand-in for Forge's OreDictionary: only what the mod calls, for running it without the game.
package net.minecraftforge.oredict;

public class OreDictionary {
}
