// Stand-in for the game's window and keyboard: one server, one player and its client, driven a line at a time;
// prints what the player would see and hear.
package game;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.*;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Console {
    private static PrintStream out = System.out;
    private final MinecraftServer server = new MinecraftServer();
    private final class_310 client = new class_310(server);

    public static void say(String line) { out.println(line); }

    public static void run(BufferedReader in, PrintStream out, String modId) throws IOException {
        Console.out = out;
        InputStream lang = Console.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json");
        if (lang != null) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(new InputStreamReader(lang)).getAsJsonObject().entrySet()) {
                class_5250.LANGUAGE.put(e.getKey(), e.getValue().getAsString());
            }
        }
        Console console = new Console();
        for (String line; (line = in.readLine()) != null; ) {
            try {
                console.run(line.trim(), line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                say("error: " + e);
            }
        }
    }

    private Console() {
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        server.players.add(server.addPlayer(overworld, overworld.method_43126(), class_1297.nextUuid()));
        client.joinWorld(overworld);
    }

    private class_3222 player() { return server.players.get(0); }
    private class_3218 world() { return (class_3218) player().method_37908(); }
    private static double d(String s) { return Double.parseDouble(s); }

    private void run(String line, String[] a) {
        class_3222 p = player();
        class_1661 inventory = p.method_31548();
        switch (a[0]) {
            case "" -> {}
            case "place" -> world().method_8501(new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), state(a[4]));
            case "move" -> enter(p, a, 1);
            case "spawn" -> {
                class_1309 mob = switch (a[1]) {
                    case "iron_golem" -> new class_1439(world(), class_1297.nextUuid());
                    case "zombie" -> new class_1309("zombie", world(), class_1297.nextUuid(), 0.6f, 1.95f, 20);
                    default -> throw new IllegalArgumentException("unknown kind " + a[1]);
                };
                mob.setPos(new class_243(d(a[2]), d(a[3]), d(a[4])));
                world().entities.add(mob);
                enter(mob, a, 2);
            }
            case "target" -> {
                for (class_1297 e : List.copyOf(world().entities)) {
                    if (!(e instanceof class_1309 mob) || e instanceof class_1657) continue;
                    String may = mob.name + " may target player: " + mob.method_18395(p);
                    if (mob instanceof class_1439 golem && golem.angryAt != null) may += ", angry at " + world().method_14190(golem.angryAt).name + " for " + golem.angerTime;
                    say(may);
                }
            }
            case "give" -> {
                class_1792 item = class_7923.field_41178.method_10223(new class_2960(a[1]));
                if (item == null) throw new IllegalArgumentException("unknown item " + a[1]);
                p.method_7270(new class_1799(item));
            }
            case "clear" -> {
                for (int i = 0; i < inventory.method_5439(); i++) inventory.method_5441(i);
            }
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    server.tick();
                    client.tick();
                }
            }
            case "frame" -> client.frame();
            case "die" -> p.method_5643(p.method_48923().method_48830(), Float.MAX_VALUE);
            case "respawn" -> server.respawn(p);
            case "status" -> {
                List<class_1799> items = new ArrayList<>();
                for (int i = 0; i < inventory.method_5439(); i++) if (!inventory.method_5438(i).method_7960()) items.add(inventory.method_5438(i));
                say("player in " + p.method_37908().method_27983() + " at " + p.method_19538() + " velocity " + p.method_18798() + " health " + p.method_6032()
                        + " spawn " + (p.method_26280() == null ? "none" : p.method_26281() + " " + p.method_26280()) + " group " + p.method_6046().name() + " inventory " + items);
            }
            case "restart" -> {
                int saved = 0;
                for (class_3218 world : server.method_3738()) saved += world.method_17983().restart();
                say("restart: saved " + saved + " states");
            }
            case "tab" -> {
                class_1761 group = class_7923.field_44687.method_10223(new class_2960(a[1]));
                if (group == null) throw new IllegalArgumentException("unknown tab " + a[1]);
                FabricItemGroupEntries entries = new FabricItemGroupEntries();
                ItemGroupEvents.modifyEntriesEvent(class_5321.method_29179(class_7924.field_44688, new class_2960(a[1]))).invoker().modifyEntries(entries);
                say("tab " + group.method_7737() + " (icon " + group.method_7747() + "): " + entries.stacks);
            }
            default -> {
                if (!line.startsWith("/")) throw new IllegalArgumentException("unknown line " + line);
                try {
                    server.dispatcher.execute(line.substring(1), p.method_5671());
                } catch (CommandSyntaxException e) {
                    say(e.getMessage());
                }
            }
        }
    }

    private static class_2680 state(String id) {
        if (id.equals("minecraft:flowing_water")) return new class_2680(class_2246.field_10382, new class_3610(false));
        class_2248 block = class_7923.field_41175.method_10223(new class_2960(id));
        if (block == null) throw new IllegalArgumentException("unknown block " + id);
        return block.method_9564();
    }

    /** Puts the entity at a[i..i+2] with vertical speed a[i+3]; a drop adds to its fall distance, and it touches the block its feet are in. */
    private static void enter(class_1297 entity, String[] a, int i) {
        double drop = entity.method_23318() - d(a[i + 1]);
        entity.setPos(new class_243(d(a[i]), d(a[i + 1]), d(a[i + 2])));
        entity.method_18799(new class_243(0, a.length > i + 3 ? d(a[i + 3]) : 0, 0));
        if (drop > 0) entity.field_6017 += drop;
        class_1937 world = entity.method_37908();
        class_2338 feet = entity.method_24515();
        class_2680 state = world.method_8320(feet);
        class_2248 block = state.method_26204();
        if (block == class_2246.field_10124) return;
        if (state.method_51176()) entity.field_6017 = 0;
        block.method_9554(world, state, feet, entity, entity.field_6017);
        entity.field_6017 = 0;
        block.method_9502(world, entity);
        block.method_9548(state, world, feet, entity);
    }
}
