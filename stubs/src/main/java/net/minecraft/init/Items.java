// Stand-in for Minecraft 1.12.2's Items: the vanilla items the mod and its tests use, named minecraft:<name>.
package net.minecraft.init;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class Items {
    private static final List<Item> ALL = new ArrayList<Item>();
    public static final Item field_190931_a = make("air", new Item());
    public static final Item field_151042_j = make("iron_ingot", new Item());
    public static final Item field_151043_k = make("gold_ingot", new Item());
    public static final Item field_151044_h = make("coal", new Item().func_77627_a(true));
    public static final Item field_151045_i = make("diamond", new Item());
    public static final Item field_151054_z = make("bowl", new Item());
    public static final Item field_151069_bo = make("glass_bottle", new Item());
    /**
     * A plain Item here, where the game uses its own potion class; the bottles, coal and skull are
     * likewise plain.
     */
    public static final Item field_151068_bn = make("potion", new Item().func_77625_d(1));
    public static final Item field_151062_by = make("experience_bottle", new Item());
    public static final Item field_185157_bK = make("dragon_breath", new Item());
    public static final Item field_151144_bL = make("skull", new Item().func_77627_a(true));
    public static final Item field_151035_b = make("iron_pickaxe", new ItemPickaxe(Item.ToolMaterial.IRON));
    public static final Item field_151046_w = make("diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.DIAMOND));

    private static Item make(String name, Item item) {
        item.func_77655_b(name).setRegistryName("minecraft:" + name);
        ALL.add(item);
        return item;
    }

    /** Host: every vanilla item above, for Bootstrap to register in ForgeRegistries.ITEMS. */
    public static List<Item> values() { return Collections.unmodifiableList(ALL); }
}
