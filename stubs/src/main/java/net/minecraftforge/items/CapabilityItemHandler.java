// Stand-in for Forge's CapabilityItemHandler: only what the mod calls, for running it without the game.
package net.minecraftforge.items;

public class CapabilityItemHandler {
}
