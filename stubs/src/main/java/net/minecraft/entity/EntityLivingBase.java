// Stand-in for Minecraft 1.12.2's EntityLivingBase: health, death with its Forge events, held items and item use.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class EntityLivingBase extends Entity {
    private float health;
    public float field_70759_as;
    public boolean field_70729_aU;
    public boolean field_82175_bq;
    public EnumHand field_184622_au;
    private final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private EnumHand activeHand;

    public EntityLivingBase(World world) {
        super(world);
        health = func_110138_aP();
    }

    public float func_110138_aP() { return 20F; }

    public float func_110143_aJ() { return health; }

    public void func_70606_j(float h) { health = Math.max(0, Math.min(h, func_110138_aP())); }

    @Override
    public boolean func_70089_S() { return !field_70128_L && health > 0; }

    @Override
    public float func_70079_am() { return field_70759_as; }

    @Override
    public void func_70034_d(float yaw) { field_70759_as = yaw; }

    public ItemStack func_184586_b(EnumHand hand) { return hands[hand == EnumHand.MAIN_HAND ? 0 : 1]; }

    public void func_184611_a(EnumHand hand, ItemStack stack) { hands[hand == EnumHand.MAIN_HAND ? 0 : 1] = stack; }

    public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }

    public ItemStack func_184592_cb() { return func_184586_b(EnumHand.OFF_HAND); }

    public void func_184609_a(EnumHand hand) {
        field_82175_bq = true;
        field_184622_au = hand;
    }

    // The stand-in has no potion effects, so there is nothing to cure.
    public boolean curePotionEffects(ItemStack curativeItem) { return false; }

    public void func_184598_c(EnumHand hand) {
        ItemStack s = func_184586_b(hand);
        if (s.func_190926_b() || func_184587_cr()) return;
        field_184627_bm = s;
        // The use duration comes straight from the item here, with no Forge item-use start event
        // to change or cancel it.
        field_184628_bn = s.func_77973_b().func_77626_a(s);
        activeHand = hand;
    }

    public boolean func_184587_cr() { return !field_184627_bm.func_190926_b(); }

    public ItemStack func_184607_cu() { return field_184627_bm; }

    public int func_184605_cv() { return field_184628_bn; }

    public EnumHand func_184600_cs() { return activeHand; }

    public void func_184602_cy() {
        field_184627_bm = ItemStack.field_190927_a;
        field_184628_bn = 0;
    }

    // The held item in use finishes once its use duration has run out.
    protected void func_71036_o() {
        ItemStack r = field_184627_bm.func_77973_b().func_77654_b(field_184627_bm, field_70170_p, this);
        func_184611_a(activeHand, r);
        func_184602_cy();
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!func_184587_cr()) return;
        if (func_184586_b(activeHand) != field_184627_bm) func_184602_cy();
        else if (--field_184628_bn <= 0) func_71036_o();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || field_70729_aU || health <= 0) return false;
        // Damage comes straight off health here, with no armour, hurt-time invulnerability, or
        // Forge attack and hurt events, unlike Minecraft.
        health = Math.max(0, health - amount);
        if (health <= 0) func_70645_a(source);
        return true;
    }

    // LivingDeathEvent (cancelable), then the drops go through LivingDropsEvent before they spawn.
    public void func_70645_a(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)) || field_70729_aU) return;
        field_70729_aU = true;
        if (!field_70170_p.field_72995_K) {
            // The drop list starts empty here because no loot table or equipment drops are added,
            // and the looting level is fixed at 0, while Minecraft fills the drops from loot and
            // looting.
            List<EntityItem> drops = new ArrayList<>();
            if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, 0)))
                for (EntityItem e : drops) field_70170_p.func_72838_d(e);
        }
        func_70106_y();
    }

    @Override
    protected void func_70014_b(net.minecraft.nbt.NBTTagCompound c) {
        c.func_74776_a("Health", health);
    }

    @Override
    protected void func_70037_a(net.minecraft.nbt.NBTTagCompound c) {
        if (c.func_74764_b("Health")) func_70606_j(c.func_74760_g("Health"));
    }
}
