// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    class_2680 defaultState = new class_2680(this, null);

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Each block has one state in this stub; Minecraft keeps one per combination of property
     * values.
     */
    public class_2680 method_9564() { return defaultState; }

    public class_5250 method_9518() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return class_2561.method_43471("block." + id.namespace() + "." + id.path());
    }

    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        entity.method_5747(fallDistance, 1.0f, world.method_48963().method_48827());
    }

    public void method_9502(class_1922 world, class_1297 entity) {
        entity.method_18799(entity.method_18798().method_18805(1, 0, 1));
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {}

    @Override
    public class_1792 method_8389() { return class_1747.BLOCK_ITEMS.get(this); }
}
