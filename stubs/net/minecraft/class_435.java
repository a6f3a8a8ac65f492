// Stand-in for Minecraft's ProgressScreen.
package net.minecraft;

public class class_435 extends class_437 {}
