// Stand-in for Minecraft 1.12.2's Enchantment: numeric ids, names and max levels of a few vanilla enchantments.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

public class Enchantment {
    private static final Map<Integer, Enchantment> BY_ID = new LinkedHashMap<Integer, Enchantment>();
    private final int id;
    private final String name;
    private final int maxLevel;

    static {
        // Only these eight enchantments exist here, while Minecraft registers every vanilla
        // enchantment.
        new Enchantment(0, "protection", 4);
        new Enchantment(16, "sharpness", 5);
        new Enchantment(21, "looting", 3);
        new Enchantment(32, "efficiency", 5);
        new Enchantment(33, "silk_touch", 1);
        new Enchantment(34, "unbreaking", 3);
        new Enchantment(35, "fortune", 3);
        new Enchantment(70, "mending", 1);
    }

    /** Host: makes and registers an enchantment under its numeric id and name (minecraft:name). */
    public Enchantment(int id, String name, int maxLevel) {
        this.id = id;
        this.name = name;
        this.maxLevel = maxLevel;
        BY_ID.put(id, this);
    }

    public static Enchantment func_185262_c(int id) { return BY_ID.get(id); }

    public static int func_185258_b(Enchantment e) { return e == null ? -1 : e.id; }

    public static Enchantment func_180305_b(String location) {
        String n = location.startsWith("minecraft:") ? location.substring(10) : location;
        for (Enchantment e : BY_ID.values()) if (e.name.equals(n)) return e;
        return null;
    }

    public int func_77325_b() { return maxLevel; }

    public int func_77319_d() { return 1; }

    public String func_77320_a() { return "enchantment." + name; }

    @Override
    public String toString() { return "minecraft:" + name; }
}
