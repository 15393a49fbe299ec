// Stand-in for Minecraft 1.12.2's TileEntity: only what the mod calls, for running it without the game.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Holds a tile's world, position and removed flag and writes its registered id and position to
 * NBT; of the vanilla ids, only the spawner and skull are registered here.
 */
public class TileEntity {
    /** Tile entity ids; GameRegistry.registerTileEntity adds the mods' ones. */
    public static final RegistryNamespaced<ResourceLocation, Class<? extends TileEntity>> field_190562_f = new RegistryNamespaced<ResourceLocation, Class<? extends TileEntity>>();

    static {
        func_190560_a("mob_spawner", TileEntityMobSpawner.class);
        func_190560_a("skull", TileEntitySkull.class);
    }

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;

    public static void func_190560_a(String id, Class<? extends TileEntity> clazz) {
        field_190562_f.func_82595_a(new ResourceLocation(id), clazz);
    }

    @Nullable
    public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) {
        return field_190562_f.func_177774_c(clazz);
    }

    public World func_145831_w() { return field_145850_b; }
    public void func_145834_a(World world) { this.field_145850_b = world; }
    public BlockPos func_174877_v() { return field_174879_c; }
    public void func_174878_a(BlockPos pos) { this.field_174879_c = pos.func_185334_h(); }

    public boolean func_145837_r() { return field_145846_f; }
    public void func_145843_s() { field_145846_f = true; }
    public void func_145829_t() { field_145846_f = false; }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /** Writes the registered id and the position. */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        ResourceLocation id = func_190559_a(getClass());
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        compound.func_74778_a("id", id.toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    /** Tells the world the tile's data changed (comparators next to it re-read it). */
    public void func_70296_d() {
        // Unlike Minecraft, this neither marks the chunk as needing a save nor skips air blocks;
        // it only asks the world to update comparators.
        if (field_145850_b != null) field_145850_b.func_175666_e(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177230_c());
    }

    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }

    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() { return null; }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {}

    @Nullable
    public ITextComponent func_145748_c_() { return null; }

    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) { return false; }

    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) { return null; }
}
