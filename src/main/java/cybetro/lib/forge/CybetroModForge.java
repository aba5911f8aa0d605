/*
 * Forge constructs this class from its @Mod annotation. The constructor stores the loading context
 * in the static CONTEXT, which is null until then, and then runs CybetroMod.init followed by
 * CybetroNetwork.init.
 */
package cybetro.lib.forge;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import cybetro.lib.CybetroMod;
import cybetro.lib.forge.network.CybetroNetwork;

@Mod("cybetro")
public class CybetroModForge
{
    public static FMLJavaModLoadingContext CONTEXT;

    public CybetroModForge(FMLJavaModLoadingContext context)
    {
        CONTEXT = context;

        CybetroMod.init();
        CybetroNetwork.init();
    }
}
