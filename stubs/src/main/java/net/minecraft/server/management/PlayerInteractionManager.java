// Stand-in for Minecraft 1.12.2's PlayerInteractionManager: the game's own right-click, item use and block breaking.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

/**
 * Unlike Forge's, no RightClickBlock or RightClickItem event is posted and item cooldowns are not
 * checked.
 */
public class PlayerInteractionManager {
    // Right-click on a block: the block reacts, unless the player sneaks with something in hand; else the held item is used on it.
    public static EnumActionResult processRightClickBlock(EntityPlayer player, World world, EnumHand hand, BlockPos pos, EnumFacing side, float hx, float hy, float hz) {
        ItemStack stack = player.func_184586_b(hand);
        boolean holding = !player.func_184614_ca().func_190926_b() || !player.func_184592_cb().func_190926_b();
        if (!(player.func_70093_af() && holding)) {
            IBlockState s = world.func_180495_p(pos);
            if (s.func_177230_c().func_180639_a(world, pos, s, player, hand, side, hx, hy, hz)) return EnumActionResult.SUCCESS;
        }
        if (stack.func_190926_b()) return EnumActionResult.PASS;
        int count = stack.func_190916_E();
        EnumActionResult r = stack.func_77973_b().func_180614_a(player, world, pos, hand, side, hx, hy, hz);
        if (player.func_184812_l_()) stack.func_190920_e(count);
        return r;
    }

    // Right-click in the air; an item that starts being used is finished after its use duration, while the world runs.
    public static EnumActionResult processRightClick(EntityPlayer player, World world, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b()) return EnumActionResult.PASS;
        ActionResult<ItemStack> r = stack.func_77973_b().func_77659_a(world, player, hand);
        ItemStack out = r.func_188398_b();
        if (out != stack || out.func_190916_E() != stack.func_190916_E()) player.func_184611_a(hand, out.func_190926_b() ? ItemStack.field_190927_a : out);
        for (int i = 0; player.func_184587_cr() && i < 100000; i++) {
            world.tick();
            if (!world.field_72996_f.contains(player)) player.func_70071_h_();
        }
        return r.func_188397_a();
    }

    // Breaking a block by hand: BreakEvent, the tool's wear, removal, then the drops if the player can harvest it; in
    // survival, unbreakable blocks (hardness below 0) stay.
    public static boolean tryHarvestBlock(EntityPlayerMP player, World world, BlockPos pos) {
        IBlockState s = world.func_180495_p(pos);
        if (!player.func_184812_l_() && s.func_185887_b(world, pos) < 0) return false;
        if (world.func_175623_d(pos) || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, s, player))) return false;
        Block block = s.func_177230_c();
        if (player.func_184812_l_()) return block.removedByPlayer(s, world, pos, player, false);
        ItemStack tool = player.func_184614_ca(), copy = tool.func_77946_l();
        TileEntity te = world.func_175625_s(pos);
        boolean canHarvest = block.canHarvestBlock(world, pos, player);
        if (!tool.func_190926_b()) tool.func_77973_b().func_179218_a(tool, world, s, pos, player);
        boolean removed = block.removedByPlayer(s, world, pos, player, canHarvest);
        // No experience drops here, unlike the game, which drops the BreakEvent's experience.
        if (removed && canHarvest) block.func_180657_a(world, player, pos, s, te, copy);
        return removed;
    }
}
