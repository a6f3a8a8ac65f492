package bridaren.netherlock;

import static org.junit.jupiter.api.Assertions.*;

import host.Launcher;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** Each job as a player runs it: the mod started by the stand-in loader, driven through the console. */
class ConsoleJobsTest {
    static final String PORTAL = " netherlock:netherlock_portal";

    static String play(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Launcher.run(new StringReader(String.join("\n", lines)), new PrintStream(out, true));
        return out.toString();
    }

    @Test
    void portalTravelsBetweenTheArrivalPoints() throws Exception {
        String out = play("place 0 60 0" + PORTAL, "move 0.5 70 0.5", "move 0.5 60.5 0.5 -2", "status", "place 3 0 3" + PORTAL, "move 3.5 0.5 3.5 -1");
        assertTrue(out.contains("sound netherlock:portal_splash at 0.5 60.5 0.5"), out);
        assertTrue(out.contains("teleport player to minecraft:the_nether 0.00 0.00 0.00"), out);
        assertTrue(out.contains("velocity 0.00 0.00 0.00 health 20.0"), out);
        assertTrue(out.contains("teleport player to minecraft:overworld 0.00 0.00 0.00"), out);
    }

    @Test
    void clientDrawsThePortalsOfItsWorldAfterTheReloadDelay() throws Exception {
        String[] lines = new String[29];
        for (int x = 0; x < 18; x++) lines[x] = "place " + x + " 60 0" + PORTAL;
        String[] then = {"tick 2", "frame", "tick", "frame", "place 17 60 0 minecraft:air", "tick 2", "frame", "tick", "frame", "move 0.5 60.5 0.5 -1", "frame"};
        System.arraycopy(then, 0, lines, 18, then.length);
        String[] frames = play(lines).split("pass netherlock:nether_portal_travel");
        assertFalse(frames[0].contains("draw"), frames[0]);
        assertTrue(frames[1].contains("draw 72 vertices with netherlock:nether_portal {"), frames[1]);
        assertTrue(frames[1].contains("draw 8 vertices with netherlock:nether_portal_aurora"), frames[1]);
        assertTrue(frames[2].contains("draw 72 vertices"), frames[2]);
        assertTrue(frames[3].contains("draw 68 vertices") && frames[3].contains("draw 4 vertices"), frames[3]);
        assertFalse(frames[4].contains("draw"), frames[4]);
    }

    @Test
    void splashesOfMobsAndOfThePlayer() throws Exception {
        String out = play("place 0 60 0" + PORTAL, "tick 3", "spawn zombie 0.5 60.5 0.5 -2", "frame", "tick 100", "frame",
                "move 0.5 60.5 0.5 -1", "frame", "frame", "tick", "frame");
        assertTrue(out.contains("particles netherlock:splash1 32"), out);
        assertTrue(out.contains("splash0=0.50 0.50 0.00 2.00"), out);
        String[] afterTravel = out.split("teleport player")[1].split("particles");
        assertTrue(afterTravel[1].contains("32\npass netherlock:nether_portal_travel {Travel=1.00"), afterTravel[1]);
        assertTrue(afterTravel[2].startsWith(" netherlock:splash1 0"), afterTravel[2]);
        assertTrue(afterTravel[3].contains("sound minecraft:block.portal.trigger volume 1.2 pitch 0.80"), afterTravel[3]);
    }

    @Test
    void flareWhileFallingTowardsAPortal() throws Exception {
        String out = play("place 0 60 0" + PORTAL, "tick 3", "move 0.5 63 0.5 -1", "tick", "frame", "move 0.5 63 0.5 0", "tick 10", "frame");
        String[] frames = out.split("nether_portal \\{");
        assertTrue(frames[1].contains("pass netherlock:nether_portal_flare {Flash=9.90}"), out);
        assertFalse(frames[2].contains("flare"), out);
    }

    @Test
    void portalsNearThePlayerPlayAmbience() throws Exception {
        assertTrue(play("place 1 63 1" + PORTAL, "place 2 63 1" + PORTAL, "tick 1000").contains("sound minecraft:block.portal.ambient"));
    }

