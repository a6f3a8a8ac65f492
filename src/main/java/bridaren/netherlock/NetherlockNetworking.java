package bridaren.netherlock;

import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class NetherlockNetworking {
    public static final class_2960 RELOAD = Netherlock.id("reload");
    public static final class_2960 SPLASH = Netherlock.id("splash");

    /**
     * Tells every player's client to rescan the portals around this chunk.
     */
    public static void sendReload(MinecraftServer server, class_1923 chunkPos) {
        for (class_3222 player : PlayerLookup.all(server)) {
            class_2540 buf = PacketByteBufs.create();
            buf.writeLong(chunkPos.method_8324());
            ServerPlayNetworking.send(player, RELOAD, buf);
        }
    }

    /**
     * Tells every player's client that the entity who fell into the portal at pos with this strength.
     */
    public static void sendSplash(MinecraftServer server, class_2338 pos, float strength, UUID who) {
        for (class_3222 player : PlayerLookup.all(server)) {
            class_2540 buf = PacketByteBufs.create();
            buf.method_10807(pos);
            buf.writeFloat(strength);
            buf.method_10797(who);
            ServerPlayNetworking.send(player, SPLASH, buf);
        }
    }

    public static void registerClientReceivers() {
        ClientPlayNetworking.registerGlobalReceiver(RELOAD, (client, handler, buf, responseSender) -> {
            class_1923 chunkPos = new class_1923(buf.readLong());
            client.execute(() -> PortalRendererManager.reload(client.field_1687, chunkPos));
        });
        ClientPlayNetworking.registerGlobalReceiver(SPLASH, (client, handler, buf, responseSender) -> {
            class_243 position = buf.method_10811().method_46558();
            float strength = buf.readFloat();
            UUID who = buf.method_10790();
            client.execute(() -> PortalRendererManager.addSplash(position, strength, who));
        });
    }
}
