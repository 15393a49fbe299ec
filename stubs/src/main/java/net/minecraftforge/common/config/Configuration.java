// Stand-in for Forge's Configuration: only what the mod calls, for running it without the game.
package net.minecraftforge.common.config;

public class Configuration {
}
