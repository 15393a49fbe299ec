// Stand-in for Minecraft 1.12.2's Block (with Forge's additions): properties, states, drops and the hooks the game calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    protected static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    private static final ThreadLocal<EntityPlayer> harvesters = new ThreadLocal<EntityPlayer>();
    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    private float hardness;
    private boolean tickRandomly;
    private SoundType sound = SoundType.field_185851_d;
    private String name = "null";
    private CreativeTabs tab;
    private String harvestTool;
    private int harvestLevel = -1;

    public Block(Material material) {
        field_149764_J = material;
        field_176227_L = func_180661_e();
        defaultState = field_176227_L.func_177621_b();
    }

    // ---- setup ----
    public Block func_149647_a(CreativeTabs tab) { this.tab = tab; return this; }
    public CreativeTabs func_149708_J() { return tab; }
    public Block func_149663_c(String name) { this.name = name; return this; }
    public String func_149739_a() { return "tile." + name; }
    public String func_149732_F() { return I18n.func_74838_a(func_149739_a() + ".name"); }
    public Block func_149672_a(SoundType sound) { this.sound = sound; return this; }
    public Block func_149675_a(boolean random) { tickRandomly = random; return this; }

    /**
     * Minecraft's setHardness also raises blast resistance to at least five times the hardness,
     * but this stub keeps no resistance at all.
     */
    public Block func_149711_c(float hardness) { this.hardness = hardness; return this; }
    public Block func_149722_s() { return func_149711_c(-1.0F); }
    public float func_176195_g(IBlockState state, World world, BlockPos pos) { return hardness; }
    public Material func_149688_o(IBlockState state) { return field_149764_J; }

    public void setHarvestLevel(String toolClass, int level) { harvestTool = toolClass; harvestLevel = level; }
    public String getHarvestTool(IBlockState state) { return harvestTool; }
    public int getHarvestLevel(IBlockState state) { return harvestLevel; }

    // Forge's rule: no tool needed by the material, or the held tool of the block's class at the block's level
    // (else the item's own canHarvestBlock).
    public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player) {
        IBlockState state = world.func_180495_p(pos);
        if (state.func_185904_a().func_76229_l()) return true;
        ItemStack held = player.func_184614_ca();
        String tool = getHarvestTool(state);
        int level = tool == null ? -1 : held.func_77973_b().getHarvestLevel(held, tool, player, state);
        // Where no tool level applies, this asks the held item directly and posts no HarvestCheck
        // event, whereas Forge asks the player, which fires that event.
        return level < 0 ? held.func_77973_b().func_150897_b(state) : level >= getHarvestLevel(state);
    }

    // ---- states ----
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[0]); }
    public BlockStateContainer func_176194_O() { return field_176227_L; }
    public final IBlockState func_176223_P() { return defaultState; }
    protected final void func_180632_j(IBlockState state) { defaultState = state; }
    public IBlockState func_176203_a(int meta) { return func_176223_P(); }

    public int func_176201_c(IBlockState state) {
        if (!state.func_177227_a().isEmpty()) throw new IllegalArgumentException("Don't know how to convert " + state + " back into data");
        return 0;
    }

    public IBlockState func_185499_a(IBlockState state, Rotation rot) { return state; }
    public IBlockState func_185471_a(IBlockState state, Mirror mirror) { return state; }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }

    // ---- shape and look ----
    public boolean func_149662_c(IBlockState state) { return true; }
    public boolean func_149686_d(IBlockState state) { return true; }
    public boolean func_149721_r(IBlockState state) { return field_149764_J.func_76218_k() && func_149686_d(state); }
    public boolean func_185481_k(IBlockState state) { return field_149764_J.func_76218_k() && func_149686_d(state); }
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.SOLID; }
    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
    public int func_149750_m(IBlockState state) { return 0; }
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) { return func_149750_m(state); }
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return field_149764_J.func_76222_j(); }
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }

    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes, Entity entity, boolean actual) {
        // The material decides whether a box is added here, while Minecraft asks a collision-box
        // hook that blocks such as air override to return no box.
        AxisAlignedBB box = field_149764_J.func_76230_c() ? func_185496_a(state, world, pos) : null;
        if (box != null && entityBox.func_72326_a(box = box.func_186670_a(pos))) boxes.add(box);
    }

    public boolean addDestroyEffects(World world, BlockPos pos, ParticleManager manager) { return false; }
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {}

    // ---- tile entities ----
    public boolean func_149716_u() { return false; }
    public boolean hasTileEntity(IBlockState state) { return func_149716_u(); }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    // ---- world hooks ----
    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {}
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block from, BlockPos fromPos) {}
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {}
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}
    public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) { func_180650_b(world, pos, state, rand); }
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {}

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, net.minecraft.util.EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        // Forge first calls onBlockHarvested before setting air; this stub only sets air with the
        // same flags.
        return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3);
    }

    // ---- drops ----
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
    public int func_149745_a(Random rand) { return 1; }
    public int func_149679_a(int fortune, Random rand) { return func_149745_a(rand); }
    public int func_180651_a(IBlockState state) { return 0; }

    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state));
    }

    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> drops = new ArrayList<ItemStack>();
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        for (int i = func_149679_a(fortune, rand); i > 0; i--) {
            Item item = func_180660_a(state, rand, fortune);
            if (item != null && item != Items.field_190931_a) drops.add(new ItemStack(item, 1, func_180651_a(state)));
        }
        return drops;
    }

    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        return func_149686_d(func_176223_P()) && !hasTileEntity(state);
    }

    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        func_180653_a(world, pos, state, 1.0F, fortune);
    }

    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        // Forge also skips drops while block snapshots are being restored; this stub checks only
        // the client side.
        if (!world.field_72995_K) drop(world, pos, state, fortune, chance, getDrops(world, pos, state, fortune), false);
    }

    // Posts HarvestDropsEvent (harvester = the player in harvestBlock) and spawns what survives the drop chance.
    private static void drop(World world, BlockPos pos, IBlockState state, int fortune, float chance, List<ItemStack> drops, boolean silk) {
        BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(world, pos, state, fortune, chance, drops, harvesters.get(), silk);
        MinecraftForge.EVENT_BUS.post(event);
        for (ItemStack stack : event.getDrops())
            if (world.field_73012_v.nextFloat() <= event.getDropChance()) func_180635_a(world, pos, stack);
    }

    // The player broke the block with tool: silk touch (id 33) drops the block itself, fortune (id 35) raises drops.
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack tool) {
        // Minecraft also adds the block's mined statistic and 0.005 exhaustion to the player here,
        // but this stub does neither.
        harvesters.set(player);
        try {
            if (canSilkHarvest(world, pos, state, player) && enchantLevel(tool, 33) > 0) {
                // The silk-touch drop is the block's item with damage 0, whereas Minecraft keeps
                // the state's meta for items with subtypes.
                List<ItemStack> drops = new ArrayList<ItemStack>(Collections.singletonList(new ItemStack(Item.func_150898_a(this))));
                if (!world.field_72995_K) drop(world, pos, state, 0, 1.0F, drops, true);
            } else {
                func_176226_b(world, pos, state, enchantLevel(tool, 35));
            }
        } finally {
            harvesters.set(null);
        }
    }

    private static int enchantLevel(ItemStack stack, int id) {
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound ench = (NBTTagCompound) list.func_179238_g(i);
            if (ench.func_74765_d("id") == id) return ench.func_74765_d("lvl");
        }
        return 0;
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (world.field_72995_K || stack.func_190926_b()) return;
        Random r = world.field_73012_v;
        // Unlike Minecraft, no doTileDrops game rule is checked and the item gets no default
        // pickup delay.
        world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.25 + r.nextFloat() * 0.5, pos.func_177956_o() + 0.25 + r.nextFloat() * 0.5,
                pos.func_177952_p() + 0.25 + r.nextFloat() * 0.5, stack));
    }

    // ---- lookups ----
    public static Block func_149684_b(String name) {
        ResourceLocation key = new ResourceLocation(name);
        // Minecraft falls back to reading the name as a numeric block id when the key is not
        // registered, but this stub returns null.
        return ForgeRegistries.BLOCKS.containsKey(key) ? ForgeRegistries.BLOCKS.getValue(key) : null;
    }

    public String toString() { return "Block{" + getRegistryName() + "}"; }
}
