/*
 * Pushes this mod's client registrations into registry objects the caller supplies: two model
 * layers, four entity renderers, six particle providers, one key mapping and one extra item model.
 * Each method depends only on a nested interface or a Consumer, so whatever code implements them
 * decides when and how the entries are really registered.
 */
package cybetro.lib.client.handler;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import cybetro.lib.client.model.ExampleGunItemModel;
import cybetro.lib.client.model.ExampleMobEntityModel;
import cybetro.lib.client.particle.BlockLightningParticle;
import cybetro.lib.client.particle.EntityTrailParticle;
import cybetro.lib.client.particle.OrbLightningParticle;
import cybetro.lib.client.particle.ScorchParticle;
import cybetro.lib.client.particle.SpinTrailParticle;
import cybetro.lib.client.particle.TrailParticle;
import cybetro.lib.client.renderer.BulletEntityRenderer;
import cybetro.lib.client.renderer.ExampleLaserBeamEntityRenderer;
import cybetro.lib.client.renderer.ExampleMobEntityRenderer;
import cybetro.lib.client.renderer.FallingBlockRenderer;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.KeyBindingInit;
import cybetro.lib.init.ParticleInit;

@OnlyIn(Dist.CLIENT)
public class CybetroClientSetupHandler {
    public static void registerLayerDefinitions(EntityModelLayerRegistry registry) {
        // createBodyLayer and createGunLayer are passed as Suppliers, not called, so the layer
        // definitions are built only when the registry invokes them.
        registry.register(ExampleMobEntityModel.LAYER_LOCATION, ExampleMobEntityModel::createBodyLayer);
        registry.register(ExampleGunItemModel.LAYER_LOCATION, ExampleGunItemModel::createGunLayer);
    }

    public static void registerEntityRenderers(EntityRendererRegistry registry) {
        // Each EntityInit .get() is evaluated when this method runs. Each renderer constructor
        // reference becomes an EntityRendererProvider, so a renderer is created only when that
        // provider is invoked.
        registry.register(EntityInit.EXAMPLE_MOB.get(), ExampleMobEntityRenderer::new);
        registry.register(EntityInit.FALLING_BLOCK.get(), FallingBlockRenderer::new);
        registry.register(EntityInit.EXAMPLE_LASER_BEAM.get(), ExampleLaserBeamEntityRenderer::new);
        registry.register(EntityInit.BULLET.get(), BulletEntityRenderer::new);
    }

    public static void registerParticles(ParticleProviderRegistry registry) {
        // The first five registrations ignore the SpriteSet and build a fresh factory each time;
        // SCORCH's Provider constructor receives the SpriteSet instead.
        registry.register(ParticleInit.TRAIL.get(), spriteSet -> new TrailParticle.Factory());
        registry.register(ParticleInit.ORB_LIGHTNING.get(), spriteSet -> new OrbLightningParticle.OrbFactory());
        registry.register(ParticleInit.ENTITY_TRAIL.get(), spriteSet -> new EntityTrailParticle.Factory());
        registry.register(ParticleInit.BLOCK_LIGHTNING.get(), spriteSet -> new BlockLightningParticle.OrbFactory());
        registry.register(ParticleInit.SPIN_TRAIL.get(), spriteSet -> new SpinTrailParticle.Factory());
        registry.register(ParticleInit.SCORCH.get(), ScorchParticle.Provider::new);
    }

    public static void registerKeyMappings(KeyMappingsRegistry registry) {
        registry.register(KeyBindingInit.EJECT);
    }

    public static void registerModels(Consumer<ModelResourceLocation> registry) {
        // Passes one location to the consumer: namespace "cybetro", path "laser_staff_inventory",
        // variant "inventory".
        registry.accept(new ModelResourceLocation(new ResourceLocation("cybetro", "laser_staff_inventory"), "inventory"));
    }

    /**
     * Each register call hands over one entry and returns nothing, so how duplicates are handled
     * is left to the implementation.
     */
    public interface EntityModelLayerRegistry {
        void register(ModelLayerLocation layerLocation, Supplier<LayerDefinition> definition);
    }

    public interface EntityRendererRegistry {
        void register(EntityType<? extends Entity> entityType, EntityRendererProvider entityRendererProvider);
    }

    public interface ParticleProviderRegistry {
        void register(ParticleType particleType, ParticleEngine.SpriteParticleRegistration providerFactory);
    }

    public interface KeyMappingsRegistry {
        void register(KeyMapping keyMapping);
    }
}
