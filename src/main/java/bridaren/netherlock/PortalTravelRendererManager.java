/*
 * Draws a full-screen travel effect for a fixed time after cron starts, and plays sound cues
 * during it. render() turns cron's elapsed seconds into a Travel value that falls from 1 to 0, and
 * passes it to the travel shader together with the time from PortalRendererManager.cron.
 * register() calls render() from the HUD callback and after each render of two screen types.
 * soundTracker is shared by all of those callers, so each cue plays once per travel.
 */
package bridaren.netherlock;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_1109;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_434;
import net.minecraft.class_435;

import nishio.lazuli_lib.core.miscellaneous.LazuliClock;

public class PortalTravelRendererManager {

	/**
	 * Seconds the effect lasts; render() divides by it, so it must not be zero.
	 */
	public static float travelDuration = 5.f;
	public static LazuliClock.Cronometer cron = LazuliClock.newCronometer();
	public static LazuliClock.Cronometer check = LazuliClock.newCronometer();
	static int soundTracker = 0;

	/**
	 * Render the travel filter and play travel sounds
	 */
	public static void render() {
		// With 2.5 s elapsed and the default duration, 1 - 2.5 / 5 = 0.5; from 5 s on the value is
		// at most 0 and nothing is drawn.
		float travel = 1.f - (cron.readLerpedSeconds() / travelDuration);

		if(travel > 0.0f) { // Render
			ModShaders.NETHER_PORTAL_TRAVEL_SHADER.getUniformByNameOrDummy("Travel").method_1251(travel);
			ModShaders.NETHER_PORTAL_TRAVEL_SHADER.getUniformByNameOrDummy("Time").method_1251(PortalRendererManager.cron.readLerpedSeconds());
			ModShaders.NETHER_PORTAL_TRAVEL_SHADER.renderToScreen();

			// Sounds
			if(cron.readLerpedSeconds() > 0.0f && soundTracker == 0) {
				class_310.method_1551().method_1483().method_4873(class_1109.method_24877(class_3417.field_14669, 0.8f, 1.2f));
				class_310.method_1551().method_1483().method_4873(class_1109.method_24877(class_3417.field_14716, 1.f, 0.9f));
				class_310.method_1551().method_1483().method_4873(class_1109.method_24877(ModSounds.PORTAL_SPLASH, 0.9f, 3.f));
				soundTracker++;
			}
			// With the default 5 s duration, 2.3 s falls inside the window, so this cue fires
			// before travel reaches 0.
			if(cron.readLerpedSeconds() > 2.3f && soundTracker == 1) {
				class_310.method_1551().method_1483().method_4873(class_1109.method_24877(class_3417.field_14669, 2.f, 0.6f));
				soundTracker++;
			}
		} else {
			// Resetting here lets both cues play again the next time cron restarts and travel
			// rises above 0.
			soundTracker = 0;
		}
	}

	/**
	 * Register callbacks
	 */
	public static void register() {
		// Tell the particle manager to clear the particle on world change
		ScreenEvents.AFTER_INIT.register((client, screen, init_width, init_height) -> {
			if(screen instanceof class_434) {
				ScreenEvents.afterRender(screen).register((s, drawContext, mouseX, mouseY, tickDelta) -> {
					ModParticles.SPLASH1.clearParticles();
					render();
				});
			}
			if(screen instanceof class_435) {
				ScreenEvents.afterRender(screen).register((s, drawContext, mouseX, mouseY, tickDelta) -> {
					ModParticles.SPLASH1.clearParticles();
					render();
				});
			}
		});
		HudRenderCallback.EVENT.register((drawContext, tickDelta) -> render());
	}
}
