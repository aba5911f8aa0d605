/*
 * Registers a single harmful mob effect, which is built only when init() attaches the register.
 */
package cybetro.lib.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

import cybetro.lib.mob_effect.VertigoEffect;
import cybetro.lib.platform.DeferredRegister;
import cybetro.lib.platform.RegistrySupplier;

public class MobEffectInit {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create("cybetro", Registries.f_256929_);

    /**
     * The handle is typed as VertigoEffect, so callers get the subclass without casting; 0xFFF430
     * is passed to the constructor as the effect's colour.
     */
    public static final RegistrySupplier<VertigoEffect> VERTIGO = MOB_EFFECTS.register("vertigo", () -> new VertigoEffect(MobEffectCategory.HARMFUL, 0xFFF430));

    public static void init() {
        MOB_EFFECTS.register();
    }
}
