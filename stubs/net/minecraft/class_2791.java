// Stand-in for Minecraft's Chunk: 16-high sections, each made when a block is first set in it.
package net.minecraft;

public class class_2791 {
    private final class_1923 pos;
    private final class_2826[] sections;

    public class_2791(class_1923 pos, int sectionCount) {
        this.pos = pos;
        sections = new class_2826[sectionCount];
    }

    public class_1923 method_12004() { return pos; }
    public class_2826[] method_12006() { return sections; }

    class_2680 get(int x, int y, int z) {
        class_2826 s = sections[y >> 4];
        return s == null ? class_2246.field_10124.method_9564() : s.method_12254(x, y & 15, z);
    }

    void set(int x, int y, int z, class_2680 state) {
        if (sections[y >> 4] == null) sections[y >> 4] = new class_2826();
        sections[y >> 4].set(x, y & 15, z, state);
    }
}
