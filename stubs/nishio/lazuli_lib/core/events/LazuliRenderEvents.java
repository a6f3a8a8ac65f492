// Stand-in for the lazuli library's world render events: the game calls render once a frame.
package nishio.lazuli_lib.core.events;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_293;
import net.minecraft.class_4184;

import nishio.lazuli_lib.core.particles.LazuliParticleEmitter;
import nishio.lazuli_lib.core.world_rendering.LazuliBufferBuilder;

public final class LazuliRenderEvents {
    private static final List<Consumer<Context>> CALLBACKS = new ArrayList<>();

    public static void registerRenderCallback(Consumer<Context> callback) { CALLBACKS.add(callback); }

    /** Runs every render callback, then prints what each particle emitter holds. */
    public static void render(Context context) {
        CALLBACKS.forEach(c -> c.accept(context));
        LazuliParticleEmitter.printAll();
    }

    public record Context(float tickDelta, class_4184 camera) {
        public LazuliBufferBuilder getLazuliBB(class_293.class_5596 mode, class_293 format) { return new LazuliBufferBuilder(); }
    }
}
