// Stand-in for Minecraft's ServerPlayerEntity: the spawn point, and the client following it to another world.
package net.minecraft;

import game.Console;

import java.util.Set;
import java.util.UUID;

public class class_3222 extends class_1657 {
    private class_5321<class_1937> spawnDimension = class_1937.field_25179;
    private class_2338 spawnPos;

    public class_3222(class_3218 world, UUID uuid) {
        super(world, uuid);
    }

    public class_5321<class_1937> method_26281() { return spawnDimension; }
    public class_2338 method_26280() { return spawnPos; }
    public class_2168 method_5671() { return new class_2168(this); }

    public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) {
        spawnDimension = pos == null ? class_1937.field_25179 : dimension;
        spawnPos = pos;
        if (sendMessage) Console.say("respawn point set to " + spawnDimension + " " + pos);
    }

    /**
     * Copies only the spawn point; Minecraft's copyFrom also carries over other state, such as the
     * ender chest.
     */
    public void method_14203(class_3222 old, boolean alive) {
        spawnDimension = old.spawnDimension;
        spawnPos = old.spawnPos;
    }

    @Override
    public boolean method_48105(class_3218 target, double x, double y, double z, Set<?> flags, float yaw, float pitch) {
        super.method_48105(target, x, y, z, flags, yaw, pitch);
        if (class_310.method_1551() != null) class_310.method_1551().joinWorld(target);
        return true;
    }
}
