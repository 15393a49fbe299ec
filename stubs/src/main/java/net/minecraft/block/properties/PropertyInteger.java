// Stand-in for Minecraft 1.12.2's PropertyInteger: an int property holding min..max.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableSet;
import java.util.Collection;

/**
 * Holds min..max under the game's range rule, but lacks equals, hashCode and parsing.
 */
public class PropertyInteger extends PropertyHelper<Integer> {
    private final ImmutableSet<Integer> values;

    protected PropertyInteger(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0 || max <= min) throw new IllegalArgumentException("Bad range " + min + ".." + max + " for " + name);
        ImmutableSet.Builder<Integer> b = ImmutableSet.builder();
        for (int i = min; i <= max; i++) b.add(i);
        values = b.build();
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    public Collection<Integer> func_177700_c() { return values; }

    public String func_177702_a(Integer value) { return value.toString(); }
}
