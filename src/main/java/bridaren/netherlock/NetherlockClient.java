package bridaren.netherlock;

import bridaren.netherlock.scarf.ScarfOverlayRenderer;

import net.fabricmc.api.ClientModInitializer;

public class NetherlockClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        PortalRendererManager.register();
        PortalTravelRendererManager.register();
        ScarfOverlayRenderer.register();
        NetherlockNetworking.registerClientReceivers();
    }
}
