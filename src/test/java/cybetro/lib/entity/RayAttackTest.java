/*
 * Fires the laser staff's beam and checks it. The beam damages a mob on its line but not one
 * beside it, spares the shooter and stops at a stone block. It follows the shooter's head and
 * lives 10 ticks after use stops. Other checks cover end scorch marks found by flooring, and the
 * renderer's width and alpha growing and shrinking over 10 ticks.
 */
package cybetro.lib.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

import cybetro.lib.TestHost;
import cybetro.lib.client.particle.ScorchParticle;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.ItemInit;

class RayAttackTest {
    static ExampleLaserBeamEntity fire(ServerLevel l, ServerPlayer p) {
        TestHost.load();
        p.m_6034_(0.5, 0, 0.25);
        l.m_7967_(p);
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.LASER_STAFF.get()));
        ItemInit.LASER_STAFF.get().m_7203_(l, p, InteractionHand.MAIN_HAND);
        return l.m_45976_(ExampleLaserBeamEntity.class, new AABB(-9, -9, -9, 9, 9, 9)).get(0);
    }

    static ExampleMobEntity mob(ServerLevel l, double x) {
        ExampleMobEntity m = EntityInit.EXAMPLE_MOB.get().m_20615_(l);
        // The mobs are marked spawned, since unspawned mobs reject damage.
        m.setSpawned(true);
        m.m_6034_(x, 0, 5);
        l.m_7967_(m);
        return m;
    }

    @Test
    void hitsFollowsAndDies() {
        ServerLevel l = new ServerLevel();
        ServerPlayer p = new ServerPlayer(l);
        ExampleMobEntity on = mob(l, 0.5), beside = mob(l, 1.7);
        l.m_46597_(new BlockPos(0, 1, 10), Blocks.f_50069_.m_49966_());
        ExampleLaserBeamEntity b = fire(l, p);
        b.m_8119_();
        // The mob on the line at x=0.5 loses 3.5. The mob at x=1.7 and the shooter are untouched.
        assertEquals(146.5F, on.m_21223_());
        assertEquals(150, beside.m_21223_());
        assertEquals(20, p.m_21223_());
        // The ray stops 0.05 short of the stone's face at z=10. The beam sits 0.3 below the
        // shooter's eyes.
        assertEquals(9.95, b.getRayEnd().f_82481_, 1e-6);
        assertEquals(p.m_20188_() - 0.3, b.m_20186_(), 1e-6);
        p.f_20885_ = 90;
        p.m_146926_(-30);
        b.m_8119_();
        // After one tick with the shooter's head at 90 and m_146926_ at −30, the beam reports yaw
        // 135 and pitch 15.
        assertEquals(135, b.getYaw(), 1e-4);
        assertEquals(15, b.getPitch(), 1e-4);
        p.m_21253_();
        // After use stops, the beam lasts 9 more ticks and is removed on the 10th.
        for (int i = 0; i < 9; i++) b.m_8119_();
        assertFalse(b.m_213877_());
        b.m_8119_();
        assertTrue(b.m_213877_());
    }

    static long scorch(ExampleLaserBeamEntity b, double x, double z) {
        var ps = Minecraft.m_91087_().f_91061_.particles;
        int n = ps.size();
        b.addEndParticles(new Vec3(x, 0.5, z));
        // Counts only the ScorchParticles added by this call, found by list size before and after.
        return ps.subList(n, ps.size()).stream().filter(ScorchParticle.class::isInstance).count();
    }

    // the block below the end point is found by rounding down, also at negative x and z
    @Test
    void scorchOnlyOverSolidGround() {
        TestHost.load();
        ClientLevel l = new ClientLevel();
        l.m_46597_(new BlockPos(-1, -1, -1), Blocks.f_50069_.m_49966_());
        ExampleLaserBeamEntity b = new ExampleLaserBeamEntity(EntityInit.EXAMPLE_LASER_BEAM.get(), l);
        b.f_19797_ = 2;
        // Flooring (−1.5, 0.5, −1.5) gives the block (−2, −1, −2) below, with no stone, so there
        // is no scorch. Flooring (−0.5, 0.5, −0.5) gives (−1, −1, −1), the stone, so there is one.
        // Truncating toward zero would give the reverse.
        assertEquals(0, scorch(b, -1.5, -1.5));
        assertEquals(1, scorch(b, -0.5, -0.5));
    }

    // renderer: half width of the first strip and its alpha
    static float[] draw(ExampleLaserBeamEntity b) {
        @SuppressWarnings("unchecked")
        EntityRenderer<ExampleLaserBeamEntity> r = (EntityRenderer<ExampleLaserBeamEntity>) EntityRenderers.PROVIDERS.get(EntityInit.EXAMPLE_LASER_BEAM.get()).m_174009_(new EntityRendererProvider.Context());
        MultiBufferSource.BufferSource src = new MultiBufferSource.BufferSource();
        r.m_7392_(b, 0, 0, new PoseStack(), src, 0);
        // Vertices 0 and 3 sit across the first strip, so half their distance is its half-width.
        BufferBuilder.Vertex v = src.buffers.values().iterator().next().vertices.get(0), w = src.buffers.values().iterator().next().vertices.get(3);
        return new float[] {(float) Math.sqrt((v.x - w.x) * (v.x - w.x) + (v.y - w.y) * (v.y - w.y) + (v.z - w.z) * (v.z - w.z)) / 2, v.alpha};
    }

    static void width(ExampleLaserBeamEntity b, float progress, float alpha) {
        // The expected half-width pulses with the sine of the tick count and is scaled by the
        // beam's progress.
        assertArrayEquals(new float[] {(0.42F + 0.12F * (float) Math.sin(b.f_19797_)) * progress, alpha}, draw(b), 1e-4F);
    }

    @Test
    void rendererGrowsAndShrinks() {
        ServerLevel l = new ServerLevel();
        ServerPlayer p = new ServerPlayer(l);
        ExampleLaserBeamEntity b = fire(l, p);
        for (int i = 0; i < 5; i++) b.m_8119_();
        // After 5 ticks the beam is at half width, and after 15 ticks at full width. Five ticks
        // after use stops it is back at half width with alpha 0.5.
        width(b, 0.5F, 1);
        for (int i = 0; i < 10; i++) b.m_8119_();
        width(b, 1, 1);
        p.m_21253_();
        for (int i = 0; i < 5; i++) b.m_8119_();
        width(b, 0.5F, 0.5F);
    }
}
