/*
 * Each call of method_7888 marks the entity it receives as a scarf user in ScarfManager; this is
 * how entities enter the holder sets.
 */
package bridaren.netherlock.scarf;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public final class ScarfItem extends class_1792 {
    public ScarfItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        ScarfManager.markScarfUser(entity);
    }
}
