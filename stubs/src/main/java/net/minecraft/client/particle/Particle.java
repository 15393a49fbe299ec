// Stand-in for Minecraft 1.12.2's Particle: only what the mod calls, for running it without the game.
package net.minecraft.client.particle;

public class Particle {
}