    @Test
    void scarfHolderIsUndeadKeepsTheScarfAndFearsFlowingWater() throws Exception {
        String out = play("give netherlock:tainted_scarf", "status", "tick", "status", "spawn zombie 3 64 3", "spawn iron_golem -3 64 -3", "target",
                "place 0 64 0 minecraft:water", "tick", "place 0 64 0 minecraft:flowing_water", "tick", "place 0 64 0 minecraft:air",
                "frame", "frame", "give netherlock:tainted_scarf", "die", "respawn", "status", "clear", "tick", "frame", "frame");
        assertTrue(out.contains("group default"), out);
        assertTrue(out.contains("group undead inventory [netherlock:tainted_scarf]"), out);
        assertTrue(out.contains("zombie may target player: false\niron_golem may target player: true, angry at player for 1"), out);
        assertEquals(1, out.split("player hurt by generic 0.5").length - 1, out);
        assertTrue(out.contains("player died\ndropped netherlock:tainted_scarf\nrespawn player"), out);
        assertTrue(out.split("respawn player")[1].contains("inventory [netherlock:tainted_scarf]"), out);
        Matcher force = Pattern.compile("Force=([0-9.]+)").matcher(out);
        float last = 0, peak = 0;
        while (force.find()) peak = Math.max(peak, last = Float.parseFloat(force.group(1)));
        assertTrue(peak > 0.1 && last < peak, out);
    }

    @Test
    void netherLockKeepsTheRespawnInTheNether() throws Exception {
        String out = play("/netherlock", "place 0 60 0" + PORTAL, "move 0.5 60.5 0.5 -1", "die", "respawn",
                "place 3 0 3" + PORTAL, "move 3.5 0.5 3.5 -1", "die", "respawn", "/netherlock");
        assertTrue(out.startsWith("You are now nether-locked"), out);
        assertTrue(out.contains("respawn point set to minecraft:the_nether 0 0 0\nrespawn player in minecraft:the_nether 0.50 0.00 0.50"), out);
        assertTrue(out.contains("respawn point set to minecraft:overworld 0 64 0\nrespawn player in minecraft:overworld 0.50 64.00 0.50"), out);
        assertTrue(out.endsWith("respawn point set to minecraft:overworld 0 64 0\nYou are no longer nether-locked\n"), out);
    }

    @Test
    void travellersArriveAtTheSetArrivalPoint() throws Exception {
        String out = play("place 0 60 0" + PORTAL, "move 0.5 60.5 0.5 -1", "move 5.5 10 5.5", "/setnetherspawn", "place 0 0 0" + PORTAL,
                "move 0.5 0.5 0.5 -1", "spawn zombie 0.5 60.5 0.5 -1", "/nosuchcommand");
        assertTrue(out.contains("Arrival point of minecraft:the_nether set to 5 10 5"), out);
        assertTrue(out.contains("teleport zombie to minecraft:the_nether 5.00 10.00 5.00"), out);
        assertTrue(out.endsWith("Unknown or incomplete command: nosuchcommand\n"), out);
    }

    @Test
    void lockAndArrivalPointOutlastARestart() throws Exception {
        String out = play("/netherlock", "place 0 60 0" + PORTAL, "move 0.5 60.5 0.5 -1", "move 5.5 10 5.5", "/setnetherspawn", "restart", "die");
        assertTrue(out.contains("restart: saved 2 states"), out);
        assertTrue(out.endsWith("respawn point set to minecraft:the_nether 5 10 5\n"), out);
    }

    @Test
    void tabsListTheModBlocks() throws Exception {
        String out = play("tab netherlock:netherlock_tab", "tab minecraft:natural_blocks");
        assertTrue(out.startsWith("tab Netherlock (icon netherlock:netherlock_portal): [netherlock:netherlock_portal, netherlock:rift_obsidian, "
                + "netherlock:tainted_rift_obsidian, netherlock:active_rift_obsidian, netherlock:cristalized_rift_obsidian]"), out);
        assertTrue(out.contains(": [netherlock:rift_obsidian, netherlock:cristalized_rift_obsidian, netherlock:tainted_rift_obsidian, netherlock:active_rift_obsidian]"), out);
    }
}
