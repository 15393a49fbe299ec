// Stand-in for Minecraft 1.12.2's Particle: position, motion, colour, sprite and age; expires after its max age.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Each update moves by a constant motion with no gravity, collision or drag, unlike the game, and
 * the maximum age is a fixed 20 ticks instead of a random one. Brightness is always full light
 * rather than read from the world at the particle's position.
 */
public class Particle {
    public World field_187122_b;
    public double field_187123_c, field_187124_d, field_187125_e;
    public double field_187126_f, field_187127_g, field_187128_h;
    public double field_187129_i, field_187130_j, field_187131_k;
    public int field_70546_d, field_70547_e = 20;
    public float field_70544_f = 1, field_70552_h = 1, field_70553_i = 1, field_70551_j = 1, field_82339_as = 1;
    public TextureAtlasSprite field_187119_C;
    public boolean field_187133_m;

    protected Particle(World world, double x, double y, double z) {
        field_187122_b = world;
        field_187123_c = field_187126_f = x;
        field_187124_d = field_187127_g = y;
        field_187125_e = field_187128_h = z;
    }

    public void func_189213_a() {
        field_187123_c = field_187126_f;
        field_187124_d = field_187127_g;
        field_187125_e = field_187128_h;
        if (field_70546_d++ >= field_70547_e) func_187112_i();
        field_187126_f += field_187129_i;
        field_187127_g += field_187130_j;
        field_187128_h += field_187131_k;
    }

    public void func_187112_i() { field_187133_m = true; }

    public boolean func_187113_k() { return !field_187133_m; }

    public int func_70537_b() { return 0; }

    public void func_187117_a(TextureAtlasSprite sprite) { field_187119_C = sprite; }

    public int func_189214_a(float partialTicks) { return 15 << 20 | 15 << 4; }

    // A camera-facing quad of size 0.1*scale: four vertices into the buffer.
    public void func_180434_a(BufferBuilder buf, Entity viewer, float pt, float rx, float rz, float ryz, float rxy, float rxz) {
        float s = 0.1F * field_70544_f;
        double x = field_187123_c + (field_187126_f - field_187123_c) * pt;
        double y = field_187124_d + (field_187127_g - field_187124_d) * pt;
        double z = field_187125_e + (field_187128_h - field_187125_e) * pt;
        TextureAtlasSprite t = field_187119_C;
        float u0 = t == null ? 0 : t.func_94209_e(), u1 = t == null ? 1 : t.func_94212_f();
        float v0 = t == null ? 0 : t.func_94206_g(), v1 = t == null ? 1 : t.func_94210_h();
        int light = func_189214_a(pt);
        double[][] c = {{-rx - rxy, -rz, -ryz - rxz, u1, v1}, {-rx + rxy, rz, -ryz + rxz, u1, v0},
                {rx + rxy, rz, ryz + rxz, u0, v0}, {rx - rxy, -rz, ryz - rxz, u0, v1}};
        for (double[] v : c) {
            buf.func_181662_b(x + v[0] * s, y + v[1] * s, z + v[2] * s).func_187315_a(v[3], v[4])
                    .func_181666_a(field_70552_h, field_70553_i, field_70551_j, field_82339_as)
                    .func_187314_a(light >> 16 & 65535, light & 65535).func_181675_d();
        }
    }
}
