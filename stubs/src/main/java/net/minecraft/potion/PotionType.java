// Stand-in for Minecraft 1.12.2's PotionType: a named potion kind, looked up by its registry name.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.init.PotionTypes;
import net.minecraft.util.ResourceLocation;

public class PotionType {
    private static final Map<String, PotionType> BY_NAME = new LinkedHashMap<String, PotionType>();
    private final String name;

    /** Host: makes and registers a type under the given name ("water" is minecraft:water). */
    public PotionType(String name) {
        this.name = new ResourceLocation(name).toString();
        BY_NAME.put(this.name, this);
    }

    /** Unknown names give the empty type. */
    public static PotionType func_185168_a(String name) {
        PotionType empty = PotionTypes.field_185229_a;
        PotionType t = BY_NAME.get(new ResourceLocation(name).toString());
        return t == null ? empty : t;
    }

    /**
     * This gives the registry name, where the game's PotionType keeps Object's default toString.
     */
    @Override
    public String toString() { return name; }
}
