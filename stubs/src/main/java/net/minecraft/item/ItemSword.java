// Stand-in for Minecraft 1.12.2's ItemSword: a sword of a ToolMaterial, worn by breaking blocks.
package net.minecraft.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSword extends Item {
    private final Item.ToolMaterial field_150933_b;

    /**
     * Vanilla also puts the sword in the combat creative tab; this stub sets no tab.
     */
    public ItemSword(Item.ToolMaterial material) {
        field_150933_b = material;
        func_77625_d(1);
        func_77656_e(material.func_77997_a());
    }

    public float func_150931_i() { return field_150933_b.func_78000_c(); }

    @Override
    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
        if (state.func_185887_b(world, pos) != 0.0F) stack.func_77972_a(2, entity);
        return true;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return ItemTool.repairs(field_150933_b, repair) || super.func_82789_a(toRepair, repair);
    }
}
