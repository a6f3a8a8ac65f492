// Stand-in for Minecraft's ChunkSection: 16 x 16 x 16 block states and a count of those that are not air.
package net.minecraft;

public class class_2826 {
    private final class_2841<class_2680> states = new class_2841<>(class_2246.field_10124.method_9564());
    private int nonAir;

    public class_2680 method_12254(int x, int y, int z) { return states.get(x | z << 4 | y << 8); }
    public class_2841<class_2680> method_12265() { return states; }
    public boolean method_38292() { return nonAir == 0; }

    void set(int x, int y, int z, class_2680 state) {
        class_2680 old = states.set(x | z << 4 | y << 8, state);
        nonAir += (state.method_27852(class_2246.field_10124) ? 0 : 1) - (old.method_27852(class_2246.field_10124) ? 0 : 1);
    }
}
