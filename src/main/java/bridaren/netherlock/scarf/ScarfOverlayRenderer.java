/*
 * Draws a full-screen shader overlay on the HUD. Its strength eases toward 1 or 0 on each
 * callback, depending on whether the local player is a scarf holder.
 */
package bridaren.netherlock.scarf;

import bridaren.netherlock.ModShaders;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;

public class ScarfOverlayRenderer {
    private static float taint = 0f;

    public static void register() {
        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            // Below 0.03 nothing is drawn, so a fading overlay stops rendering once it has
            // decayed.
            if (taint > 0.03) {
                ModShaders.TAINTED_SHADER.getUniformByNameOrDummy("Force").method_1251(taint);
                ModShaders.TAINTED_SHADER.renderToScreen();
            }

            // Ease the overlay strength towards 1 while the scarf is worn, towards 0 otherwise
            if (ScarfManager.hasScarf(class_310.method_1551().field_1724)) {
                // Closes 7% of the gap to 1 on each callback; for example, 0.5 becomes 0.535.
                taint = (taint - 1f) * 0.93f + 1f;
            } else {
                // Starting from 1, 49 callbacks bring taint below 0.03 (0.93^49 ≈ 0.0285).
                taint *= 0.93f;
            }
        });
    }
}
