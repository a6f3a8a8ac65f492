// Stand-in for Minecraft's IronGolemEntity: who it is angry at, and for how long.
package net.minecraft;

import java.util.UUID;

public class class_1439 extends class_1309 {
    public UUID angryAt;
    public int angerTime;

    public class_1439(class_1937 world, UUID uuid) {
        super("iron_golem", world, uuid, 1.4f, 2.7f, 100);
    }

    public void method_29513(UUID angryAt) { this.angryAt = angryAt; }
    public void method_29514(int angerTime) { this.angerTime = angerTime; }
}
