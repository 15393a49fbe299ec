// Stand-in for Minecraft 1.12.2's RegistryNamespaced: only what the mod calls, for running it without the game.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> {
    private final Map<K, V> byKey = new HashMap<K, V>();
    private final Map<V, K> byValue = new HashMap<V, K>();

    public void func_82595_a(K key, V value) {
        byKey.put(key, value);
        byValue.put(value, key);
    }

    public V func_82594_a(K key) { return byKey.get(key); }
    public K func_177774_c(V value) { return byValue.get(value); }
}
