// Stand-in for Minecraft 1.12.2's Item: only what the mod calls, for running it without the game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    protected int field_77777_bU = 64;
    protected boolean field_77787_bX;
    private int maxDamage;
    private String unlocalizedName;
    private CreativeTabs tab;
    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<ResourceLocation, IItemPropertyGetter>();
    private final Map<String, Integer> toolClasses = new HashMap<String, Integer>();

    /**
     * Looks the name up in the item registry only; vanilla also accepts a numeric item id given as
     * a string.
     */
    public static Item func_111206_d(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
    }

    /** The item registered for the block (its ItemBlock), else air. */
    public static Item func_150898_a(Block block) {
        for (Item i : ForgeRegistries.ITEMS.getValuesCollection())
            if (i instanceof ItemBlock && ((ItemBlock) i).func_179223_d() == block) return i;
        return Items.field_190931_a;
    }

    public Item func_77625_d(int size) { field_77777_bU = size; return this; }
    public int func_77639_j() { return field_77777_bU; }
    public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }

    public Item func_77656_e(int damage) { maxDamage = damage; return this; }
    public int func_77612_l() { return maxDamage; }
    public int getMaxDamage(ItemStack stack) { return func_77612_l(); }
    /**
     * Vanilla also counts an item with subtypes as damageable when its stack size is 1; this stub
     * never does.
     */
    public boolean func_77645_m() { return maxDamage > 0 && !field_77787_bX; }

    public Item func_77627_a(boolean b) { field_77787_bX = b; return this; }
    public boolean func_77614_k() { return field_77787_bX; }
    public int func_77647_b(int damage) { return 0; }

    public Item func_77655_b(String name) { unlocalizedName = name; return this; }
    public String func_77658_a() { return "item." + unlocalizedName; }
    public String func_77667_c(ItemStack stack) { return func_77658_a(); }
    public String func_77657_g(ItemStack stack) { return func_77667_c(stack); }

    public String func_77653_i(ItemStack stack) {
        return I18n.func_74838_a(func_77657_g(stack) + ".name").trim();
    }

    public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }
    public CreativeTabs func_77640_w() { return tab; }
    /**
     * Vanilla also answers true for the search tab; this stub matches only the item's own tab.
     */
    public boolean func_194125_a(CreativeTabs t) { return t != null && func_77640_w() == t; }

    public void func_150895_a(CreativeTabs t, NonNullList<ItemStack> items) {
        if (func_194125_a(t)) items.add(new ItemStack(this));
    }

    public ItemStack func_190903_i() { return new ItemStack(this); }

    public void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) { properties.put(key, getter); }
    /**
     * Vanilla items start with the lefthanded and cooldown getters, and damageable ones gain
     * damaged and damage; here only getters added through func_185043_a are found.
     */
    public IItemPropertyGetter func_185045_a(ResourceLocation key) { return properties.get(key); }

    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) { }

    public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing,
            float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) { return stack; }
    public int func_77626_a(ItemStack stack) { return 0; }
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }

    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) { return false; }
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) { }

    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
        return false;
    }

    /** The block the player looks at within reach (5), liquids included when asked. */
    protected RayTraceResult func_77621_a(World world, EntityPlayer player, boolean useLiquids) {
        // Reach is fixed at 5 here, where Forge reads the player's reach attribute.
        double pitch = Math.toRadians(player.field_70125_A), yaw = Math.toRadians(player.field_70177_z);
        Vec3d eye = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        Vec3d end = new Vec3d(eye.field_72450_a - Math.sin(yaw) * Math.cos(pitch) * 5.0,
                eye.field_72448_b - Math.sin(pitch) * 5.0, eye.field_72449_c + Math.cos(yaw) * Math.cos(pitch) * 5.0);
        return world.func_147447_a(eye, end, useLiquids, !useLiquids, false);
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }

    /** Forge: -1 means the vanilla fuel rules decide. */
    public int getItemBurnTime(ItemStack stack) { return -1; }

    public boolean showDurabilityBar(ItemStack stack) { return stack.func_77951_h(); }
    public double getDurabilityForDisplay(ItemStack stack) {
        return (double) stack.func_77952_i() / stack.func_77958_k();
    }

    public void setHarvestLevel(String toolClass, int level) {
        if (level < 0) toolClasses.remove(toolClass);
        else toolClasses.put(toolClass, level);
    }

    public Set<String> getToolClasses(ItemStack stack) { return toolClasses.keySet(); }

    public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState state) {
        Integer l = toolClasses.get(toolClass);
        return l == null ? -1 : l;
    }

    public boolean func_150897_b(IBlockState state) { return false; }

    public static class ToolMaterial {
        public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);
        public static final ToolMaterial DIAMOND = new ToolMaterial("DIAMOND", 3, 1561, 8.0F, 3.0F, 10);
        private final String name;
        private final int harvestLevel, maxUses, enchantability;
        private final float efficiency, damage;
        private ItemStack repair = ItemStack.field_190927_a;

        /** Forge's EnumHelper.addToolMaterial makes new ones through this. */
        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
            this.name = name;
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.damage = damage;
            this.enchantability = enchantability;
        }

        public String name() { return name; }
        public int func_77996_d() { return harvestLevel; }
        public int func_77997_a() { return maxUses; }
        public float func_77998_b() { return efficiency; }
        public float func_78000_c() { return damage; }
        public int func_77995_e() { return enchantability; }

        /**
         * Forge throws when the repair item is set twice or on a vanilla material; this stub takes
         * any call.
         */
        public ToolMaterial setRepairItem(ItemStack stack) { repair = stack; return this; }

        public ItemStack getRepairItemStack() {
            // Forge's default repair stacks match any metadata (32767); these have metadata 0, so
            // ItemTool.repairs accepts only metadata 0.
            if (repair.func_190926_b() && this == IRON) repair = new ItemStack(Items.field_151042_j);
            if (repair.func_190926_b() && this == DIAMOND) repair = new ItemStack(Items.field_151045_i);
            return repair;
        }

        @Override
        public String toString() { return name; }
    }
}
