// Stand-in for Minecraft's Random, seeded so that runs repeat.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;

    public class_5819(long seed) {
        random = new Random(seed);
    }

    /**
     * Always seed 0; Minecraft's Random.create seeds each one randomly.
     */
    public static class_5819 method_43047() {
        return new class_5819(0);
    }

    public int method_43048(int bound) { return random.nextInt(bound); }
    public double method_43058() { return random.nextDouble(); }
    public float method_43057() { return random.nextFloat(); }
}
