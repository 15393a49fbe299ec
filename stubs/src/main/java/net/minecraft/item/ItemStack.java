// Stand-in for Minecraft 1.12.2's ItemStack: only what the mod calls, for running it without the game.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private static final Random RAND = new Random();
    private final Item item;
    private int count;
    private int damage;
    private NBTTagCompound tag;
    private EntityItemFrame frame;

    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int count) { this(block, count, 0); }
    public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this(item, count, 0); }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.damage = Math.max(0, meta);
    }

    /** Forge: the last argument is capability data (none here), not the stack's tag. */
    public ItemStack(Item item, int count, int meta, NBTTagCompound capNBT) { this(item, count, meta); }

    public ItemStack(NBTTagCompound nbt) {
        this(Item.func_111206_d(nbt.func_74779_i("id")), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
        if (nbt.func_150297_b("tag", 10)) tag = nbt.func_74775_l("tag").func_74737_b();
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        Item i = func_77973_b();
        nbt.func_74778_a("id", i.getRegistryName() == null ? "minecraft:air" : i.getRegistryName().toString());
        nbt.func_74774_a("Count", (byte) count);
        nbt.func_74777_a("Damage", (short) damage);
        if (tag != null) nbt.func_74782_a("tag", tag.func_74737_b());
        return nbt;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0
                || damage < -32768 || damage > 65535;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190920_e(int n) { count = n; }
    public void func_190917_f(int n) { count += n; }
    public void func_190918_g(int n) { count -= n; }

    public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }
    public boolean func_77985_e() { return func_77976_d() > 1 && !(func_77984_f() && func_77951_h()); }

    public int func_77960_j() { return damage; }
    public int func_77952_i() { return damage; }
    public void func_77964_b(int d) { damage = Math.max(0, d); }
    public int func_77958_k() { return func_77973_b().getMaxDamage(this); }
    public boolean func_77984_f() {
        return !func_190926_b() && item.func_77645_m() && !(tag != null && tag.func_74767_n("Unbreakable"));
    }
    public boolean func_77951_h() { return func_77984_f() && damage > 0; }

    /** Adds damage (Unbreaking may spare each point); true when the stack is used up. */
    public boolean func_96631_a(int amount, Random rand, EntityPlayer player) {
        if (!func_77984_f()) return false;
        int unbreaking = EnchantmentHelper.func_77506_a(Enchantment.func_185262_c(34), this);
        for (int i = amount; unbreaking > 0 && i > 0; i--)
            if (rand.nextInt(unbreaking + 1) > 0) amount--;
        if (amount <= 0) return false;
        damage += amount;
        return damage > func_77958_k();
    }

    /**
     * Uses one shared Random instead of the entity's, and on breaking shows no broken-item effect
     * and records no statistic, unlike vanilla.
     */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        boolean creative = entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d;
        if (!creative && func_96631_a(amount, RAND, null)) {
            func_190918_g(1);
            damage = 0;
        }
    }

    public ItemStack func_77979_a(int amount) {
        int n = Math.min(amount, func_190916_E());
        if (n <= 0) return field_190927_a;
        ItemStack s = func_77946_l();
        s.func_190920_e(n);
        func_190918_g(n);
        return s;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack s = new ItemStack(item, count, damage);
        if (tag != null) s.tag = tag.func_74737_b();
        return s;
    }

    public boolean func_77942_o() { return !func_190926_b() && tag != null; }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound t) { tag = t; }

    public NBTTagCompound func_190925_c(String key) {
        if (tag == null) tag = new NBTTagCompound();
        if (!tag.func_150297_b(key, 10)) tag.func_74782_a(key, new NBTTagCompound());
        return tag.func_74775_l(key);
    }

    /**
     * Vanilla also falls back to a translated display LocName before the item's name; this stub
     * does not.
     */
    public String func_82833_r() {
        if (tag != null && tag.func_74775_l("display").func_150297_b("Name", 8))
            return tag.func_74775_l("display").func_74779_i("Name");
        return func_77973_b().func_77653_i(this);
    }

    public ItemStack func_151001_c(String name) {
        func_190925_c("display").func_74778_a("Name", name);
        return this;
    }

    public NBTTagList func_77986_q() { return tag != null ? tag.func_150295_c("ench", 10) : new NBTTagList(); }

    public boolean func_77948_v() { return tag != null && !func_77986_q().func_82582_d(); }

    /**
     * Vanilla stores the level cut to a byte, so 300 becomes 44; this stub stores the short as
     * given.
     */
    public void func_77966_a(Enchantment ench, int level) {
        if (tag == null) tag = new NBTTagCompound();
        if (!tag.func_150297_b("ench", 9)) tag.func_74782_a("ench", new NBTTagList());
        NBTTagCompound e = new NBTTagCompound();
        e.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
        e.func_74777_a("lvl", (short) level);
        tag.func_150295_c("ench", 10).func_74742_a(e);
    }

    public EntityItemFrame func_82836_z() { return frame; }
    public void func_82842_a(EntityItemFrame f) { frame = f; }

    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a == b || (!a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b));
    }

    public boolean func_77969_a(ItemStack o) {
        return !o.func_190926_b() && item == o.item && damage == o.damage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        return !a.func_190926_b() && !b.func_190926_b() && a.count == b.count && a.func_77969_a(b) && func_77970_a(a, b);
    }

    // Host entry points: the item's hooks through the stack, as the game calls them.
    public EnumActionResult func_179546_a(EntityPlayer p, World w, BlockPos pos, EnumHand hand, EnumFacing f, float x, float y, float z) {
        return func_77973_b().func_180614_a(p, w, pos, hand, f, x, y, z);
    }

    public ActionResult<ItemStack> func_77957_a(World w, EntityPlayer p, EnumHand hand) {
        return func_77973_b().func_77659_a(w, p, hand);
    }

    public ItemStack func_77950_b(World w, EntityLivingBase e) { return func_77973_b().func_77654_b(this, w, e); }
    public int func_77988_m() { return func_77973_b().func_77626_a(this); }
    public EnumAction func_77975_n() { return func_77973_b().func_77661_b(this); }

    public boolean func_111282_a(EntityPlayer p, EntityLivingBase target, EnumHand hand) {
        return func_77973_b().func_111207_a(this, p, target, hand);
    }

    public void func_179548_a(World w, IBlockState state, BlockPos pos, EntityPlayer p) {
        func_77973_b().func_179218_a(this, w, state, pos, p);
    }

    /**
     * The amount is ignored; vanilla adds it to the player's crafting statistic.
     */
    public void func_77980_a(World w, EntityPlayer p, int amount) { func_77973_b().func_77622_d(this, w, p); }

    /**
     * Only the name and the item's own lines: vanilla also adds enchantments, lore, attribute
     * modifiers and advanced details, styles the name, and fires Forge's tooltip event.
     */
    public List<String> func_82840_a(EntityPlayer p, ITooltipFlag flag) {
        List<String> l = new ArrayList<String>();
        l.add(func_82833_r());
        func_77973_b().func_77624_a(this, p == null ? null : p.field_70170_p, l, flag);
        return l;
    }

    @Override
    public String toString() { return func_190916_E() + "x" + func_77973_b().func_77658_a() + "@" + damage; }
}
