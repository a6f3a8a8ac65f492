/*
 * Runs server-side logic around a stored target position. After a player dies, if the
 * PortalTravelTargetState of the field_25179 world reports the player as nether locked,
 * method_26284 is called with one of two values. It gets field_25180 and that world's target when
 * the death happened in field_25180, or field_25179 and its method_43126 value when method_26281
 * returns field_25180. ticketLoadChunks adds tickets around a target.
 */
package bridaren.netherlock;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3230;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

public class PortalTargetDestinationManager {
    public static void registerRespawnLocking(){
        ServerLivingEntityEvents.AFTER_DEATH
                .register((entity, source) -> {
                    if(entity instanceof class_1657 player){
                        var serverPlayerEntity=(class_3222)player;
                        // The state always comes from the field_25179 world, whatever world the
                        // death happened in.
                        var state=PortalTravelTargetState.get(player.method_37908().method_8503().method_3847(class_1937.field_25179));
                        if(!state.isPlayerNetherLocked(serverPlayerEntity))return;
                        if(entity.method_37908().method_27983()==class_1937.field_25180){
                            serverPlayerEntity.method_26284(
                                    class_1937.field_25180,
                                    targetPosition(class_1937.field_25180,player.method_5682()),
                                    0,true,true
                            );
                        }else if(serverPlayerEntity.method_26281()==class_1937.field_25180){
                            serverPlayerEntity.method_26284(
                                    class_1937.field_25179,
                                    player.method_5682().method_3847(class_1937.field_25179).method_43126(),
                                    0,true,true
                            );
                        }
                    }
                });
    }

    /**
     * Reads the state of the server world that has the same key as world.
     */
    public static class_2338 targetPosition(class_1937 world){
        return PortalTravelTargetState.get(
                world.method_8503().method_3847(world.method_27983())
        ).getTargetPos();
    }
    public static class_2338 targetPosition(class_5321<class_1937> world,MinecraftServer server){
        return PortalTravelTargetState.get(
                server.method_3847(world)
        ).getTargetPos();
    }
    /**
     * A radius of 5 covers chunk offsets -5..5 on both axes, which is 121 tickets around the chunk
     * found by shifting right by 4, so block x=-20 gives chunk -2.
     */
    public static void ticketLoadChunks(class_3218 world,class_2338 target){
        var chunkManager=world.method_14178();
        var radius=5;
        for(var x=-radius;x<=radius;x++)
            for(var z=-radius;z<=radius;z++){
                var pos=new class_1923
                        ((target.method_10263()>>4)+x,(target.method_10260()>>4)+z);
                chunkManager.method_17297(class_3230.field_14031,pos,0,pos);

            }
    }
}
