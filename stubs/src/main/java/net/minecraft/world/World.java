// Stand-in for Minecraft 1.12.2's World: one dimension's block states, tile entities, entities, time and redstone, kept in maps.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
    private final Map<BlockPos, Integer> power = new HashMap<>();
    // Host: what was played and spawned, for runs to look at (there is no sound engine or renderer).
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<EnumParticleTypes> particles = new ArrayList<>();
    private long time, totalTime;
    // Host: the client's view of this server world, kept equal to it block by block as the network would (null: none).
    public World mirror;

    // Host: the world of a dimension (0, -1, 1); isRemote true makes a client-only world.
    public World(int dimension, boolean isRemote) {
        field_72995_K = isRemote;
        field_73011_w = new WorldProvider(dimension);
    }

    public MinecraftServer func_73046_m() { return null; }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState s = states.get(pos);
        return s != null ? s : Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_175623_d(BlockPos pos) { return !states.containsKey(pos); }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    // Flags: 1 tells the neighbours; 2 and 4 (client updates, re-render) have nothing to do here.
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) return false;
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        pos = pos.func_185334_h();
        Block ob = old.func_177230_c(), nb = state.func_177230_c();
        if (nb == Blocks.field_150350_a) states.remove(pos); else states.put(pos, state);
        if (ob != nb) {
            if (!field_72995_K) ob.func_180663_b(this, pos, old);
            func_175713_t(pos);
            // As the game's chunk: a breakBlock that put another block here fails this set.
            if (func_180495_p(pos).func_177230_c() != nb) return false;
            if (!field_72995_K) nb.func_176213_c(this, pos, state);
        }
        if (nb.hasTileEntity(state) && !tiles.containsKey(pos)) func_175690_a(pos, nb.createTileEntity(this, state));
        // The client view is copied whatever the flags, whereas Minecraft informs clients only
        // with flag 2; light is never recomputed and comparators are not updated here.
        if ((flags & 1) != 0) func_175685_c(pos, ob, true);
        if (mirror != null) mirror.copyBlock(this, pos);
        return true;
    }

    // Host: takes the block and tile entity at pos from the server world, as a client gets them.
    private void copyBlock(World server, BlockPos pos) {
        IBlockState s = server.func_180495_p(pos);
        if (s.func_177230_c() == Blocks.field_150350_a) states.remove(pos); else states.put(pos, s);
        TileEntity from = server.func_175625_s(pos), to = tiles.get(pos);
        if (from == null) {
            func_175713_t(pos);
            return;
        }
        if (to == null || to.getClass() != from.getClass()) func_175690_a(pos, to = s.func_177230_c().createTileEntity(this, s));
        to.func_145839_a(from.func_189517_E_());
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState s = func_180495_p(pos);
        if (func_175623_d(pos)) return false;
        if (dropBlock) s.func_177230_c().func_176226_b(this, pos, s, 0);
        return func_175698_g(pos);
    }

    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        if (te == null) return;
        pos = pos.func_185334_h();
        te.func_145834_a(this);
        te.func_174878_a(pos);
        te.func_145829_t();
        TileEntity old = tiles.put(pos, te);
        if (old != null && old != te) old.func_145843_s();
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tiles.remove(pos);
        if (te != null) te.func_145843_s();
    }

    /**
     * The observers argument is ignored, while Minecraft also updates observer blocks watching pos
     * when it is true.
     */
    public void func_175685_c(BlockPos pos, Block from, boolean observers) {
        for (EnumFacing f : EnumFacing.values()) func_190524_a(pos.func_177972_a(f), from, pos);
    }

    public void func_190524_a(BlockPos pos, Block from, BlockPos fromPos) {
        if (field_72995_K) return;
        IBlockState s = func_180495_p(pos);
        s.func_177230_c().func_189540_a(s, this, pos, from, fromPos);
    }

    /**
     * Minecraft tells only comparators, including one behind a solid neighbour; this tells every
     * horizontal neighbour whatever block it is.
     */
    public void func_175666_e(BlockPos pos, Block block) {
        for (EnumFacing f : EnumFacing.values())
            if (f != EnumFacing.UP && f != EnumFacing.DOWN) func_190524_a(pos.func_177972_a(f), block, pos);
    }

    // Sends the tile entity's update packet to its twin in the client's view.
    public void func_184138_a(BlockPos pos, IBlockState old, IBlockState now, int flags) {
        TileEntity te = tiles.get(pos), view = mirror == null ? null : mirror.tiles.get(pos);
        SPacketUpdateTileEntity p = te == null || view == null ? null : te.func_189518_D_();
        if (p != null) view.onDataPacket(null, p);
    }

    /**
     * Unlike Forge, no EntityJoinWorldEvent is posted and the spawn is never refused, even where
     * no chunk is loaded.
     */
    public boolean func_72838_d(Entity e) {
        e.field_70170_p = this;
        e.field_71093_bK = field_73011_w.getDimension();
        if (!field_72996_f.contains(e)) field_72996_f.add(e);
        return true;
    }

    public void func_72900_e(Entity e) { e.func_70106_y(); }

    public Entity func_73045_a(int id) {
        for (Entity e : field_72996_f) if (e.func_145782_y() == id) return e;
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB b) {
        List<T> out = new ArrayList<>();
        for (Entity e : field_72996_f) {
            AxisAlignedBB a = e.func_174813_aQ();
            if (type.isInstance(e) && !e.field_70128_L && a.field_72340_a < b.field_72336_d && a.field_72336_d > b.field_72340_a
                    && a.field_72338_b < b.field_72337_e && a.field_72337_e > b.field_72338_b && a.field_72339_c < b.field_72334_f && a.field_72334_f > b.field_72339_c)
                out.add((T) e);
        }
        return out;
    }

    // Walks the ray in small steps; the first solid block (or liquid, if asked) is hit on the face it was entered by.
    public RayTraceResult func_147447_a(Vec3d from, Vec3d to, boolean liquids, boolean ignoreNoBox, boolean returnLast) {
        double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
        int n = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 100) + 1;
        BlockPos last = new BlockPos(from.field_72450_a, from.field_72448_b, from.field_72449_c);
        for (int i = 1; i <= n; i++) {
            Vec3d v = new Vec3d(from.field_72450_a + dx * i / n, from.field_72448_b + dy * i / n, from.field_72449_c + dz * i / n);
            BlockPos p = new BlockPos(v.field_72450_a, v.field_72448_b, v.field_72449_c);
            if (p.equals(last)) continue;
            IBlockState s = func_180495_p(p);
            if (!func_175623_d(p) && (liquids || !s.func_185904_a().func_76224_d())) {
                int x = last.func_177958_n() - p.func_177958_n(), y = last.func_177956_o() - p.func_177956_o();
                EnumFacing f = y != 0 ? (y < 0 ? EnumFacing.DOWN : EnumFacing.UP) : x != 0 ? (x < 0 ? EnumFacing.WEST : EnumFacing.EAST)
                        : last.func_177952_p() < p.func_177952_p() ? EnumFacing.NORTH : EnumFacing.SOUTH;
                return new RayTraceResult(v, f, p);
            }
            last = p;
        }
        return null;
    }

    public long func_72820_D() { return time; }
    public void func_72877_b(long t) {
        time = t;
        if (mirror != null) mirror.time = t;
    }
    public long func_82737_E() { return totalTime; }

    // Night runs from 12541 to 23458 of each 24000-tick day.
    public boolean func_72935_r() {
        long t = time % 24000;
        return t <= 12540 || t >= 23459;
    }

    public boolean func_175678_i(BlockPos pos) {
        if (field_73011_w.getDimension() == -1) return false;
        for (int y = pos.func_177956_o() + 1; y < 256; y++)
            if (states.containsKey(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) return false;
        return true;
    }

    /**
     * Sky light is 15 or 0 by open sky alone and block light is just the given minimum, while
     * Minecraft spreads and fades both.
     */
    public int func_175626_b(BlockPos pos, int light) { return (func_175678_i(pos) ? 15 : 0) << 20 | light << 4; }

    /**
     * Every area and block counts as loaded here, where Minecraft checks its loaded chunks.
     */
    public boolean func_175697_a(BlockPos pos, int radius) { return true; }
    public boolean func_175660_a(EntityPlayer player, BlockPos pos) { return true; }
    public boolean func_175667_e(BlockPos pos) { return true; }

    // Host: a redstone source at pos giving this power to every side (0 removes it); neighbours are told.
    public void setRedstonePower(BlockPos pos, int p) {
        if (p > 0) power.put(pos.func_185334_h(), p); else power.remove(pos);
        func_175685_c(pos, func_180495_p(pos).func_177230_c(), false);
    }

    /**
     * Only host-set sources give power, the same to every side, whereas Minecraft asks the block
     * at pos for its weak power toward side.
     */
    public int func_175651_c(BlockPos pos, EnumFacing side) {
        Integer p = power.get(pos);
        return p == null ? 0 : p;
    }

    public int func_175687_A(BlockPos pos) {
        int max = 0;
        for (EnumFacing f : EnumFacing.values()) max = Math.max(max, func_175651_c(pos.func_177972_a(f), f));
        return max;
    }

    public boolean func_175640_z(BlockPos pos) { return func_175687_A(pos) > 0; }

    public void func_184133_a(EntityPlayer p, BlockPos pos, SoundEvent s, SoundCategory c, float vol, float pitch) { sounds.add(s); }

    public void func_184148_a(EntityPlayer p, double x, double y, double z, SoundEvent s, SoundCategory c, float vol, float pitch) { sounds.add(s); }

    public void func_175688_a(EnumParticleTypes t, double x, double y, double z, double dx, double dy, double dz, int... args) { particles.add(t); }

    /**
     * Forge's explosion start event is not posted here, so no listener can cancel the explosion.
     */
    public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean damagesTerrain) {
        Explosion e = new Explosion(this, exploder, x, y, z, size, false, damagesTerrain);
        e.func_77278_a();
        e.func_77279_a(true);
        return e;
    }

    // Host: one game tick: time, ITickable tile entities, then entities (here and in the client's view); dead or departed
    // entities leave.
    public void tick() {
        time++;
        totalTime++;
        update();
        if (mirror != null) {
            mirror.time = time;
            mirror.totalTime = totalTime;
            mirror.update();
        }
    }

    private void update() {
        // Tile entities tick before entities here, while Minecraft's world tick updates entities
        // first.
        for (TileEntity te : new ArrayList<>(tiles.values()))
            if (te instanceof ITickable && tiles.get(te.func_174877_v()) == te) ((ITickable) te).func_73660_a();
        for (Entity e : new ArrayList<>(field_72996_f))
            if (!e.field_70128_L && e.field_70170_p == this) e.func_70071_h_();
        field_72996_f.removeIf(e -> e.field_70128_L || e.field_70170_p != this);
    }

    // Host: a random tick of the block at pos, as the game gives to blocks now and then.
    public void randomTick(BlockPos pos) {
        IBlockState s = func_180495_p(pos);
        s.func_177230_c().func_180645_a(this, pos, s, field_73012_v);
    }

    // Host: fills a new chunk with plain terrain for its dimension, then runs the registered world generators.
    public void generateChunk(int cx, int cz) {
        int d = field_73011_w.getDimension();
        Block rock = d == -1 ? Blocks.field_150424_aL : d == 1 ? Blocks.field_150377_bs : Blocks.field_150348_b;
        int top = d == -1 ? 127 : d == 1 ? 70 : 63;
        for (int x = cx * 16; x < cx * 16 + 16; x++)
            for (int z = cz * 16; z < cz * 16 + 16; z++)
                for (int y = d == 1 ? 10 : 0; y <= top; y++) {
                    boolean bedrock = d != 1 && (y <= field_73012_v.nextInt(5) || d == -1 && y >= top - field_73012_v.nextInt(5));
                    states.put(new BlockPos(x, y, z), (bedrock ? Blocks.field_150357_h : rock).func_176223_P());
                }
        GameRegistry.generateWorld(cx, cz, this, field_73012_v.nextLong());
    }
}
