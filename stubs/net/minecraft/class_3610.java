// Stand-in for Minecraft's FluidState: still or flowing.
package net.minecraft;

public class class_3610 {
    static final class_3610 EMPTY = new class_3610(false);
    private final boolean still;

    public class_3610(boolean still) {
        this.still = still;
    }

    public boolean method_15771() { return still; }
}
