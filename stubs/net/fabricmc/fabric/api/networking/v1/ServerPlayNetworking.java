// Stand-in for Fabric API's ServerPlayNetworking: a packet to the running client's player goes to its receivers.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1724.method_5667().equals(player.method_5667())) ClientPlayNetworking.receive(channel, buf);
    }
}
