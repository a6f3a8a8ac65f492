// Stand-in for Minecraft's ServerWorld: its entities, saved states and chunk tickets.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    public final List<class_1297> entities = new ArrayList<>();
    private final class_26 states = new class_26();
    private final class_3215 chunkManager = new class_3215(this);

    public class_3218(MinecraftServer server, class_5321<class_1937> key, int bottomY, int height) {
        super(key, bottomY, height, new HashMap<>(), false);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() { return server; }
    public class_26 method_17983() { return states; }
    public class_3215 method_14178() { return chunkManager; }

    public class_1297 method_14190(UUID uuid) {
        return entities.stream().filter(e -> e.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    /** A chunk of the world that the client's player is in is loaded on the client too. */
    @Override
    protected void loaded(class_2818 chunk) {
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1687 != null && client.field_1687.server == this) {
            ClientChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(client.field_1687, chunk);
        }
    }
}
