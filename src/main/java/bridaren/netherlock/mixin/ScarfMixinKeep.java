package bridaren.netherlock.mixin;

import bridaren.netherlock.item.ModItems;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class ScarfMixinKeep {
    // Removes the scarf from the inventory before it is dropped; it is given back on respawn
    @Inject(method = "method_16078", at = @At("HEAD"))
    private void netherlock$overrideOnDead(CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        if (self instanceof class_1657 player) {
            // This runs at HEAD, before the inventory is dropped, so cleared slots drop nothing.
            // Only the first scarf is cleared, as only one is given back on respawn; others drop.
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 itemStack = player.method_31548().method_5438(i);
                if (!itemStack.method_7960() && itemStack.method_31574(ModItems.TAINTED_SCARF)) {
                    player.method_31548().method_5441(i);
                    break;
                }
            }
        }
    }
}
