/*
 * Listens on the mod event bus, on the client only, for five registration events. Each one is
 * handed to CybetroClientSetupHandler as a method reference to that event's own register method.
 * The handler therefore receives only a callback, never the event object, and adds its layer
 * definitions, renderers, particle sprite sets, key mappings and extra models through it. Forge
 * decides when each stage fires, not the order of these methods.
 */
package cybetro.lib.forge.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import cybetro.lib.client.handler.CybetroClientSetupHandler;

@Mod.EventBusSubscriber(modid = "cybetro", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CybetroClientSetupEvent
{
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event)
    {
        CybetroClientSetupHandler.registerLayerDefinitions(event::registerLayerDefinition);
    }

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event)
    {
        CybetroClientSetupHandler.registerEntityRenderers(event::registerEntityRenderer);
    }

    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event)
    {
        CybetroClientSetupHandler.registerParticles(event::registerSpriteSet);
    }

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event)
    {
        CybetroClientSetupHandler.registerKeyMappings(event::register);
    }

    @SubscribeEvent
    public static void registerModels(ModelEvent.RegisterAdditional event)
    {
        CybetroClientSetupHandler.registerModels(event::register);
    }
}
