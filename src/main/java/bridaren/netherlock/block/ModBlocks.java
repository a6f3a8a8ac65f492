/*
 * Creates the mod's blocks as static fields and registers each one, with a matching block item,
 * when the class initializes. Every field goes through registerBlock. It first registers a block
 * item and adds it to ModItemGroup.NETHERLOCK_TAB through ItemGroupEvents, then registers the
 * block itself under the "netherlock" namespace. register() creates no blocks itself: loading the
 * class to call it runs the field initializers. It then also adds the four obsidian variants to
 * the class_7706.field_40743 group and logs.
 */
package bridaren.netherlock.block;

import bridaren.netherlock.Netherlock;
import bridaren.netherlock.block.custom.NetherlockNetherPortalBlock;
import bridaren.netherlock.item.ModItemGroup;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModBlocks {

    /**
     * The portal copies the settings of class_2246.field_9987 and adds method_9640; its light
     * level of 15 is set in NetherlockNetherPortalBlock's constructor.
     */
    public static final class_2248 NETHER_PORTAL_BLOCK = registerBlock("netherlock_portal", new NetherlockNetherPortalBlock(FabricBlockSettings.method_9630(class_2246.field_9987).method_9640()));

    /**
     * The obsidian variants copy the settings of class_2246.field_10540 but take their
     * method_36557 value from the method_36555 of field_9987.
     */
    public static final class_2248 RIFT_OBSIDIAN = registerBlock("rift_obsidian", new class_2248(FabricBlockSettings.method_9630(class_2246.field_10540).method_36557(class_2246.field_9987.method_36555())));
    public static final class_2248 TAINTED_RIFT_OBSIDIAN = registerBlock("tainted_rift_obsidian", new class_2248(FabricBlockSettings.method_9630(class_2246.field_10540).method_36557(class_2246.field_9987.method_36555())));
    /**
     * method_9631 receives a function that ignores the state, so every state of this block and of
     * the next one reports 2.
     */
    public static final class_2248 ACTIVE_RIFT_OBSIDIAN = registerBlock("active_rift_obsidian", new class_2248(FabricBlockSettings.method_9630(class_2246.field_10540).method_9631(c -> 2).method_36557(class_2246.field_9987.method_36555())));
    public static final class_2248 CRISTALIZED_RIFT_OBSIDIAN = registerBlock("cristalized_rift_obsidian", new class_2248(FabricBlockSettings.method_9630(class_2246.field_10540).method_9631(c -> 2).method_36557(class_2246.field_9987.method_36555())));

    private static class_2248 registerBlock(String name, class_2248 block) {
        return registerBlock(name, block, ModItemGroup.NETHERLOCK_TAB);
    }

    private static class_2248 registerBlock(String name, class_2248 block, class_5321<class_1761> target) {
        registerBlockItem(name, block, target);
        return class_2378.method_10230(class_7923.field_41175, new class_2960("netherlock", name), block);
    }

    private static void registerBlockItem(String name, class_2248 block, class_5321<class_1761> target) {
        // The item is keyed through Netherlock.id(name), while the block builds its identifier
        // directly from "netherlock" and the name.
        class_1792 item = class_2378.method_10230(class_7923.field_41178, Netherlock.id(name), new class_1747(block, new FabricItemSettings()));
        ItemGroupEvents.modifyEntriesEvent(target).register(t -> t.method_45421(item));
    }

    /**
     * Builds a block entity type from the factory for the given blocks and registers it under
     * Netherlock.id(id).
     */
    public static <T extends class_2586> class_2591<T> registerBlockEntity(String id, FabricBlockEntityTypeBuilder.Factory<T> factory, class_2248 ... blocks) {
        return class_2378.method_10230(class_7923.field_41181, Netherlock.id(id), FabricBlockEntityTypeBuilder.create(factory, blocks).build());
    }

    public static void register() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743)
                .register(content -> {
                    content.method_45421(RIFT_OBSIDIAN);
                    content.method_45421(CRISTALIZED_RIFT_OBSIDIAN);
                    content.method_45421(TAINTED_RIFT_OBSIDIAN);
                    content.method_45421(ACTIVE_RIFT_OBSIDIAN);
                });
        Netherlock.LOGGER.info("Registerer netherlock blocks");
    }
}
