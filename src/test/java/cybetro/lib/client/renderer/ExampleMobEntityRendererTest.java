/*
 * Renders the example mob in both phases and checks which render types get vertices. Phase 1 draws
 * only the base texture; phase 2 adds the glow texture after it, and each buffer gets 144
 * vertices. It also checks that CybetroRenderType's three factories give distinct names for one
 * texture.
 */
package cybetro.lib.client.renderer;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

import cybetro.lib.TestHost;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.init.EntityInit;

class ExampleMobEntityRendererTest {
    @Test
    @SuppressWarnings("unchecked")
    void render() {
        TestHost.load();
        ExampleMobEntity m = EntityInit.EXAMPLE_MOB.get().m_20615_(new ClientLevel());
        var r = (EntityRenderer<ExampleMobEntity>) EntityRenderers.PROVIDERS.get(m.m_6095_()).m_174009_(new EntityRendererProvider.Context());
        RenderType base = RenderType.m_110458_(new ResourceLocation("cybetro", "textures/entity/example_mob.png"));
        RenderType glow = RenderType.m_110488_(new ResourceLocation("cybetro", "textures/entity/example_mob_glow.png"));
        for (int phase = 1; phase <= 2; phase++) {
            m.setPhase(phase);
            var b = new MultiBufferSource.BufferSource();
            r.m_7392_(m, 0, 0, new PoseStack(), b, 0);
            // The key order is compared too, so the base layer must be drawn before the glow
            // layer.
            assertEquals(phase == 1 ? List.of(base) : List.of(base, glow), List.copyOf(b.buffers.keySet()));
            // 6 × 24 = 144 vertices per layer.
            b.buffers.values().forEach(v -> assertEquals(6 * 24, v.vertices.size()));
        }
        var t = new ResourceLocation("cybetro", "textures/particle/trail.png");
        var types = List.of(CybetroRenderType.getTrailEffect(t), CybetroRenderType.getGlowingEffect(t), CybetroRenderType.getEntityGlowEffect(t));
        // The same texture goes to all three factories, so distinct names show that each factory
        // makes its own type.
        assertEquals(3, types.stream().map(x -> x.name).distinct().count());
        types.forEach(x -> assertEquals(t, x.texture));
    }
}
