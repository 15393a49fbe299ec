/*
 * Handles anvil updates where the right stack is ENCHANTMENT_BOOST_POTION and the left stack
 * passes func_77948_v. On a copy of the left item, every enchantment whose func_77325_b() exceeds
 * 1 gains one "lvl" per potion in the right stack, and the cost is summed per raise.
 */
package com.zenvitor.mod.event;

import com.zenvitor.mod.init.ModItems;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class EnchantmentBoostEvent {

    @SubscribeEvent
    public static void EnchantBoost(AnvilUpdateEvent e) {
        ItemStack inL = e.getLeft();
        ItemStack inR = e.getRight();
        if (inL.func_77948_v() && inR.func_77973_b() == ModItems.ENCHANTMENT_BOOST_POTION) {
            ItemStack out = inL.func_77946_l();
            out.func_77986_q().func_74745_c();
            int cost = 0;
            for (int j = 0; j < inR.func_190916_E(); j++)
                for (int i = 0; i < out.func_77986_q().func_74745_c(); ++i) {
                    NBTTagCompound ench = (NBTTagCompound) out.func_77986_q().func_179238_g(i);
                    Enchantment enchant = Enchantment.func_185262_c(ench.func_74762_e("id"));
                    if (enchant.func_77325_b() > 1) {
                        short level = ench.func_74765_d("lvl");
                        if (enchant.func_77325_b() <= level) {
                            // Integer division makes the extra cost step every 20 levels. Example:
                            // an enchantment at lvl 3 with func_77325_b() of 5, boosted with three
                            // potions, costs 5 (3 to 4), then 5 (4 to 5), then 10 + (5/20)*5 = 10
                            // (5 to 6), for a total of 20.
                            cost += 10 + (level / 20) * 5;
                        } else {
                            cost += 5;
                        }
                        ench.func_74777_a("lvl", (short)(level + 1));
                    }
                }
            // Interned comparison: renaming costs one more level when the name is set, non-empty
            // and differs.
            if (e.getName() != null && e.getName().intern() != "" && e.getName().intern() != inL.func_82833_r().intern()) {
                cost++;
                out.func_151001_c(e.getName());
            }

            // The anvil consumes up to 64 potions, even though each potion in the stack has
            // already been counted as one level above.
            e.setMaterialCost(64);
            e.setCost(cost);
            e.setOutput(out);
        }
    }
}
