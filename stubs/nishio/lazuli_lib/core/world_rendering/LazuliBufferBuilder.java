// Stand-in for the lazuli library's buffer builder: counts the vertices added, and draws them through LapisRenderer.
package nishio.lazuli_lib.core.world_rendering;

public class LazuliBufferBuilder {
    private int vertices;

    public void addVertex(LazuliVertex vertex) { vertices++; }
    public void draw() { LapisRenderer.draw(vertices); }

    public void drawAndReset() {
        draw();
        vertices = 0;
    }
}
