// Stand-in for Minecraft's ClientPlayerEntity: the client's copy of the player.
package net.minecraft;

import java.util.UUID;

public class class_746 extends class_1657 {
    public class_746(class_638 world, UUID uuid) {
        super(world, uuid);
    }
}
