// Stand-in for Minecraft's RegistryKey: one interned key per registry and value id, so keys compare by identity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5321<T> {
    private static final Map<String, class_5321<?>> KEYS = new HashMap<>();
    private final class_2960 value;

    private class_5321(class_2960 value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    private static <T> class_5321<T> of(String registry, class_2960 value) {
        return (class_5321<T>) KEYS.computeIfAbsent(registry + "/" + value, k -> new class_5321<>(value));
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return of(registry.value.toString(), value);
    }

    public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) {
        return of("minecraft:root", registry);
    }

    public class_2960 method_29177() {
        return value;
    }

    /**
     * Prints only the value's id, where Minecraft prints ResourceKey[registry / value].
     */
    @Override
    public String toString() {
        return value.toString();
    }
}
