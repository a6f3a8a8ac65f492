// Stand-in for Minecraft's Blocks: the four vanilla blocks that the mod and the console use.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = reg("air", 0);
    public static final class_2248 field_9987 = reg("bedrock", -1);
    public static final class_2248 field_10540 = reg("obsidian", 50);
    public static final class_2248 field_10382 = reg("water", 100);

    static {
        field_10382.defaultState = new class_2680(field_10382, new class_3610(true));
    }

    private static class_2248 reg(String id, float hardness) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), new class_2248(new class_4970.class_2251().method_36557(hardness)));
    }
}
