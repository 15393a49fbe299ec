// Stand-in for Forge's ForgeRegistries: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common.registry;

public class ForgeRegistries {
}
