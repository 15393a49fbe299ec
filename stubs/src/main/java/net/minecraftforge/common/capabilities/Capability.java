// Stand-in for Forge's Capability: only what the mod calls, for running it without the game.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
