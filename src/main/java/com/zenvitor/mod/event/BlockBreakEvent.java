/*
 * Listens to harvest-drop events with two handlers. BreakTesseract cancels a tesseract's drops
 * when the harvester fails the func_184812_l_ check. It puts a default-state TESSERACT back in
 * place and sets the new tile entity's transformType to "destroy". BreakBlock adds leaf items
 * depending on the held blade, the world and time of day. It also gives the UNSTABLE_PICKAXE a 5%
 * chance to turn three specific block states into crystals.
 */
package com.zenvitor.mod.event;

import com.zenvitor.mod.Utils.RenderUtils;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.tileentity.TETesseract;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class BlockBreakEvent {

    @SubscribeEvent
    public static void BreakTesseract(BlockEvent.HarvestDropsEvent e) {
        // Events with no harvester leave the drops untouched.
        if (e.getHarvester() != null) {
            if (e.getState().func_177230_c() == ModBlocks.TESSERACT) {
                if (!e.getHarvester().func_184812_l_()) {
                    e.getDrops().clear();
                    // The block is written back at the same position before the tile entity is
                    // read, so the lookup finds the entity of the fresh placement. transformType
                    // is set only if that entity is a TETesseract.
                    e.getWorld().func_175656_a(e.getPos(), ModBlocks.TESSERACT.func_176223_P());
                    TileEntity te = e.getWorld().func_175625_s(e.getPos());
                    if (te instanceof TETesseract) {
                        ((TETesseract) te).transformType = "destroy";
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void BreakBlock(BlockEvent.HarvestDropsEvent e) {
        // A new Random is created for each event.
        Random rand = new Random();
        if (e.getHarvester() != null) { //Block leaves drops
            if (e.getState().func_177230_c() == Blocks.field_150362_t ||
                    e.getState().func_177230_c() == Blocks.field_150361_u) {
                if (e.getHarvester().func_184614_ca().func_77973_b() == ModItems.BLADE) {
                    // nextInt(2) + 1 gives 1 or 2 items. Adding to the list keeps the block's
                    // normal drops instead of replacing them.
                    e.getDrops().add(new ItemStack(ModItems.LEAF, rand.nextInt(2) + 1));
                } else if (e.getHarvester().func_184614_ca().func_77973_b() == ModItems.INFUSED_BLADE) {
                    // With the INFUSED_BLADE there are three outcomes. If the provider check
                    // fails, only plain leaves drop. If it passes, func_72935_r picks between
                    // sunny and night leaves, and each special leaf comes with about a 75% chance;
                    // otherwise a plain leaf drops.
                    if (e.getWorld().field_73011_w.func_76569_d()) {
                        if (e.getWorld().func_72935_r()) { //Day Leaf
                            if (rand.nextFloat() <= 0.75) {
                                e.getDrops().add(new ItemStack(ModItems.SUNNY_LEAF, rand.nextInt(2) + 1));
                                for (int i = 0; i < 10; i++) {
                                    // Spawns ten sparks at random points inside the block's unit
                                    // cube. Each spark gets a random size-like argument from 0 to
                                    // 3 and the colour (255, 255, 0). The night branch uses (0, 0,
                                    // 255).
                                    RenderUtils.spawnSparkFromServertoClient(e.getWorld(), e.getPos().func_177958_n() + rand.nextDouble(),
                                            e.getPos().func_177956_o() + rand.nextDouble(),
                                            e.getPos().func_177952_p() + rand.nextDouble(),
                                            rand.nextInt(4), 255, 255, 0);
                                }
                            } else {
                                e.getDrops().add(new ItemStack(ModItems.LEAF, rand.nextInt(2) + 1));
                            }
                        } else { //Night Leaf
                            if (rand.nextFloat() <= 0.75) {
                                e.getDrops().add(new ItemStack(ModItems.NIGHT_LEAF, rand.nextInt(2) + 1));
                                for (int i = 0; i < 10; i++) {
                                    RenderUtils.spawnSparkFromServertoClient(e.getWorld(), e.getPos().func_177958_n() + rand.nextDouble(),
                                            e.getPos().func_177956_o() + rand.nextDouble(),
                                            e.getPos().func_177952_p() + rand.nextDouble(),
                                            rand.nextInt(4), 0, 0, 255);
                                }
                            } else {
                                e.getDrops().add(new ItemStack(ModItems.LEAF, rand.nextInt(2) + 1));
                            }
                        }
                    } else {
                        e.getDrops().add(new ItemStack(ModItems.LEAF, rand.nextInt(2) + 1));
                    }
                }
            }
            // This check sits outside the block test above, so it runs for every harvested block,
            // not just the two listed.
            if (e.getHarvester().func_184614_ca().func_77973_b() == ModItems.UNSTABLE_PICKAXE) {
                if (rand.nextFloat() <= 0.05) {
                    // The comparison is against each block's default state by identity, so any
                    // other state of the same block never matches. The three states differ, so at
                    // most one branch fires, replacing all drops with one crystal and applying 19
                    // damage to the held stack.
                    if (e.getState() == Blocks.field_150348_b.func_176223_P()) {
                        e.getDrops().clear();
                        e.getDrops().add(new ItemStack(ModItems.CRYSTAL_POWER));
                        e.getHarvester().func_184614_ca().func_77972_a(19, e.getHarvester());
                    }
                    if (e.getState() == Blocks.field_150424_aL.func_176223_P()) {
                        e.getDrops().clear();
                        e.getDrops().add(new ItemStack(ModItems.CRYSTAL_PROTECTION));
                        e.getHarvester().func_184614_ca().func_77972_a(19, e.getHarvester());
                    }
                    if (e.getState() == Blocks.field_150377_bs.func_176223_P()) {
                        e.getDrops().clear();
                        e.getDrops().add(new ItemStack(ModItems.CRYSTAL_MIND));
                        e.getHarvester().func_184614_ca().func_77972_a(19, e.getHarvester());
                    }
                }
            }
        }
    }
}
