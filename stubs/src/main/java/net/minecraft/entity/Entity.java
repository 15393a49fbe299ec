// Stand-in for Minecraft 1.12.2's Entity: position, motion, world, id, Forge entity data and dimension change.
package net.minecraft.entity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ITeleporter;

public class Entity {
    private static int nextId = 1;
    private int field_145783_c = nextId++;
    public World field_70170_p;
    public int field_71093_bK;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70142_S, field_70137_T, field_70136_U;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public float field_70140_Q, field_82151_R;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public boolean field_70128_L;
    private boolean sneaking;
    private NBTTagCompound customEntityData;

    public Entity(World world) {
        field_70170_p = world;
        if (world != null) field_71093_bK = world.field_73011_w.getDimension();
    }

    public int func_145782_y() { return field_145783_c; }
    public void func_145769_d(int id) { field_145783_c = id; }

    public World func_130014_f_() { return field_70170_p; }

    public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70634_a(double x, double y, double z) {
        func_70107_b(x, y, z);
        field_70169_q = field_70142_S = x;
        field_70167_r = field_70137_T = y;
        field_70166_s = field_70136_U = z;
    }

    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u, field_70161_v); }

    public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }

    public AxisAlignedBB func_174813_aQ() {
        double w = field_70130_N / 2;
        return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
    }

    public EnumFacing func_174811_aO() { return EnumFacing.func_176733_a(field_70177_z); }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    public float func_70079_am() { return 0; }

    public void func_70034_d(float yaw) {}

    public boolean func_70093_af() { return sneaking; }

    public void func_70095_a(boolean s) { sneaking = s; }

    public boolean func_70089_S() { return !field_70128_L; }

    public boolean func_184222_aU() { return true; }

    public void func_70106_y() { field_70128_L = true; }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return false; }

    public void func_145747_a(ITextComponent message) {}

    public void func_184185_a(SoundEvent s, float volume, float pitch) {
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, s, SoundCategory.NEUTRAL, volume, pitch);
    }

    // One tick: remembers the last position and touches the block it stands in.
    public void func_70071_h_() {
        field_70169_q = field_70142_S = field_70165_t;
        field_70167_r = field_70137_T = field_70163_u;
        field_70166_s = field_70136_U = field_70161_v;
        // Only the block at the feet position is touched, once every tick, and motion is never
        // applied; in Minecraft, block collisions run during movement for the blocks the bounding
        // box overlaps.
        BlockPos p = func_180425_c();
        IBlockState s = field_70170_p.func_180495_p(p);
        s.func_177230_c().func_180634_a(field_70170_p, p, s, this);
    }

    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    public NBTTagCompound func_189511_e(NBTTagCompound c) {
        // Only Dimension and ForgeData are written here, while Minecraft also saves position,
        // motion, rotation, UUID and more.
        c.func_74768_a("Dimension", field_71093_bK);
        if (customEntityData != null) c.func_74782_a("ForgeData", customEntityData.func_74737_b());
        func_70014_b(c);
        return c;
    }

    public void func_70020_e(NBTTagCompound c) {
        field_71093_bK = c.func_74762_e("Dimension");
        if (c.func_74764_b("ForgeData")) customEntityData = c.func_74775_l("ForgeData").func_74737_b();
        func_70037_a(c);
    }

    protected void func_70014_b(NBTTagCompound c) {}

    protected void func_70037_a(NBTTagCompound c) {}

    // Moves to the server's world of that dimension; the teleporter places the entity there.
    public Entity changeDimension(int dimension, ITeleporter teleporter) {
        if (field_70170_p.field_72995_K || field_70128_L || func_184102_h() == null) return null;
        WorldServer to = func_184102_h().func_71218_a(dimension);
        // The same entity object is moved and returned here; Forge's Minecraft makes a new entity
        // in the target world, copies this one into it and marks this one dead.
        field_70170_p.field_72996_f.remove(this);
        to.func_72838_d(this);
        teleporter.placeEntity(to, this, field_70177_z);
        return this;
    }
}
