// Stand-in for Minecraft's MinecraftClient: the client's world and player, its ticks, frames and sounds.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.server.MinecraftServer;

import nishio.lazuli_lib.core.events.LazuliRenderEvents;
import nishio.lazuli_lib.core.miscellaneous.LazuliClock;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 screen;
    private final MinecraftServer server;
    private final class_1144 sounds = new class_1144();
    private final class_5819 random = new class_5819(1);

    public class_310(MinecraftServer server) {
        this.server = server;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }
    public class_1144 method_1483() { return sounds; }
    public void execute(Runnable task) { task.run(); }

    /** The player is now in world: unless it was there already, the old world's chunks unload, the new one's load, and the terrain screen opens. */
    public void joinWorld(class_3218 world) {
        if (field_1687 != null) {
            if (field_1687.server == world) return;
            for (class_2818 chunk : List.copyOf(field_1687.chunks.values())) ClientChunkEvents.CHUNK_UNLOAD.invoker().onChunkUnload(field_1687, chunk);
        }
        field_1687 = new class_638(world);
        field_1724 = new class_746(field_1687, server.players.get(0).method_5667());
        follow();
        for (class_2818 chunk : List.copyOf(world.chunks.values())) ClientChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(field_1687, chunk);
        screen = new class_434();
        ScreenEvents.AFTER_INIT.invoker().afterInit(this, screen, 854, 480);
    }

    private void follow() {
        class_3222 player = server.players.get(0);
        field_1724.setPos(player.method_19538());
        field_1724.method_18799(player.method_18798());
    }

    public void tick() {
        follow();
        screen = null;
        ClientTickEvents.START_WORLD_TICK.invoker().onStartTick(field_1687);
        class_2338 at = field_1724.method_24515();
        for (int x = -8; x <= 8; x++) for (int y = -8; y <= 8; y++) for (int z = -8; z <= 8; z++) {
            class_2338 pos = at.method_10069(x, y, z);
            class_2680 state = field_1687.method_8320(pos);
            if (!state.method_27852(class_2246.field_10124)) state.method_26204().method_9496(state, field_1687, pos, random);
        }
        LazuliClock.advance();
    }

    /** One frame: the world render callbacks, then the open screen's render events, or else the HUD. */
    public void frame() {
        follow();
        float tickDelta = 0; // the partial tick: frames are drawn on tick boundaries
        LazuliRenderEvents.render(new LazuliRenderEvents.Context(tickDelta, new class_4184(field_1724.method_19538().method_1031(0, 1.62, 0))));
        if (screen != null) ScreenEvents.afterRender(screen).invoker().afterRender(screen, new class_332(), 0, 0, tickDelta);
        else HudRenderCallback.EVENT.invoker().onHudRender(new class_332(), tickDelta);
    }
}
