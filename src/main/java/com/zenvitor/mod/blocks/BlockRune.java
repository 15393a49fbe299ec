/*
 * Flat rune block that records in the CRYSTAL property which MagicWand crystal type it carries,
 * starting at POWER. Picking it yields a magic wand whose NBT names that crystal. On the client it
 * sometimes emits a spark tinted with the type's RGB. It has a zero-height shape and adds no
 * collision boxes. When the block below stops passing func_176196_c, the neighbor handler replaces
 * it with a vanilla block's default state.
 */
package com.zenvitor.mod.blocks;

import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.items.MagicWand;
import com.zenvitor.mod.particles.ParticleSpark;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockRune extends BlockBase {

    /**
     * This is a zero-height square, 0.5 by 0.5, centered in the cell, and the particle code uses
     * its minimum corner.
     */
    protected static final AxisAlignedBB RUNE_AABB = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.0D, 0.75D);

    public static final PropertyEnum<MagicWand.CrystalType> CRYSTAL = PropertyEnum.<MagicWand.CrystalType>func_177709_a("crystal", MagicWand.CrystalType.class);

    public BlockRune(String name) {
        super(name, Material.field_151594_q);
        func_149672_a(SoundType.field_185854_g);
        func_149675_a(true);
        func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(CRYSTAL, MagicWand.CrystalType.POWER));
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {CRYSTAL});
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        MagicWand.CrystalType crys = state.func_177229_b(CRYSTAL);
        ItemStack stack = new ItemStack(ModItems.MAGIC_WAND);
        // A new compound is attached first so the following write has a tag to go into, and the
        // crystal is stored under the key Crystal as the type's name.
        stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74778_a("Crystal",crys.func_176610_l());
        return stack;
    }


    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        if (!this.func_176196_c(worldIn, pos))
        {
            // No drop call comes before this replacement, unlike the crop blocks' handlers.
            worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // Roughly one call in four spawns a spark.
        if(rand.nextFloat() <= 0.25f) {
            // x and z land between 0.25 and 0.75 across the block, matching RUNE_AABB, and y sits
            // 0.05 above the block's floor.
            double x = pos.func_177958_n() + RUNE_AABB.field_72340_a + rand.nextFloat()/2f;
            double y = pos.func_177956_o() + RUNE_AABB.field_72338_b + 0.05d;
            double z = pos.func_177952_p() + RUNE_AABB.field_72339_c + rand.nextFloat()/2f;
            MagicWand.CrystalType crys = stateIn.func_177229_b(CRYSTAL);
            // Each getRGB component is divided by 255, so 255 becomes 1.0 and 51 becomes 0.2.
            Minecraft.func_71410_x().field_71452_i.func_78873_a(new ParticleSpark(worldIn, x, y, z, 0, crys.getRGB()[0]/255f, crys.getRGB()[1]/255f, crys.getRGB()[2]/255f));
        }
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        IBlockState stateDown = worldIn.func_180495_p(pos.func_177977_b());
        Block block = stateDown.func_177230_c();
        // The crop blocks and this block all return false from func_185481_k, so a rune cannot
        // rest on them.
        return block != Blocks.field_150350_a && block.func_185481_k(stateDown);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        MagicWand.CrystalType type = state.func_177229_b(CRYSTAL);
        // The number is found through the type's name and getFromNameWithNumber, not through its
        // ordinal.
        return MagicWand.CrystalType.getFromNameWithNumber(type.func_176610_l()).getValue();

    }

    @Override
    public int func_149750_m(IBlockState state) {
        return 4;
    }

    @Override
    public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) {
        return true;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return RUNE_AABB;
    }

    /**
     * The body is empty, so nothing is added to collidingBoxes and entities meet no collision from
     * the rune.
     */
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // meta is read as a 1-based index, so it must run from 1 to the number of types, with meta
        // 1 selecting values()[0].
        return this.func_176223_P().func_177226_a(CRYSTAL, MagicWand.CrystalType.values()[meta-1]);
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    public boolean func_149721_r(IBlockState state) {
        return false;
    }

    public boolean func_185481_k(IBlockState state) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }
}
