// Stand-in for Minecraft 1.12.2's StatList: only what the mod calls, for running it without the game.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;

public class StatList {
    private static final Map<Item, StatBase> USE_ITEM = new HashMap<Item, StatBase>();

    /** "Used" count statistic of an item, named after its registry name. */
    public static StatBase func_188057_b(Item item) {
        StatBase stat = USE_ITEM.get(item);
        if (stat == null) {
            stat = new StatBase("stat.useItem." + item.getRegistryName());
            USE_ITEM.put(item, stat);
        }
        return stat;
    }
}
