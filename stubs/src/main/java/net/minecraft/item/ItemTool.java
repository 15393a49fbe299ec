// Stand-in for Minecraft 1.12.2's ItemTool: a tool of a ToolMaterial, with its harvest level and wear.
package net.minecraft.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemTool extends Item {
    protected Item.ToolMaterial field_77862_b;
    protected float field_77865_bY;

    /**
     * Unlike vanilla, the speed argument and the material's efficiency are dropped, and no tools
     * creative tab is set.
     */
    protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material) {
        field_77862_b = material;
        field_77865_bY = attackDamage + material.func_78000_c();
        func_77625_d(1);
        func_77656_e(material.func_77997_a());
        String cls = this instanceof ItemPickaxe ? "pickaxe" : this instanceof ItemAxe ? "axe" : null;
        if (cls != null) setHarvestLevel(cls, material.func_77996_d());
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
        if (!world.field_72995_K && state.func_185887_b(world, pos) != 0.0F) stack.func_77972_a(1, entity);
        return true;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return repairs(field_77862_b, repair) || super.func_82789_a(toRepair, repair);
    }

    /** True when the stack is the material's repair item (metadata 32767 matches any). */
    static boolean repairs(Item.ToolMaterial material, ItemStack repair) {
        ItemStack m = material.getRepairItemStack();
        return !m.func_190926_b() && m.func_77973_b() == repair.func_77973_b()
                && (m.func_77960_j() == 32767 || m.func_77960_j() == repair.func_77960_j());
    }
}
