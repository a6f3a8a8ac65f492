package bridaren.netherlock;

import nishio.lazuli_lib.core.shaders.LazuliScreenShader;
import nishio.lazuli_lib.core.shaders.LazuliShader;

/**
 * Each shader is built from its program under assets/netherlock/shaders/.
 */
public class ModShaders {
    public static final LazuliShader NETHER_PORTAL_SHADER = new LazuliShader(Netherlock.id("nether_portal"));
    public static final LazuliShader NETHER_PORTAL_AURORA_SHADER = new LazuliShader(Netherlock.id("nether_portal_aurora"));
    public static final LazuliScreenShader NETHER_PORTAL_FLARE_SHADER = new LazuliScreenShader(Netherlock.id("nether_portal_flare"));
    public static final LazuliScreenShader NETHER_PORTAL_TRAVEL_SHADER = new LazuliScreenShader(Netherlock.id("nether_portal_travel"));
    public static final LazuliScreenShader TAINTED_SHADER = new LazuliScreenShader(Netherlock.id("tainted"));
}
