// Stand-in for Minecraft 1.12.2's BlockStateContainer: builds every state of a block from its properties.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.*;
import java.util.regex.Pattern;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Builds every state as the cartesian product of the properties sorted by name, takes the first
 * combination as the base state, and checks names and values against the game's pattern. Unlike
 * the game it does not reject a property with fewer than two values: one value passes, and none
 * leaves no states at all, so asking for the base state throws. States share one table keyed by
 * the whole value map, and each state passes only material, hardness, bounding box and rotation
 * through to its block.
 */
public class BlockStateContainer {
    private static final Pattern NAME = Pattern.compile("^[a-z0-9_]+$");
    private final Block block;
    private final ImmutableList<IBlockState> validStates;

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        TreeMap<String, IProperty<?>> byName = new TreeMap<String, IProperty<?>>();
        for (IProperty<?> p : properties) {
            check(block, p.func_177701_a());
            for (Object v : p.func_177700_c()) check(block, name(p, v));
            if (byName.put(p.func_177701_a(), p) != null) throw new IllegalArgumentException(block + ": duplicate property " + p.func_177701_a());
        }
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
        combos.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
        for (IProperty<?> p : byName.values()) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
            for (Map<IProperty<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : p.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<IProperty<?>, Comparable<?>>(c);
                    m.put(p, v);
                    next.add(m);
                }
            combos = next;
        }
        Map<Map<IProperty<?>, Comparable<?>>, IBlockState> table = new HashMap<Map<IProperty<?>, Comparable<?>>, IBlockState>();
        ImmutableList.Builder<IBlockState> states = ImmutableList.builder();
        for (Map<IProperty<?>, Comparable<?>> c : combos) {
            StateImplementation s = new StateImplementation(block, ImmutableMap.copyOf(c), table);
            table.put(s.values, s);
            states.add(s);
        }
        validStates = states.build();
    }

    private static void check(Block block, String name) {
        if (!NAME.matcher(name).matches()) throw new IllegalArgumentException("Block: " + block.getClass() + " has invalid property name or value: " + name);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static String name(IProperty p, Object value) {
        return p.func_177702_a((Comparable) value);
    }

    public ImmutableList<IBlockState> func_177619_a() { return validStates; }

    public IBlockState func_177621_b() { return validStates.get(0); }

    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> values;
        private final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> table;

        StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values, Map<Map<IProperty<?>, Comparable<?>>, IBlockState> table) {
            this.block = block;
            this.values = values;
            this.table = table;
        }

        public Collection<IProperty<?>> func_177227_a() { return values.keySet(); }

        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> v = values.get(property);
            if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
            return property.func_177699_b().cast(v);
        }

        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Comparable<?> v = values.get(property);
            if (v == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
            if (v.equals(value)) return this;
            if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this + ", it is not an allowed value");
            Map<IProperty<?>, Comparable<?>> key = new HashMap<IProperty<?>, Comparable<?>>(values);
            key.put(property, value);
            return table.get(key);
        }

        public Block func_177230_c() { return block; }

        public Material func_185904_a() { return block.func_149688_o(this); }

        public float func_185887_b(World world, BlockPos pos) { return block.func_176195_g(this, world, pos); }

        public AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return block.func_185496_a(this, world, pos); }

        public IBlockState func_185907_a(Rotation rot) { return block.func_185499_a(this, rot); }

        public String toString() {
            StringBuilder sb = new StringBuilder(String.valueOf(block.getRegistryName()));
            if (!values.isEmpty()) {
                sb.append('[');
                for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet())
                    sb.append(sb.charAt(sb.length() - 1) == '[' ? "" : ",").append(e.getKey().func_177701_a()).append('=').append(name(e.getKey(), e.getValue()));
                sb.append(']');
            }
            return sb.toString();
        }
    }
}
