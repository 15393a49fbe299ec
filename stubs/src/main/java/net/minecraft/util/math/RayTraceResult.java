// Stand-in for Minecraft 1.12.2's RayTraceResult: what a look ray hit (a block face, or nothing).
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public final Type field_72313_a;
    public final EnumFacing field_178784_b;
    public final Vec3d field_72307_f;
    private final BlockPos pos;

    public RayTraceResult(Type type, Vec3d hit, EnumFacing side, BlockPos pos) {
        this.field_72313_a = type;
        this.field_72307_f = hit;
        this.field_178784_b = side;
        this.pos = pos;
    }

    public RayTraceResult(Vec3d hit, EnumFacing side, BlockPos pos) {
        this(Type.BLOCK, hit, side, pos);
    }

    public BlockPos func_178782_a() { return pos; }
}
