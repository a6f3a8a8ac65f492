/*
 * Defines the portal block that sends entities between two worlds. Its outline and its collision
 * share one thin slab from height 0.4 to 0.6. On the server, placing the block, or replacing it
 * with a different block, sends a reload for its chunk through NetherlockNetworking. An entity
 * that touches it triggers a splash sound and a splash packet, then is teleported to
 * PortalTargetDestinationManager's target in the other world. Fall handling passes field_6017 to
 * method_5747 with a 0.0F factor and then zeroes it.
 */
package bridaren.netherlock.block.custom;

import bridaren.netherlock.ModSounds;
import bridaren.netherlock.NetherlockNetworking;
import bridaren.netherlock.PortalTargetDestinationManager;
import bridaren.netherlock.block.ModBlocks;

import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5250;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public class NetherlockNetherPortalBlock extends class_2248 {

    private static final class_265 SHAPE = class_259.method_1081(0.0, 0.4, 0.0, 1.0, 0.6, 1.0);

    public NetherlockNetherPortalBlock(class_4970.class_2251 settings) {
        // Every state of the portal reports light level 15, overriding the value from the copied
        // settings.
        super(settings.method_9631(n -> 15));
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return SHAPE; }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        if(world.field_9236) return; // Only on server
        if(state.method_27852(ModBlocks.NETHER_PORTAL_BLOCK)) {
            NetherlockNetworking.sendReload(world.method_8503(), new class_1923(pos));
        }
    }

    @Override
    public class_5250 method_9518() {
        return class_2561.method_43470("Netherlock portal");
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        entity.method_5747(fallDistance, 0.0F, world.method_48963().method_48827());
        entity.field_6017 = 0.0F;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // method_43048(1000) equals 0 about once per thousand calls. The sound then comes from a
        // random height up to 200 blocks above the block, and method_43057() * 0.4f + 0.2f maps a
        // draw in [0, 1) to a pitch in [0.2, 0.6).
        if(random.method_43048(1000) == 0) {
            world.method_8486(
                    pos.method_10263() + 0.5, pos.method_10264() + 200.0 * random.method_43058(), pos.method_10260() + 0.5,
                    class_3417.field_14802, class_3419.field_15245, 8.0f, random.method_43057() * 0.4f + 0.2f, false
            );
        }
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if(!world.method_8608()) {
            MinecraftServer minecraftServer = world.method_8503();
            world.method_8396(null, pos, ModSounds.PORTAL_SPLASH, class_3419.field_15245, 12.f, 0.9f);
            // The vertical velocity is negated, so an entity falling at -0.8 sends 0.8.
            NetherlockNetworking.sendSplash(minecraftServer, class_2338.method_49638(entity.method_19538()), (float) -entity.method_18798().method_10214(), entity.method_5667());
            // Only field_25180 leads to field_25179; every other world leads to field_25180.
            class_3218 otherWorld = minecraftServer.method_3847(world.method_27983() == class_1937.field_25180 ? class_1937.field_25179 : class_1937.field_25180);
            // The assert is checked only when assertions are enabled.
            assert otherWorld != null;
            class_2338 target = PortalTargetDestinationManager.targetPosition(otherWorld);
            // The target chunks are ticket-loaded before the teleport, so the destination is
            // loaded when the entity arrives.
            PortalTargetDestinationManager.ticketLoadChunks(otherWorld, target);
            // The fall distance is settled in the source world first, and the vertical velocity is
            // cleared while x and z are kept, so the entity arrives with no downward speed.
            entity.method_5747(entity.field_6017, 0f, world.method_48963().method_48827());
            entity.field_6017 = 0f;
            entity.method_18799(entity.method_18798().method_18805(1f, 0f, 1f));
            entity.method_48105(otherWorld, target.method_10263(), target.method_10264(), target.method_10260(), Set.of(), 0.f, 0.f);
        }
    }

    @Override
    public void method_9502(class_1922 world, class_1297 entity) {}


    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if(world.field_9236) return; // Only on server
        // A state change that keeps this block does not resend; only removal or replacement by a
        // different block does.
        if(state.method_27852(ModBlocks.NETHER_PORTAL_BLOCK) && !newState.method_27852(state.method_26204())) {
            NetherlockNetworking.sendReload(world.method_8503(), new class_1923(pos));
        }
    }
}
