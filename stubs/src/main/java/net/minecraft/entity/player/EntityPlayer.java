// Stand-in for Minecraft 1.12.2's EntityPlayer: inventory, capabilities, open container, chat and stats of a player.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA;
    // Host: chat messages the player got, and stat counts.
    public final List<ITextComponent> chat = new ArrayList<>();
    public final Map<StatBase, Integer> stats = new HashMap<>();

    public EntityPlayer(World world) {
        super(world);
    }

    @Override
    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
    }

    @Override
    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else field_71071_by.field_184439_c.set(0, stack);
    }

    @Override
    public float func_70047_e() { return 1.62F; }

    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }

    /**
     * traceItem is ignored here, whereas the game's drop also records the thrower when it is true
     * and gives the item a random toss motion.
     */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        if (stack.func_190926_b()) return null;
        EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.3, field_70161_v, stack);
        e.func_174867_a(40);
        field_70170_p.func_72838_d(e);
        return e;
    }

    public void func_71029_a(StatBase stat) { stats.merge(stat, 1, Integer::sum); }

    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }

    /**
     * Only the edit capability counts here, while the game also lets a stack be placed on blocks
     * its can-place-on tag names.
     */
    public boolean func_175151_a(BlockPos pos, EnumFacing side, ItemStack stack) { return field_71075_bZ.field_75099_e; }

    @Override
    public void func_145747_a(ITextComponent message) { chat.add(message); }

    /**
     * The game resets the open container to the player's own inventory container rather than to
     * null.
     */
    public void func_71053_j() {
        if (field_71070_bA != null) field_71070_bA.func_75134_a(this);
        field_71070_bA = null;
    }

    // A fist blow (1 damage) from this player.
    public void func_71059_n(Entity target) { target.func_70097_a(DamageSource.func_76365_a(this), 1.0F); }

    // Right-click on an entity: the entity's own reaction first, else the held item's.
    public EnumActionResult func_190775_a(Entity target, EnumHand hand) {
        if (target.func_184230_a(this, hand)) return EnumActionResult.SUCCESS;
        ItemStack s = func_184586_b(hand);
        if (!s.func_190926_b() && target instanceof EntityLivingBase && s.func_77973_b().func_111207_a(s, this, (EntityLivingBase) target, hand))
            return EnumActionResult.SUCCESS;
        return EnumActionResult.PASS;
    }

    // Forge: opens the mod's GUI id (server container, and the client screen for the local player).
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        net.minecraftforge.fml.common.network.NetworkRegistry.INSTANCE.openGui(this, mod, modGuiId, world, x, y, z);
    }
}
