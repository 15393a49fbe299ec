// Stand-in for Minecraft 1.12.2's PropertyDirection: an EnumFacing property.
package net.minecraft.block.properties;

import java.util.Collection;
import net.minecraft.util.EnumFacing;

/**
 * EnumFacing property over the directions it is given.
 */
public class PropertyDirection extends PropertyEnum<EnumFacing> {
    protected PropertyDirection(String name, Collection<EnumFacing> values) {
        super(name, EnumFacing.class, values);
    }

    public static PropertyDirection func_177713_a(String name, Collection<EnumFacing> values) {
        return new PropertyDirection(name, values);
    }
}
