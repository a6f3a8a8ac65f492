// Stand-in for Minecraft's NbtCompound: values kept by key.
package net.minecraft;

import java.util.*;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10569(String key, int value) { values.put(key, value); }
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public void method_10538(String key, List<Long> value) { values.put(key, value.stream().mapToLong(Long::longValue).toArray()); }
    /**
     * Returns a copy, where Minecraft returns the stored array itself.
     */
    public long[] method_10565(String key) { return values.get(key) instanceof long[] a ? a.clone() : new long[0]; }
}
