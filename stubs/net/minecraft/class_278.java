// Stand-in for Minecraft's Uniform: the dummy that ignores what is set.
package net.minecraft;

public class class_278 {
    public void method_1251(float value) {}
}
