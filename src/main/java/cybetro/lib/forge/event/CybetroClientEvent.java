/*
 * Subscribes on the default event bus, on the client only, and forwards each client tick and each
 * finished GUI render to CybetroClientHandler.
 */
package cybetro.lib.forge.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import cybetro.lib.client.handler.CybetroClientHandler;

/**
 * Used for Client Only Stuff
 * */
@Mod.EventBusSubscriber(modid = "cybetro", value = Dist.CLIENT)
public class CybetroClientEvent
{
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event)
    {
        // ClientTickEvent fires at both START and END of each tick, so this filter makes
        // clientTick run once per tick.
        if (event.phase == TickEvent.Phase.END)
            CybetroClientHandler.clientTick();
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event)
    {
        CybetroClientHandler.renderGui(event.getGuiGraphics());
    }
}
