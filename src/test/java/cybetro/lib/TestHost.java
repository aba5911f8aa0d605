package cybetro.lib;

import net.minecraftforge.fml.ModLoader;

import cybetro.lib.forge.CybetroModForge;
import cybetro.lib.forge.event.CybetroClientEvent;
import cybetro.lib.forge.event.CybetroClientSetupEvent;
import cybetro.lib.forge.event.CybetroCommonSetupEvent;

/**
 * Loads the mod once through the stand-in host, as Forge would, for every test.
 */
public class TestHost
{
    /**
     * Every test calls this before reading ItemInit, EntityInit or ParticleInit entries.
     */
    public static CybetroModForge load()
    {
        return ModLoader.load(CybetroModForge.class, CybetroClientEvent.class, CybetroClientSetupEvent.class, CybetroCommonSetupEvent.class);
    }
}
