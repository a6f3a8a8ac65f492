package bridaren.netherlock;

import bridaren.netherlock.block.ModBlocks;
import bridaren.netherlock.item.ModItemGroup;
import bridaren.netherlock.item.ModItems;
import bridaren.netherlock.scarf.ScarfManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Netherlock implements ModInitializer {
    public static final String MOD_ID = "netherlock";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * An id in the mod's namespace; ModBlocks builds its block ids in the same one.
     */
    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        ModItems.registerModItems();
        ModBlocks.register();
        ModSounds.registerSounds();
        PortalTargetDestinationManager.registerRespawnLocking();
        ScarfManager.register();
        class_2378.method_39197(class_7923.field_44687, ModItemGroup.NETHERLOCK_TAB, FabricItemGroup.builder()
                .method_47320(() -> new class_1799(ModBlocks.NETHER_PORTAL_BLOCK))
                .method_47321(class_2561.method_43471("itemGroup.netherlock.netherlock_tab"))
                .method_47324());
        // The lock lives in the overworld's state, which registerRespawnLocking reads; the arrival point in the
        // state of the world the player stands in, which PortalTargetDestinationManager.targetPosition reads.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("netherlock").executes(context -> {
                class_3222 player = context.getSource().method_9207();
                boolean locked = PortalTravelTargetState.get(player.method_5682().method_3847(class_1937.field_25179)).togglePlayerNetherlock(player);
                context.getSource().method_9226(() -> class_2561.method_43470(locked ? "You are now nether-locked" : "You are no longer nether-locked"), false);
                return 1;
            }));
            dispatcher.register(class_2170.method_9247("setnetherspawn").executes(context -> {
                class_3222 player = context.getSource().method_9207();
                class_2338 pos = player.method_24515();
                PortalTravelTargetState.get((class_3218) player.method_37908()).setNetherSpawn(pos);
                context.getSource().method_9226(() -> class_2561.method_43470("Arrival point of " + player.method_37908().method_27983() + " set to " + pos), false);
                return 1;
            }));
        });
    }
}
