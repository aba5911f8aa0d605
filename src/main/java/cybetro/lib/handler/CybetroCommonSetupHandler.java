/*
 * Hands the attribute set for each of the library's living entities to whichever registry the
 * caller passes in, so the caller decides how the attributes reach the loader.
 */
package cybetro.lib.handler;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.init.EntityInit;

public class CybetroCommonSetupHandler {
    public static void registerAttributes(EntityAttributeRegistry registry) {
        // EXAMPLE_MOB.get() needs the entity type to be registered already, so this must run after
        // entity registration.
        registry.register(EntityInit.EXAMPLE_MOB.get(), ExampleMobEntity.createAttributes().m_22265_());
    }

    public interface EntityAttributeRegistry {
        void register(EntityType<? extends LivingEntity> entityType, AttributeSupplier supplier);
    }
}
