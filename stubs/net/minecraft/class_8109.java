// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8109 {
    static final class_8109 INSTANCE = new class_8109();
    private final class_1282 fall = new class_1282("fall"), generic = new class_1282("generic");

    public class_1282 method_48827() { return fall; }
    public class_1282 method_48830() { return generic; }
}
