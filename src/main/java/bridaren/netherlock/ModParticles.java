package bridaren.netherlock;

import nishio.lazuli_lib.core.particles.LazuliParticleEmitter;

public class ModParticles {
    public static final LazuliParticleEmitter SPLASH1 = new LazuliParticleEmitter(Netherlock.id("splash1"));
}
