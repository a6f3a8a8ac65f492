package bridaren.netherlock;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static final class_3414 PORTAL_SPLASH = register("portal_splash");

    private static class_3414 register(String name) {
        class_2960 id = Netherlock.id(name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Calling it loads this class, which registers the sounds above.
     */
    public static void registerSounds() {}
}
