/*
 * Drives the example mob's animation states and its renderer's model. Attack flags choose between
 * ATTACK and KICK, a tick starts IDLE, and the first render starts SPAWN. m_6973_ then sets head
 * and leg angles from its arguments and plays the idle pose by age.
 */
package cybetro.lib.client.model;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.util.Mth;

import org.junit.jupiter.api.Test;

import cybetro.lib.TestHost;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.init.EntityInit;

class ExampleMobEntityModelTest {
    @Test
    @SuppressWarnings("unchecked")
    void animations() {
        TestHost.load();
        ExampleMobEntity m = EntityInit.EXAMPLE_MOB.get().m_20615_(new ClientLevel());
        m.setAttacking(true);
        assertTrue(m.ATTACK.getState().m_216984_());
        m.setAttacking(false);
        // The type is read when attacking turns on. Switching it to 1 and toggling the flag runs
        // KICK instead of ATTACK.
        m.setAttackType(1);
        m.setAttacking(true);
        assertTrue(m.KICK.getState().m_216984_());
        assertFalse(m.ATTACK.getState().m_216984_());
        m.m_8119_();
        // s is the tick count after the first tick. Later ages count from it so they match the
        // idle animation's start.
        int s = m.f_19797_;
        assertTrue(m.IDLE.getState().m_216984_());
        var r = (LivingEntityRenderer<ExampleMobEntity, ExampleMobEntityModel<ExampleMobEntity>>) EntityRenderers.PROVIDERS.get(m.m_6095_()).m_174009_(new EntityRendererProvider.Context());
        assertFalse(m.SPAWN.getState().m_216984_());
        r.m_7392_(m, 0, 0, new PoseStack(), new MultiBufferSource.BufferSource(), 0);
        assertTrue(m.SPAWN.getState().m_216984_());
        var model = r.m_7200_();
        ModelPart body = model.root().m_171324_("root");
        // A head argument of 90 becomes π/2 on f_104204_. The expected right_leg angle combines
        // m_14089_(0.6662) scaled by 0.7 with a −π/2 offset.
        model.m_6973_(m, 1, 0.5F, 6, 90, 0);
        assertEquals(Math.PI / 2, model.getHead().f_104204_, 1e-4);
        assertEquals(Mth.m_14089_(0.6662F) * 0.7F - Math.PI / 2, body.m_171324_("right_leg").f_104203_, 1e-4);
        model.m_6973_(m, 0, 0, s + 10, 0, 0);
        float z = body.m_171324_("right_arm").f_104205_;
        model.m_6973_(m, 0, 0, s + 50, 0, 0);
        assertNotEquals(0, z);
        // Ages 40 ticks apart give the same non-zero f_104205_ on right_arm, so the idle pose
        // repeats over that span.
        assertEquals(z, body.m_171324_("right_arm").f_104205_, 1e-6);
    }
}
