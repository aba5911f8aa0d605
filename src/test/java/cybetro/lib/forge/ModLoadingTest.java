/*
 * Checks that TestHost.load leaves the mod fully set up: its registrations, network channel,
 * platform binding, mob attributes, and its client-side models, renderers, particles, key mapping
 * and item model. Each test calls TestHost.load itself, so the tests can run alone and in any
 * order. The has helper demands the exact set of cybetro entries in a registry, not just a
 * superset.
 */
package cybetro.lib.forge;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.Test;

import cybetro.lib.TestHost;
import cybetro.lib.client.model.ExampleGunItemModel;
import cybetro.lib.client.model.ExampleMobEntityModel;
import cybetro.lib.client.particle.*;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.forge.network.*;
import cybetro.lib.forge.platform.ForgePlatform;
import cybetro.lib.init.*;
import cybetro.lib.platform.CybetroPlatform;

class ModLoadingTest {
    /**
     * Names come without the namespace and are joined to "cybetro"; each must give a non-null
     * entry, and the name is the failure message, so the report says which one is missing.
     */
    static void has(Registry<?> r, String... names) {
        for (String n : names) assertNotNull(r.m_7745_(new ResourceLocation("cybetro", n)), n);
        // Counting the keys whose m_135827_ is "cybetro" against names.length makes an unlisted
        // extra registration fail. A duplicated name also fails, because it raises names.length
        // but not the count.
        assertEquals(names.length, r.m_6566_().stream().filter(k -> k.m_135827_().equals("cybetro")).count());
    }

    @Test
    void registers() {
        TestHost.load();
        has(BuiltInRegistries.f_257033_, "example_gun", "bullet", "laser_staff");
        has(BuiltInRegistries.f_256780_, "example_mob", "falling_block", "example_laser_beam", "bullet");
        has(BuiltInRegistries.f_257034_, "trail", "orb_lightning", "entity_trail", "block_lightning", "spin_trail", "scorch");
        has(BuiltInRegistries.f_256951_, "generic.bullet_damage", "generic.aim_speed", "generic.mag_size", "generic.fire_rate");
        has(BuiltInRegistries.f_256974_, "vertigo");
        has(BuiltInRegistries.f_256894_, "item.gun.shoot");
        // assertSame, not assertEquals: the ItemInit handle and the registry must hand out the
        // very same instance.
        assertSame(ItemInit.EXAMPLE_GUN.get(), BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("cybetro", "example_gun")));
        assertEquals(new ResourceLocation("cybetro", "main"), CybetroNetwork.CHANNEL.name);
        // List.copyOf keeps the key set's iteration order, so the comparison is order-sensitive
        // and expects ScreenShakePacket, SendAnimationPacket, GunPacket in that order.
        assertEquals(List.of(ScreenShakePacket.class, SendAnimationPacket.class, GunPacket.class), List.copyOf(CybetroNetwork.CHANNEL.messages.keySet()));
        assertInstanceOf(ForgePlatform.class, CybetroPlatform.INSTANCE);
        // The egg is built from the EXAMPLE_MOB supplier with the ints 1 and 2. Even with a null
        // argument, m_43228_ must give back that same entity type.
        assertSame(EntityInit.EXAMPLE_MOB.get(), CybetroPlatform.INSTANCE.spawnEggItem(EntityInit.EXAMPLE_MOB::get, 1, 2, new Item.Properties()).m_43228_(null));
    }

    @Test
    void attributes() {
        TestHost.load();
        ExampleMobEntity m = EntityInit.EXAMPLE_MOB.get().m_20615_(new ServerLevel());
        // A freshly created mob must already report 150, 10 and 5, and m_21223_ must match the
        // first value, so the defaults are in place at creation.
        assertEquals(150, m.m_21133_(Attributes.f_22276_));
        assertEquals(10, m.m_21133_(Attributes.f_22281_));
        assertEquals(5, m.m_21133_(Attributes.f_22284_));
        assertEquals(150, m.m_21223_());
    }

    @Test
    void client() {
        TestHost.load();
        Minecraft mc = Minecraft.m_91087_();
        EntityModelSet set = mc.m_167973_();
        assertNotNull(set.m_171103_(ExampleMobEntityModel.LAYER_LOCATION));
        assertNotNull(set.m_171103_(ExampleGunItemModel.LAYER_LOCATION));
        // A type with no provider makes get return null, and the test then fails with a
        // NullPointerException rather than an assertion message.
        for (Object t : List.of(EntityInit.EXAMPLE_MOB.get(), EntityInit.FALLING_BLOCK.get(), EntityInit.EXAMPLE_LASER_BEAM.get(), EntityInit.BULLET.get()))
            assertNotNull(EntityRenderers.PROVIDERS.get(t).m_174009_(new EntityRendererProvider.Context()));
        ParticleEngine pe = mc.f_91061_;
        // Map.of has no fixed iteration order, so each options-to-class pair is checked on its
        // own.
        Map<ParticleOptions, Class<?>> ps = Map.of(new TrailParticle.ColorData(1, 2, 3), TrailParticle.class,
                new OrbLightningParticle.OrbData(1, 2, 3), OrbLightningParticle.class, new EntityTrailParticle.ColorData(1, 2, 3), EntityTrailParticle.class,
                new BlockLightningParticle.OrbData(1, 2, 3), BlockLightningParticle.class, new SpinTrailParticle.SpinData(1, 2, 3, 1, 1), SpinTrailParticle.class,
                ParticleInit.SCORCH.get(), ScorchParticle.class);
        // The created particle is found in pe.particles, removed so it cannot be matched again,
        // and checked against the expected class. If nothing was added, indexOf gives -1 and the
        // remove call fails.
        ps.forEach((o, c) -> assertInstanceOf(c, pe.particles.remove(pe.particles.indexOf(pe.m_107370_(o, 0, 0, 0, 0, 0, 0)))));
        // The eject mapping must exist with the key code 82.
        assertTrue(Set.of(mc.f_91066_.f_92059_).stream().anyMatch(k -> k.name.equals("key.cybetro.eject") && k.key == 82));
        ModelManager mm = mc.m_91304_();
        // The staff's separate inventory model must be loaded rather than resolved to the missing
        // model.
        assertNotSame(mm.missing, mm.m_119422_(new ModelResourceLocation(new ResourceLocation("cybetro", "laser_staff_inventory"), "inventory")));
    }
}
