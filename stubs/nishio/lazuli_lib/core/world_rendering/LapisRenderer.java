// Stand-in for the lazuli library's renderer: there is no GPU here, so a draw prints the shader and what it holds.
package nishio.lazuli_lib.core.world_rendering;

import game.Console;

import nishio.lazuli_lib.core.shaders.LazuliShader;

public final class LapisRenderer {
    private static LazuliShader shader;

    public static void setShader(LazuliShader s) { shader = s; }
    public static void disableCull() {}
    public static void setShaderColor(float r, float g, float b, float a) {}

    static void draw(int vertices) { Console.say("draw " + vertices + " vertices with " + shader); }
}
