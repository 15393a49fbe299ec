// Stand-in for Forge's Loader: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common;

public class Loader {
}
