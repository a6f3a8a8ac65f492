/*
 * Creates and registers the mod's one item, a scarf that stacks to one, under the netherlock
 * namespace when the class loads.
 */
package bridaren.netherlock.item;

import bridaren.netherlock.scarf.ScarfItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModItems {
    public static final class_1792 TAINTED_SCARF = reg("tainted_scarf", new ScarfItem(new FabricItemSettings().maxCount(1)));

    private static class_1792 reg(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("netherlock", name), item);
    }

    /**
     * Has no body; calling it loads the class, so the static registration of TAINTED_SCARF runs at
     * that point.
     */
    public static void registerModItems() {}
}
