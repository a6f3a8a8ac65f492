// Stand-in for Minecraft's RenderSystem: there is no GPU here, so its calls do nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static void enableBlend() {}
    public static void depthMask(boolean mask) {}
}
