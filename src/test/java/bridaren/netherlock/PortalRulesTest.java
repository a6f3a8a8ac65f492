package bridaren.netherlock;

import static org.junit.jupiter.api.Assertions.*;

import bridaren.netherlock.PortalRendererManager.GlobalPortalStorage;
import bridaren.netherlock.block.ModBlocks;

import java.util.UUID;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The rules the portal jobs rest on, through the mod's own code on stand-in worlds. */
class PortalRulesTest {
    final MinecraftServer server = new MinecraftServer();

    @BeforeEach
    void clear() {
        GlobalPortalStorage.PORTALS.clear();
        GlobalPortalStorage.markedForRemoval.clear();
    }

    @Test
    void packsChunkLocalCoordinates() {
        assertEquals(34387, PortalRendererManager.packLocalChunkCoordInInt(3, 70, 5));
        assertArrayEquals(new int[] {15, -64, 0}, PortalRendererManager.unpackChunkCoordFromInt(PortalRendererManager.packLocalChunkCoordInInt(15, -64, 0)));
        assertArrayEquals(new int[] {0, 191, 15}, PortalRendererManager.unpackChunkCoordFromInt(PortalRendererManager.packLocalChunkCoordInInt(16, 191, -1)));
        assertArrayEquals(new int[] {1, 319, 2}, PortalRendererManager.unpackChunkCoordFromInt(PortalRendererManager.packLocalChunkCoordInInt(1, 319, 2)));
    }

    @Test
    void storageKeepsBorderCellsInTheNeighbourAndHandlesRemovals() {
        class_1923 chunk = new class_1923(2, 3);
        GlobalPortalStorage.add(chunk, -1, 70, 16, 0b1111);
        GlobalPortalStorage.add(new class_1923(1, 4), 15, 70, 0, 0b0110);
        int cell = PortalRendererManager.packLocalChunkCoordInInt(15, 70, 0);
        assertEquals(0b0110, GlobalPortalStorage.PORTALS.get(new class_1923(1, 4).method_8324()).get(cell));
        assertTrue(GlobalPortalStorage.checkPortalOrDefault(15, 70, 0, new class_1923(1, 4), false));
        assertTrue(GlobalPortalStorage.checkPortalOrDefault(0, 70, 0, new class_1923(9, 9), true));

        GlobalPortalStorage.markForRemoval(chunk, -1, 70, 16);
        GlobalPortalStorage.add(chunk, 16, 70, 0, 1);
        GlobalPortalStorage.markForRemoval(chunk, 16, 70, 0);
        GlobalPortalStorage.add(chunk, 16, 70, 0, 1);
        GlobalPortalStorage.removeMarked();
        assertNull(GlobalPortalStorage.PORTALS.get(new class_1923(1, 4).method_8324()));
        assertTrue(GlobalPortalStorage.checkPortalOrDefault(0, 70, 0, new class_1923(3, 3), false));

        GlobalPortalStorage.removeChunk(new class_1923(3, 3));
        assertTrue(GlobalPortalStorage.PORTALS.isEmpty());
    }

    @Test
    void updateChunkFlagsMissingNeighboursAndTheDimension() {
        for (class_5321<class_1937> key : java.util.List.of(class_1937.field_25179, class_1937.field_25180)) {
            clear();
            class_3218 world = server.method_3847(key);
            world.method_8501(new class_2338(4, 40, 4), ModBlocks.NETHER_PORTAL_BLOCK.method_9564());
            world.method_8501(new class_2338(5, 40, 4), ModBlocks.NETHER_PORTAL_BLOCK.method_9564());
            PortalRendererManager.updateChunk(world, world.method_22350(new class_2338(4, 40, 4)));
            var cells = GlobalPortalStorage.PORTALS.get(new class_1923(0, 0).method_8324());
            int dimension = key == class_1937.field_25179 ? 1 << 9 : 1 << 10;
            assertEquals(2, cells.size());
            assertEquals(dimension | 0b10111111, cells.get(PortalRendererManager.packLocalChunkCoordInInt(4, 40, 4)));
            assertEquals(dimension | 0b11111101, cells.get(PortalRendererManager.packLocalChunkCoordInInt(5, 40, 4)));
        }
    }

    @Test
    void targetStateSurvivesNbt() {
        class_3222 player = new class_3222(server.method_3847(class_1937.field_25179), UUID.randomUUID());
        PortalTravelTargetState state = new PortalTravelTargetState();
        state.setNetherSpawn(new class_2338(5, -10, 7));
        assertTrue(state.togglePlayerNetherlock(player));
        PortalTravelTargetState read = PortalTravelTargetState.createFromNbt(state.method_75(new class_2487()));
        assertEquals("5 -10 7", read.getTargetPos().toString());
        assertTrue(read.isPlayerNetherLocked(player));
        assertFalse(read.togglePlayerNetherlock(player));
        assertFalse(read.isPlayerNetherLocked(player));
    }
}
