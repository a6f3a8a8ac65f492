// Stand-in for Minecraft's PersistentStateManager: the states in use, and the NBT that a restart saved them to.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Map<String, class_2487> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> read, Supplier<T> create, String id) {
        return (T) loaded.computeIfAbsent(id, k -> saved.containsKey(k) ? read.apply(saved.get(k)) : create.get());
    }

    /** Saves every dirty state to NBT and drops the states in use, so that the next get reads them back. */
    public int restart() {
        int count = 0;
        for (var e : loaded.entrySet()) {
            if (e.getValue().dirty) {
                saved.put(e.getKey(), e.getValue().method_75(new class_2487()));
                count++;
            }
        }
        loaded.clear();
        return count;
    }
}
