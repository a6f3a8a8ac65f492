// Stand-in for Minecraft's ChunkPos: a column of 16 x 16 blocks, packed into a long as x low, z high.
package net.minecraft;

public class class_1923 {
    public final int field_9181, field_9180;

    public class_1923(int x, int z) {
        field_9181 = x;
        field_9180 = z;
    }

    public class_1923(long packed) {
        this((int) packed, (int) (packed >> 32));
    }

    public class_1923(class_2338 pos) {
        this(pos.method_10263() >> 4, pos.method_10260() >> 4);
    }

    public long method_8324() {
        return (field_9181 & 0xFFFFFFFFL) | ((long) field_9180 << 32);
    }

    public class_2338 method_33943(int y) {
        return method_35231(8, y, 8);
    }

    public class_2338 method_35231(int x, int y, int z) {
        return new class_2338((field_9181 << 4) + x, y, (field_9180 << 4) + z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1923 c && c.field_9181 == field_9181 && c.field_9180 == field_9180;
    }

    /**
     * Hashes the packed long, unlike Minecraft's ChunkPos, which mixes x and z with its own
     * formula, so hash-ordered iteration differs.
     */
    @Override
    public int hashCode() {
        return Long.hashCode(method_8324());
    }
}
