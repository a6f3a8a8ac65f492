// Stand-in for Minecraft's ServerChunkManager: a ticket loads its chunk and keeps it.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3215 {
    private final class_3218 world;
    final Set<Long> tickets = new HashSet<>();

    class_3215(class_3218 world) {
        this.world = world;
    }

    public <T> void method_17297(class_3230<T> type, class_1923 pos, int radius, T argument) {
        world.chunk(pos);
        tickets.add(pos.method_8324());
    }
}
