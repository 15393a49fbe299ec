// Stand-in for Minecraft 1.12.2's IParticleFactory: only what the mod calls, for running it without the game.
package net.minecraft.client.particle;

public interface IParticleFactory {
}
