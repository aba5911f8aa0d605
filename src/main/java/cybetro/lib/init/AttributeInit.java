/*
 * Declares four ranged numeric attributes in the shared attribute register, each with a default, a
 * minimum and a maximum; two of them also get m_22084_(true). None of them is built until init()
 * attaches the register.
 */
package cybetro.lib.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;

import cybetro.lib.platform.DeferredRegister;
import cybetro.lib.platform.RegistrySupplier;

public class AttributeInit {
    /**
     * Attributes registered under the "cybetro" namespace; nothing exists in the game until init()
     * runs.
     */
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create("cybetro", Registries.f_256728_);

    /**
     * The default is 1.0, and values are clamped between 0 and Float.MAX_VALUE; the m_22084_(true)
     * flag is set on the attribute before it is registered.
     */
    public static final RegistrySupplier<Attribute> BULLET_DAMAGE = ATTRIBUTES.register("generic.bullet_damage", () -> (new RangedAttribute("attribute.name.generic.bullet_damage", 1.0D, 0.0D, Float.MAX_VALUE)).m_22084_(true));
    /**
     * The default is 0.75, with a floor of 0.01 and a cap of 10, so a value of 0 or below is
     * raised to 0.01.
     */
    public static final RegistrySupplier<Attribute> AIM_SPEED = ATTRIBUTES.register("generic.aim_speed", () -> new RangedAttribute("attribute.name.generic.aim_speed", 0.75d, 0.01f, 10));
    /**
     * The default is 20 with a minimum of 1, so a clamped value never drops to zero.
     */
    public static final RegistrySupplier<Attribute> MAG_SIZE = ATTRIBUTES.register("generic.mag_size", () -> new RangedAttribute("attribute.name.generic.mag_size", 20, 1, Integer.MAX_VALUE));
    /**
     * The default is 4 with a floor of 0, so unlike the magazine size, 0 is an allowed value here.
     */
    public static final RegistrySupplier<Attribute> FIRE_RATE = ATTRIBUTES.register("generic.fire_rate", () -> (new RangedAttribute("attribute.name.generic.fire_rate", 4, 0.0D, Integer.MAX_VALUE)).m_22084_(true));

    public static void init() {
        ATTRIBUTES.register();
    }
}
