// Stand-in for Minecraft's SoundEvents: the three portal sounds.
package net.minecraft;

/**
 * Unregistered here; Minecraft registers each.
 */
public final class class_3417 {
    public static final class_3414 field_14669 = class_3414.method_47908(new class_2960("block.portal.trigger"));
    public static final class_3414 field_14716 = class_3414.method_47908(new class_2960("block.portal.travel"));
    public static final class_3414 field_14802 = class_3414.method_47908(new class_2960("block.portal.ambient"));
}
