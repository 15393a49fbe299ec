// Stand-in for Minecraft 1.12.2's PropertyEnum: an enum property; values are named by IStringSerializable.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.util.IStringSerializable;

/**
 * Rejects duplicate value names as the game does, yet lacks its equals, hashCode and parsing by
 * name.
 */
public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
    private final ImmutableSet<T> values;

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowed) {
        super(name, valueClass);
        values = ImmutableSet.copyOf(allowed);
        Set<String> names = new HashSet<String>();
        for (T v : values)
            if (!names.add(v.func_176610_l())) throw new IllegalArgumentException("Two values named " + v.func_176610_l() + " in " + name);
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return new PropertyEnum<T>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }

    public Collection<T> func_177700_c() { return values; }

    public String func_177702_a(T value) { return value.func_176610_l(); }
}
