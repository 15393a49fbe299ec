/*
 * Maps stat ids to translation keys in a shared static HashMap; getDisplayName returns the key,
 * not translated text, and addStat overwrites an existing id. register adds the three known stats.
 */
package com.zenvitor.mod.init;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.util.text.TextFormatting;

public class StatsDisplayName {

    private static Map<String, String> statNames = Maps.newHashMap();

    public static String getDisplayName(String statId){
        if (statNames.containsKey(statId)){
            return statNames.get(statId);
        }
        // Unknown ids, including null, yield the word null in red.
        return TextFormatting.RED + "null";
    }

    public static void addStat(String statId, String translateKey){
        statNames.put(statId, translateKey);
    }

    public static void register(){
        addStat("Productivity", "item.magical_ore_dust.info.productivity");
        addStat("Efficiency", "item.magical_ore_dust.info.efficiency");
        addStat("Power", "item.magical_ore_dust.info.power");
    }
}
