// Stand-in for Minecraft's AbstractBlock and its Settings.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public float method_36555() { return settings.hardness; }

    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1081(0, 0, 0, 1, 1, 1); }

    public class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {}

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {}

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {}

    public static class class_2251 {
        float hardness;
        boolean ticksRandomly;
        ToIntFunction<class_2680> luminance = s -> 0;

        /**
         * Copies only hardness, random ticking and light; Minecraft's copy also carries
         * resistance, sound and the other settings.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 s = new class_2251();
            s.hardness = block.settings.hardness;
            s.ticksRandomly = block.settings.ticksRandomly;
            s.luminance = block.settings.luminance;
            return s;
        }

        public class_2251 method_36557(float hardness) { this.hardness = hardness; return this; }
        public class_2251 method_9640() { ticksRandomly = true; return this; }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; }
    }
}
