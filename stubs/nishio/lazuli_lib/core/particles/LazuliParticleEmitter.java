// Stand-in for the lazuli library's particle emitter: keeps its particles until they are cleared.
package nishio.lazuli_lib.core.particles;

import game.Console;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_243;
import net.minecraft.class_2960;

public class LazuliParticleEmitter {
    private static final List<LazuliParticleEmitter> EMITTERS = new ArrayList<>();
    private final class_2960 id;
    private final List<class_243[]> particles = new ArrayList<>();

    public LazuliParticleEmitter(class_2960 id) {
        this.id = id;
        EMITTERS.add(this);
    }

    public void addParticle(class_243 pos, class_243 velocity, double seed) { particles.add(new class_243[] {pos, velocity}); }
    public void clearParticles() { particles.clear(); }

    public static void printAll() {
        for (LazuliParticleEmitter e : EMITTERS) Console.say("particles " + e.id + " " + e.particles.size());
    }
}
