// Stand-in for Minecraft's Registry: entries kept by Identifier, in registration order.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    final Map<class_2960, T> entries = new LinkedHashMap<>();
    final Map<T, class_2960> ids = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate registration " + id);
        registry.ids.put(entry, id);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.method_29177(), entry);
    }

    /**
     * An unknown id gives null here, where Minecraft's defaulted block and item registries give
     * their air entry.
     */
    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }
}
