// Stand-in for the lazuli library's vertex: there is no GPU here, so a vertex is only counted by the buffer.
package nishio.lazuli_lib.core.world_rendering;

import net.minecraft.class_243;

public class LazuliVertex {
    public LazuliVertex pos(double x, double y, double z) { return this; }
    public LazuliVertex pos(class_243 p) { return this; }
    public LazuliVertex color(float r, float g, float b, float a) { return this; }
    public LazuliVertex uv(float u, float v) { return this; }
}
