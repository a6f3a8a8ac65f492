// Stand-in for Minecraft's MinecraftServer: an overworld and a nether, the players, the commands, ticks and respawns.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import game.Console;

import java.util.*;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    public final List<class_3222> players = new ArrayList<>();
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public MinecraftServer() {
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, -64, 384));
        worlds.put(class_1937.field_25180, new class_3218(this, class_1937.field_25180, 0, 256));
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157(), class_2170.class_5364.INTEGRATED);
    }

    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public Iterable<class_3218> method_3738() { return worlds.values(); }

    /** One game tick: each world's players tick their inventories, then END_WORLD_TICK; last END_SERVER_TICK. */
    public void tick() {
        for (class_3218 world : worlds.values()) {
            for (class_1297 entity : List.copyOf(world.entities)) if (entity instanceof class_1657 player) player.tickInventory();
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /** A player that enters world at the centre of the block at. */
    public class_3222 addPlayer(class_3218 world, class_2338 at, UUID uuid) {
        class_3222 player = new class_3222(world, uuid);
        player.setPos(new class_243(at.method_10263() + 0.5, at.method_10264(), at.method_10260() + 0.5));
        world.entities.add(player);
        return player;
    }

    /** A new player for old, at its spawn point, or else at the overworld's spawn. */
    public class_3222 respawn(class_3222 old) {
        class_2338 at = old.method_26280();
        class_3218 world = method_3847(at == null ? class_1937.field_25179 : old.method_26281());
        if (at == null) at = world.method_43126();
        class_3222 player = addPlayer(world, at, old.method_5667());
        player.method_14203(old, false);
        ((class_3218) old.method_37908()).entities.remove(old);
        players.set(players.indexOf(old), player);
        Console.say("respawn player in " + world.method_27983() + " " + player.method_19538());
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(old, player, false);
        class_310.method_1551().joinWorld(world);
        return player;
    }
}
