/*
 * Injects at the head of two class_1309 methods so that scarf status, read from ScarfManager's
 * active holder set, changes how entities treat holders. One injection replaces the group returned
 * for scarf-holding players. The other runs with a candidate target. If that target is a holder,
 * golems are angered at it, and other mobs are refused the target unless they are already aimed at
 * it or match its last attacker.
 */
package bridaren.netherlock.mixin;

import bridaren.netherlock.scarf.ScarfManager;

import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1439;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class ScarfMixin {
    // Players wearing the scarf count as undead
    @Inject(method = "method_6046", at = @At("HEAD"), cancellable = true)
    private void netherlock$overrideUndead(CallbackInfoReturnable<class_1310> cir) {
        class_1309 self = (class_1309) (Object) this;
        if (self instanceof class_1657 player) {
            // Players without the scarf, and non-players, fall through to the original method's
            // result.
            if (ScarfManager.hasScarf(self)) cir.setReturnValue(class_1310.field_6289);
        }
    }

    // Iron golems turn on scarf wearers; other mobs leave them alone unless provoked
    @Inject(method = "method_18395", at = @At("HEAD"), cancellable = true)
    private void netherlock$canTarget(class_1309 target, CallbackInfoReturnable<Boolean> cir) {
        if (target instanceof class_1657 player) {
            if (ScarfManager.hasScarf(player)) {
                class_1309 self = (class_1309) (Object) this;
                if (self instanceof class_1439 golem) {
                    // This branch never cancels. The golem stores the holder's UUID, is given the
                    // value 1 through method_29514, and then the original method still decides.
                    golem.method_29513(player.method_5667());
                    golem.method_29514(1);
                } else {
                    if (self.method_49107() != target) {
                        // A null method_6065 counts as not provoked, so the target is refused. The
                        // match compares method_5820 values with equals, not identity, so any
                        // attacker with an equal value lets the mob target the holder.
                        if (player.method_6065() == null || !player.method_6065().method_5820().equals(self.method_5820())) {
                            cir.setReturnValue(false);
                        }
                    }
                }
            }
        }
    }
}
