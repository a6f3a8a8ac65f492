// Stand-in for Minecraft's LivingEntity: health, death, fall damage and targeting.
package net.minecraft;

import game.Console;

import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    private float health;
    protected class_1309 attacker;

    public class_1309(String name, class_1937 world, UUID uuid, float width, float height, float health) {
        super(name, world, uuid, width, height);
        this.health = health;
    }

    public float method_6032() { return health; }
    public class_1310 method_6046() { return class_1310.field_6290; }
    public boolean method_18395(class_1309 target) { return target.health > 0; }
    public class_1309 method_49107() { return attacker; }
    public class_1309 method_6065() { return attacker; }
    protected void method_16078() {}

    /**
     * Each hit takes its full amount at once, with no armor or hurt cooldown as Minecraft's
     * LivingEntity applies.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (health <= 0) return false;
        health -= amount;
        Console.say(name + " hurt by " + source.name() + " " + amount + ", health " + Math.max(0, health));
        if (health <= 0) {
            Console.say(name + " died");
            method_16078();
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        }
        return true;
    }

    @Override
    public boolean method_5747(float fallDistance, float multiplier, class_1282 source) {
        int damage = (int) Math.ceil((fallDistance - 3) * multiplier);
        return damage > 0 && method_5643(source, damage);
    }
}
