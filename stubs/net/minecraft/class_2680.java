// Stand-in for Minecraft's BlockState: a block, and the fluid that fills it (null for none).
package net.minecraft;

public class class_2680 {
    private final class_2248 block;
    private final class_3610 fluid;

    public class_2680(class_2248 block, class_3610 fluid) {
        this.block = block;
        this.fluid = fluid;
    }

    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 b) { return block == b; }
    public class_3610 method_26227() { return fluid == null ? class_3610.EMPTY : fluid; }
    public boolean method_51176() { return fluid != null; }
}
