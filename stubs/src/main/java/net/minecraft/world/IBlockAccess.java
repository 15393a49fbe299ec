// Stand-in for Minecraft 1.12.2's IBlockAccess: read access to blocks and tile entities.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess {
    TileEntity func_175625_s(BlockPos pos);

    IBlockState func_180495_p(BlockPos pos);

    int func_175626_b(BlockPos pos, int lightValue);

    boolean func_175623_d(BlockPos pos);
}
