/*
 * Listens on the mod event bus on both sides and passes EntityAttributeCreationEvent's put method
 * to CybetroCommonSetupHandler. The handler uses it to give entity types their attribute sets.
 */
package cybetro.lib.forge.event;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import cybetro.lib.handler.CybetroCommonSetupHandler;

@Mod.EventBusSubscriber(modid = "cybetro", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CybetroCommonSetupEvent
{
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event)
    {
        CybetroCommonSetupHandler.registerAttributes(event::put);
    }
}
