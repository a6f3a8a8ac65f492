// Stand-in for Minecraft's ClientWorld: the client's view of the chunks of the server world its player is in.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
    final class_3218 server;

    public class_638(class_3218 server) {
        super(server.key, server.bottomY, server.height, server.chunks, true);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() { return null; }
}
