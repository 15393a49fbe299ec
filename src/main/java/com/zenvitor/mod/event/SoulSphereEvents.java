/*
 * Fills a soul sphere in the killer's inventory on a living death. The victim must not be a
 * player, the killer (func_76364_f) must be a player, and the victim's id must not appear in
 * Config.transformationPotionBlacklist. The chance is 0.45 when func_184222_aU() passes and 0.2
 * otherwise. The first sphere found without data is filled and the scan stops.
 */
package com.zenvitor.mod.event;

import com.zenvitor.mod.init.Config;
import com.zenvitor.mod.init.ModItems;

import java.util.Random;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class SoulSphereEvents {

    @SubscribeEvent
    public static void fillSoulSphere(LivingDeathEvent e) {
        if (!(e.getEntity() instanceof EntityPlayer)) {
            if (e.getSource().func_76364_f() instanceof EntityPlayer) {
                // Matching uses exact string equals, and the loop keeps running after a hit; any
                // single match is enough to block the fill.
                Boolean allowed = true;
                String entityID = EntityList.func_191301_a(e.getEntity()).toString().intern();
                for (String id : Config.transformationPotionBlacklist) {
                    if (id.equals(entityID)) {
                        allowed = false;
                    }
                }
                if (allowed) {
                    EntityPlayer player = (EntityPlayer)e.getSource().func_76364_f();
                    Random rand = new Random();
                    // The same func_184222_aU() check decides the "isSoulBoss" flag below, so
                    // exactly the entities given the 0.2 chance are the ones marked with that
                    // flag.
                    float chance = e.getEntity().func_184222_aU() ? 0.45F : 0.2F;
                    if (rand.nextFloat() <= chance) {
                        // Slots are scanned in index order. A sphere that already holds "SoulID"
                        // or "SoulData" is skipped, and the break after the first fill means one
                        // kill fills at most one sphere.
                        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i ++ ) {
                            ItemStack stack = player.field_71071_by.func_70301_a(i);
                            if (stack.func_77973_b() == ModItems.SOUL_SPHERE) {
                                // An empty compound is attached when the stack has none, so the
                                // func_77978_p() reads and writes below always have a compound to
                                // use.
                                if (!stack.func_77942_o()) {
                                    stack.func_77982_d(new NBTTagCompound());
                                }
                                if (!stack.func_77978_p().func_74764_b("SoulID")) {
                                    stack.func_77978_p().func_74778_a("SoulID", EntityList.func_191301_a(e.getEntity()).toString());
                                    if (!e.getEntity().func_184222_aU()) {
                                        stack.func_77978_p().func_74757_a("isSoulBoss", true);
                                    }
                                    break;
                                }
                            }
                            if (stack.func_77973_b() == ModItems.DRAGON_SOUL_SPHERE) {
                                if (!stack.func_77942_o()) {
                                    stack.func_77982_d(new NBTTagCompound());
                                }
                                if (!stack.func_77978_p().func_74764_b("SoulData")) {
                                    NBTTagCompound data = new NBTTagCompound();
                                    NBTTagCompound entityData = new NBTTagCompound();
                                    // The snapshot from func_189511_e is stored with "Health" set
                                    // to the func_110138_aP() value and "Fire" set to -1.
                                    // UUIDLeast, UUIDMost, HurtTime, Motion and Pos are removed,
                                    // and "id" is set. The final layout is SoulData → { Id, Data
                                    // }, with the entity id stored both as Id and inside Data.
                                    e.getEntity().func_189511_e(entityData);
                                    entityData.func_74776_a("Health", ((EntityLivingBase)e.getEntity()).func_110138_aP());
                                    entityData.func_74777_a("Fire", (short)-1);
                                    entityData.func_82580_o("UUIDLeast");
                                    entityData.func_82580_o("UUIDMost");
                                    entityData.func_82580_o("HurtTime");
                                    entityData.func_82580_o("Motion");
                                    entityData.func_82580_o("Pos");
                                    entityData.func_74778_a("id", EntityList.func_191301_a(e.getEntity()).toString());
                                    data.func_74778_a("Id", EntityList.func_191301_a(e.getEntity()).toString());
                                    data.func_74782_a("Data", entityData);
                                    stack.func_77978_p().func_74782_a("SoulData", data);
                                    if (!e.getEntity().func_184222_aU()) {
                                        stack.func_77978_p().func_74757_a("isSoulBoss", true);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
