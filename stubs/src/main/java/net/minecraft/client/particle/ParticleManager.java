// Stand-in for Minecraft 1.12.2's ParticleManager: keeps the particles it is given, ticks them and drops the dead ones.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;

public class ParticleManager {
    public final List<Particle> particles = new ArrayList<>();

    /**
     * There is no cap here; Minecraft drops the oldest particles beyond 16384 per layer.
     */
    public void func_78873_a(Particle p) {
        if (p != null) particles.add(p);
    }

    // host: one client tick
    public void tick() {
        for (Particle p : new ArrayList<>(particles)) p.func_189213_a();
        particles.removeIf(p -> !p.func_187113_k());
    }

    // host: draws every particle; returns the vertices written
    public int render(Entity viewer, float partialTicks) {
        Tessellator t = Tessellator.func_178181_a();
        BufferBuilder b = t.func_178180_c();
        b.func_181668_a(7, DefaultVertexFormats.field_181704_d);
        for (Particle p : particles) p.func_180434_a(b, viewer, partialTicks, 1, 1, 0, 0, 0);
        int n = b.func_178989_h();
        t.func_78381_a();
        return n;
    }
}
