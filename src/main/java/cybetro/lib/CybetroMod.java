package cybetro.lib;

import cybetro.lib.init.AttributeInit;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.ItemInit;
import cybetro.lib.init.MobEffectInit;
import cybetro.lib.init.ParticleInit;
import cybetro.lib.init.SoundEventInit;

/**
 * Fills every registry of the mod in one call, in the order given below.
 */
public class CybetroMod
{
    /**
     * AttributeInit goes before ItemInit, since GunItem's constructor reads the attribute entries.
     */
    public static void init()
    {
        AttributeInit.init();
        EntityInit.init();
        ItemInit.init();
        MobEffectInit.init();
        ParticleInit.init();
        SoundEventInit.init();
    }
}
