/*
 * Declares the library's four entity types in the shared entity-type register. Each is built
 * lazily from its constructor and category, and three of them also get a fixed hitbox size. Every
 * builder is given the full namespaced id as a string, which must match the name passed to
 * register. Nothing exists until init() attaches the register, and the suppliers can only be read
 * after that.
 */
package cybetro.lib.init;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

import cybetro.lib.entity.BulletEntity;
import cybetro.lib.entity.ExampleLaserBeamEntity;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.entity.FallingBlockEntity;
import cybetro.lib.platform.DeferredRegister;

public class EntityInit {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create("cybetro", Registries.f_256939_);

    /**
     * There is no m_20699_ call, so this monster keeps the builder's default size.
     */
    public static final Supplier<EntityType<ExampleMobEntity>> EXAMPLE_MOB = ENTITY_TYPES.register("example_mob", () -> EntityType.Builder.m_20704_(ExampleMobEntity::new, MobCategory.MONSTER).m_20712_(new ResourceLocation("cybetro", "example_mob").toString()));
    /**
     * The builder is given the full id string cybetro:falling_block.
     */
    public static final Supplier<EntityType<FallingBlockEntity>> FALLING_BLOCK = ENTITY_TYPES.register("falling_block", () -> EntityType.Builder.<FallingBlockEntity>m_20704_(FallingBlockEntity::new, MobCategory.MISC).m_20699_(0.98F, 0.98F).m_20712_(new ResourceLocation("cybetro", "falling_block").toString()));
    /**
     * The hitbox is 0.75 by 0.75, and m_20712_ receives cybetro:example_laser_beam, which matches
     * the registered name.
     */
    public static final Supplier<EntityType<ExampleLaserBeamEntity>> EXAMPLE_LASER_BEAM = ENTITY_TYPES.register("example_laser_beam", () -> EntityType.Builder.<ExampleLaserBeamEntity>m_20704_(ExampleLaserBeamEntity::new, MobCategory.MISC).m_20699_(0.75F, 0.75F).m_20712_(new ResourceLocation("cybetro", "example_laser_beam").toString()));
    /**
     * The hitbox is 0.25 by 0.25, the smallest of the sized types here.
     */
    public static final Supplier<EntityType<BulletEntity>> BULLET = ENTITY_TYPES.register("bullet", () -> EntityType.Builder.<BulletEntity>m_20704_(BulletEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_(new ResourceLocation("cybetro", "bullet").toString()));

    /**
     * Must run before anything reads these suppliers, including
     * CybetroCommonSetupHandler.registerAttributes.
     */
    public static void init() {
        ENTITY_TYPES.register();
    }
}
