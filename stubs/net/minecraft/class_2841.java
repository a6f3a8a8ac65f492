// Stand-in for Minecraft's PalettedContainer: 4096 values, a default where none is set.
package net.minecraft;

import java.util.function.Predicate;

public class class_2841<T> {
    private final Object[] values = new Object[4096];
    private final T empty;

    class_2841(T empty) {
        this.empty = empty;
    }

    @SuppressWarnings("unchecked")
    T get(int i) { return values[i] == null ? empty : (T) values[i]; }

    T set(int i, T value) {
        T old = get(i);
        values[i] = value;
        return old;
    }

    public boolean method_19526(Predicate<T> predicate) {
        for (int i = 0; i < values.length; i++) if (predicate.test(get(i))) return true;
        return false;
    }
}
