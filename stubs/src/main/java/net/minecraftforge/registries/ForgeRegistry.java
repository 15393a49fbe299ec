// Stand-in for Forge's ForgeRegistry: a simple insertion-ordered registry keyed by the entries' registry names.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final String defaultKey;
    private final Map<String, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    // defaultKey (may be null): the entry getValue returns for unknown names, as Forge's blocks/items registries (air).
    public ForgeRegistry(Class<V> type, String defaultKey) {
        this.type = type;
        this.defaultKey = defaultKey;
    }

    public Class<V> getRegistrySuperType() {
        return type;
    }

    public void register(V value) {
        if (value == null) throw new NullPointerException("Can't register null in " + type.getSimpleName());
        ResourceLocation name = value instanceof IForgeRegistryEntry ? ((IForgeRegistryEntry<?>) value).getRegistryName() : null;
        if (name == null) throw new IllegalArgumentException("Can't register " + value + " without a registry name");
        // A second entry under the same name silently replaces the first here; Forge rejects such
        // a duplicate unless overrides are allowed.
        V old = byName.put(name.toString(), value);
        if (old != null) keys.remove(old);
        keys.put(value, name);
    }

    @SafeVarargs
    public final void registerAll(V... values) {
        for (V v : values) register(v);
    }

    public boolean containsKey(ResourceLocation key) {
        return byName.containsKey(key.toString());
    }

    public V getValue(ResourceLocation key) {
        V v = byName.get(key.toString());
        return v == null && defaultKey != null ? byName.get(defaultKey) : v;
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    public Set<ResourceLocation> getKeys() {
        Set<ResourceLocation> s = new LinkedHashSet<>();
        for (V v : byName.values()) s.add(keys.get(v));
        return s;
    }

    public Collection<V> getValuesCollection() {
        return Collections.unmodifiableCollection(byName.values());
    }

    public Iterator<V> iterator() {
        return getValuesCollection().iterator();
    }
}
