// Stand-in for Minecraft's WorldChunk.
package net.minecraft;

public class class_2818 extends class_2791 {
    public class_2818(class_1923 pos, int sectionCount) {
        super(pos, sectionCount);
    }
}
