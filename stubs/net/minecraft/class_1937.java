// Stand-in for Minecraft's World: block states kept per chunk and section; the server's hooks run when a block is set.
package net.minecraft;

import game.Console;

import java.util.Map;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = key("overworld"), field_25180 = key("the_nether");
    public final boolean field_9236;
    final class_5321<class_1937> key;
    final int bottomY, height;
    public final Map<Long, class_2818> chunks;

    protected class_1937(class_5321<class_1937> key, int bottomY, int height, Map<Long, class_2818> chunks, boolean isClient) {
        this.key = key;
        this.bottomY = bottomY;
        this.height = height;
        this.chunks = chunks;
        field_9236 = isClient;
    }

    private static class_5321<class_1937> key(String id) {
        return class_5321.method_29179(class_5321.method_29180(new class_2960("dimension")), new class_2960(id));
    }

    public abstract MinecraftServer method_8503();
    public class_5321<class_1937> method_27983() { return key; }
    public int method_31607() { return bottomY; }
    public boolean method_8608() { return field_9236; }
    public class_8109 method_48963() { return class_8109.INSTANCE; }
    /**
     * Always the same fixed position; Minecraft reads the spawn point from the world's properties.
     */
    public class_2338 method_43126() { return new class_2338(0, 64, 0); }
    public boolean method_22340(class_2338 pos) { return chunks.containsKey(new class_1923(pos).method_8324()); }
    public class_2791 method_22350(class_2338 pos) { return chunk(new class_1923(pos)); }

    class_2818 chunk(class_1923 pos) {
        class_2818 chunk = chunks.get(pos.method_8324());
        if (chunk == null) {
            chunks.put(pos.method_8324(), chunk = new class_2818(pos, height >> 4));
            loaded(chunk);
        }
        return chunk;
    }

    protected void loaded(class_2818 chunk) {}

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2818 chunk = chunks.get(new class_1923(pos).method_8324());
        int y = pos.method_10264() - bottomY;
        if (chunk == null || y < 0 || y >= height) return class_2246.field_10124.method_9564();
        return chunk.get(pos.method_10263() & 15, y, pos.method_10260() & 15);
    }

    /**
     * Runs the two block hooks but sends no neighbor or client updates, which Minecraft's
     * setBlockState does with its default flags.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = method_8320(pos);
        int y = pos.method_10264() - bottomY;
        if (old == state || y < 0 || y >= height) return false;
        chunk(new class_1923(pos)).set(pos.method_10263() & 15, y, pos.method_10260() & 15, state);
        if (!field_9236) {
            old.method_26204().method_9536(old, this, pos, state, false);
            state.method_26204().method_9615(state, this, pos, old, false);
        }
        return true;
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        Console.say(String.format("sound %s at %.1f %.1f %.1f volume %.1f pitch %.2f", sound, x, y, z, volume, pitch));
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        class_243 c = pos.method_46558();
        method_8486(c.field_1352, c.field_1351, c.field_1350, sound, category, volume, pitch, false);
    }
}
