// Stand-in for Minecraft 1.12.2's IParticleFactory: makes a particle from its spawn arguments.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public interface IParticleFactory {
    Particle func_178902_a(int id, World world, double x, double y, double z, double dx, double dy, double dz, int... args);
}
