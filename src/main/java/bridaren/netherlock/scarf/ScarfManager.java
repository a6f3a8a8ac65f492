/*
 * Tracks scarf holders by UUID in two sets. Marks go into an ephemeral set, and at each server
 * tick end they are moved into the active set that hasScarf reads. Status therefore lags one tick
 * and lapses once marking stops. Server events schedule a scarf for holders who die and hand it
 * over on respawn. A world-tick pass damages holders whose bounding box touches qualifying nearby
 * blocks.
 */
package bridaren.netherlock.scarf;

import bridaren.netherlock.item.ModItems;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_3610;

import nishio.lazuli_lib.internals.LazuliLog;

public class ScarfManager {
    /**
     * Both sets are concurrent key sets, so iterating them does not throw if another thread adds
     * or clears entries at the same time.
     */
    private static Set<UUID> scarfHolders = ConcurrentHashMap.newKeySet();
    private static Set<UUID> scarfHoldersEphemeral = ConcurrentHashMap.newKeySet();

    /**
     * Holders who died and get a scarf on respawn.
     */
    private static final Set<UUID> respawnScarfSchedule = new HashSet<>();

    /**
     * Does the same swap as the tick-end handler. Two calls in a row empty both sets, because the
     * second call copies an already cleared ephemeral set.
     */
    public static void reset() {
        scarfHolders.clear();
        scarfHolders.addAll(scarfHoldersEphemeral);
        scarfHoldersEphemeral.clear();
    }

    public static void register() {
        // Holders marked during this tick become the active set for the next one
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Clearing before copying drops any holder that was not marked during the tick, so a
            // scarf that leaves the inventory stops counting after one tick end.
            scarfHolders.clear();
            scarfHolders.addAll(scarfHoldersEphemeral);
            scarfHoldersEphemeral.clear();
        });

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (entity instanceof class_1657 player) {
                // Checks the set as of the last tick end, so an entity first marked during the
                // current tick is not scheduled.
                if (scarfHolders.contains(player.method_5667())) {
                    respawnScarfSchedule.add(player.method_5667());
                }
            }
        });

        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            // remove returns true only for a scheduled UUID, so each death grants at most one
            // scarf and consumes the entry.
            if (respawnScarfSchedule.remove(oldPlayer.method_5667())) {
                newPlayer.method_7270(new class_1799(ModItems.TAINTED_SCARF));
            }
        });

        ServerTickEvents.END_WORLD_TICK.register(world -> {
            holders:
            for (UUID uuid : scarfHolders) {
                // A result that is null or not a class_1309 fails the instanceof check, and that
                // holder is skipped for this world.
                class_1297 entity = world.method_14190(uuid);
                if (entity instanceof class_1309 livingEntity) {
                    if (livingEntity.method_5816()) {
                        // Offsets the position by 0.5 on each axis before converting it to a block
                        // position. The loops then scan the 27 positions from pos-1 to pos+1 on
                        // every axis.
                        class_2338 pos = class_2338.method_49638(entity.method_19538().method_1031(0.5, 0.5, 0.5));
                        class_238 box = entity.method_5829();
                        for (int x = -1; x <= 1; x++) {
                            for (int y = -1; y <= 1; y++) {
                                for (int z = -1; z <= 1; z++) {
                                    class_2338 tPos = pos.method_10069(x, y, z);
                                    class_2680 state = world.method_8320(tPos);
                                    class_3610 fluid = state.method_26227();
                                    LazuliLog.Shaders.info(state.method_26204().method_9518().toString());
                                    if (!fluid.method_15771()) {
                                        if (state.method_51176()) {
                                            // Only blocks whose 1.0-per-axis box around tPos's
                                            // method_46558 point intersects the entity's box cause
                                            // damage, so a qualifying block that is merely near
                                            // the entity does not.
                                            if (class_238.method_30048(tPos.method_46558(), 1.0, 1.0, 1.0).method_994(box)) {
                                                livingEntity.method_5643(livingEntity.method_48923().method_48830(), 0.5f);
                                                // Each holder takes at most 0.5 damage per world
                                                // tick; the next holder is checked.
                                                continue holders;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The set ignores duplicates, so repeated marks in one tick leave a single entry.
     */
    public static void markScarfUser(class_1297 entity) {
        scarfHoldersEphemeral.add(entity.method_5667());
    }

    /**
     * Reads only the active set, so an entity marked during this tick tests false until the next
     * server tick end.
     */
    public static boolean hasScarf(class_1309 self) {
        return scarfHolders.contains(self.method_5667());
    }
}
