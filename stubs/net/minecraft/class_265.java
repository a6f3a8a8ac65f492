// Stand-in for Minecraft's VoxelShape: one box.
package net.minecraft;

public record class_265(class_238 box) {}
