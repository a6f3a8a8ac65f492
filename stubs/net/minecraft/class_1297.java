// Stand-in for Minecraft's Entity: a named body with a position, a velocity, a fall distance and a box.
package net.minecraft;

import game.Console;

import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    private static long count;
    public final String name;
    private final UUID uuid;
    private final float width, height;
    protected class_1937 world;
    private class_243 pos = new class_243(0, 0, 0), velocity = pos;
    public float field_6017;

    public class_1297(String name, class_1937 world, UUID uuid, float width, float height) {
        this.name = name;
        this.world = world;
        this.uuid = uuid;
        this.width = width;
        this.height = height;
    }

    public static UUID nextUuid() { return new UUID(0, ++count); }

    public UUID method_5667() { return uuid; }
    public String method_5820() { return uuid.toString(); }
    public class_1937 method_37908() { return world; }
    public MinecraftServer method_5682() { return world.method_8503(); }
    public class_243 method_19538() { return pos; }
    public void setPos(class_243 pos) { this.pos = pos; }
    public double method_23318() { return pos.field_1351; }
    public class_2338 method_24515() { return class_2338.method_49638(pos); }
    public class_1923 method_31476() { return new class_1923(method_24515()); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public class_8109 method_48923() { return class_8109.INSTANCE; }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    public boolean method_5747(float fallDistance, float multiplier, class_1282 source) { return false; }
    public boolean method_5816() { return world.method_8320(method_24515()).method_51176(); }

    public class_238 method_5829() {
        return new class_238(pos.field_1352 - width / 2, pos.field_1351, pos.field_1350 - width / 2, pos.field_1352 + width / 2, pos.field_1351 + height, pos.field_1350 + width / 2);
    }

    /**
     * Always moves the entity and returns true, and ignores flags, yaw and pitch, which
     * Minecraft's teleport applies.
     */
    public boolean method_48105(class_3218 target, double x, double y, double z, Set<?> flags, float yaw, float pitch) {
        ((class_3218) world).entities.remove(this);
        target.entities.add(this);
        world = target;
        pos = new class_243(x, y, z);
        Console.say("teleport " + name + " to " + target.method_27983() + " " + pos);
        return true;
    }
}
