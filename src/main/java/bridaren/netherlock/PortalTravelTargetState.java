package bridaren.netherlock;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Per-world saved state holding the nether spawn position and the UUIDs of nether-locked players.
 */
public class PortalTravelTargetState extends class_18 {

    /**
     * This stays field_10980 until setNetherSpawn is called.
     */
    private class_2338 netherSpawn = class_2338.field_10980;

    private List<UUID> netherLockedPlayers = new ArrayList<>();

    public class_2338 getTargetPos() {
        return netherSpawn;
    }

    /**
     * Toggles the nether-locked state for a player.
     *
     * @param player The player whose nether-locked state is to be toggled.
     * @return true if the player is nether-locked, false otherwise.
     */
    public boolean togglePlayerNetherlock(class_3222 player) {
        UUID p = player.method_5667();
        // Unlocking also sets the player's respawn point to the field_25179 world's spawn
        // position, which its method_43126 returns.
        if(netherLockedPlayers.contains(p)) {
            netherLockedPlayers.remove(p);
            // method_80 follows every change to the list or spawn, so the state gets written out
            // on save.
            method_80();
            player.method_26284(
                    class_1937.field_25179,
                    player.method_5682().method_3847(class_1937.field_25179).method_43126(),
                    0.0F, true, true
            );
            return false;
        } else {
            netherLockedPlayers.add(p);
            method_80();
            return true;
        }
    }

    /**
     * Checks if the given player is nether-locked.
     *
     * @param player The player to check for nether-lock status.
     * @return true if the player is nether-locked, false otherwise.
     */
    public boolean isPlayerNetherLocked(class_3222 player) {
        return netherLockedPlayers.contains(player.method_5667());
    }

    /**
     * Sets the position of the nether spawn point.
     *
     * @param pos The new position of the nether spawn point.
     */
    public void setNetherSpawn(class_2338 pos) {
        netherSpawn = pos;
        method_80();
    }

    /**
     * Override method to add nether spawn and nether locked players to the NBT (Named Binary Tag) data structure.
     *
     * @param nbt The NBT data structure to add the nether spawn and nether locked players to.
     * @return The modified NBT data structure.
     */
    @Override
    public class_2487 method_75(class_2487 nbt) {
        nbt.method_10569("x", netherSpawn.method_10263());
        nbt.method_10569("y", netherSpawn.method_10264());
        nbt.method_10569("z", netherSpawn.method_10260());
        // Each UUID is stored as two longs, most significant first, which is the order
        // createFromNbt expects. For example, two players give four longs.
        List<Long> arr = new ArrayList<>();
        for(UUID u : netherLockedPlayers) {
            arr.add(u.getMostSignificantBits());
            arr.add(u.getLeastSignificantBits());
        }
        nbt.method_10538("netherLockedPlayers", arr);
        return nbt;
    }

    /**
     * Creates a new instance of PortalTravelTargetState based on the provided NBT data.
     *
     * @param nbt The NBT data from which to create the PortalTravelTargetState.
     * @return A new instance of PortalTravelTargetState.
     */
    public static PortalTravelTargetState createFromNbt(class_2487 nbt) {
        PortalTravelTargetState state = new PortalTravelTargetState();
        state.netherSpawn = new class_2338(nbt.method_10550("x"), nbt.method_10550("y"), nbt.method_10550("z"));
        state.netherLockedPlayers = new ArrayList<>();
        boolean second = false;
        long before = 0;
        // Longs are read in pairs: the first is held in before and the second completes the UUID.
        // A trailing unpaired long is dropped.
        for(long l : nbt.method_10565("netherLockedPlayers")) {
            if(second) {
                state.netherLockedPlayers.add(new UUID(before, l));
            } else {
                before = l;
            }
            second = !second;
        }
        return state;
    }

    /**
     * Gets the PortalTravelTargetState from the specified world.
     *
     * @param world The world where the PortalTravelTargetState is located.
     * @return The PortalTravelTargetState object for the specified world.
     */
    public static PortalTravelTargetState get(class_3218 world) {
        // The saved data is named "nether_spawn". createFromNbt runs when saved data exists;
        // otherwise the no-argument constructor runs.
        return world.method_17983().method_17924(
                PortalTravelTargetState::createFromNbt, PortalTravelTargetState::new, "nether_spawn"
        );
    }

}
