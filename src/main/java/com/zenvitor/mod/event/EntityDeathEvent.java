/*
 * With chance 0.2 (nextFloat() <= 0.2F), adds one VENOM_SHARD item entity to a dying shulker's
 * drops, using a new Random per event.
 */
package com.zenvitor.mod.event;

import com.zenvitor.mod.init.ModItems;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityShulker;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class EntityDeathEvent {

    @SubscribeEvent
    public static void ShulkerDeath(LivingDropsEvent e) {
        Random rand = new Random();
        if (e.getEntityLiving() instanceof EntityShulker) {
            if (rand.nextFloat() <= 0.2F ) {
                BlockPos pos = e.getEntityLiving().func_180425_c();
                // The item spawns at the integer coordinates of the entity's block position, which
                // is that block's corner and not the entity's exact location.
                EntityItem item = new EntityItem(e.getEntityLiving().field_70170_p, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(ModItems.VENOM_SHARD));
                e.getDrops().add(item);
            }
        }
    }
}
