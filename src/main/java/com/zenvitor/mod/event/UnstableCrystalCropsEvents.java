/*
 * Handles harvests of CRYSTAL_UNSTABLE_CROPS that have a harvester. A mature crop broken while the
 * harvester's func_184592_cb() stack is a CONTAINMENT_SHELL keeps its normal drops and uses up one
 * shell. Every other harvest clears the drops and calls func_72876_a at the block centre with 2.0F
 * and true.
 */
package com.zenvitor.mod.event;

import com.zenvitor.mod.blocks.BlockUnstableCrystalCrops;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.init.ModItems;

import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class UnstableCrystalCropsEvents {

    @SubscribeEvent
    public static void BreakCrystal(BlockEvent.HarvestDropsEvent e) {
        if (e.getState().func_177230_c() == ModBlocks.CRYSTAL_UNSTABLE_CROPS) {
            if (e.getHarvester() != null) {
                if (e.getHarvester().func_184592_cb().func_77973_b() == ModItems.CONTAINMENT_SHELL
                        && ((BlockUnstableCrystalCrops) e.getState().func_177230_c()).isMaxAge(e.getState())) {
                    e.getHarvester().func_184592_cb().func_190918_g(1);
                } else {
                    e.getDrops().clear();
                    // Adding 0.5 on each axis centres the call in the block. The first argument is
                    // null.
                    e.getWorld().func_72876_a(null, e.getPos().func_177958_n() + 0.5D, e.getPos().func_177956_o() + 0.5D, e.getPos().func_177952_p() + 0.5D, 2.0F, true);
                }
            }
        }
    }
}
