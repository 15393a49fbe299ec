// Stand-in for Forge's ForgeHooks: only what the mod calls, for running it without the game.
package net.minecraftforge.common;

public class ForgeHooks {
}
