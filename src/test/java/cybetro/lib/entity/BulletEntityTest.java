/*
 * Follows a bullet fired by the example gun. On the server it flies, hits a player in its path and
 * is removed on its 200th tick. Its base damage survives save and load. The client copy, built
 * from the spawn packet, keeps a trail of past positions that the renderer draws as a glowing
 * strip.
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
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import org.junit.jupiter.api.Test;

import cybetro.lib.TestHost;
import cybetro.lib.client.renderer.CybetroRenderType;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.ItemInit;
import cybetro.lib.item.GunItem;

class BulletEntityTest {
    static BulletEntity shoot(Level l, Player p) {
        TestHost.load();
        l.m_7967_(p);
        ((GunItem) ItemInit.EXAMPLE_GUN.get()).shootBullet(p, new ItemStack(ItemInit.EXAMPLE_GUN.get()));
        // Takes the first bullet within 9 blocks of the origin, which is where the shooter stands.
        return l.m_45976_(BulletEntity.class, new AABB(-9, -9, -9, 9, 9, 9)).get(0);
    }

    static void at(double x, double y, double z, Vec3 v) {
        assertArrayEquals(new double[] {x, y, z}, new double[] {v.f_82479_, v.f_82480_, v.f_82481_}, 1e-4);
    }

    @Test
    void hitsAndExpires() {
        ServerLevel l = new ServerLevel();
        ServerPlayer t = new ServerPlayer(l);
        t.m_6034_(0, 0, 4);
        // The target's own motion must be cleared by the hit, so it is given one here.
        t.m_20334_(1, 1, 1);
        l.m_7967_(t);
        BulletEntity b = shoot(l, new ServerPlayer(l));
        for (int i = 1; i < 200; i++) l.tickEntities();
        // The target loses 4, the saved base damage, and its motion is zeroed. The bullet keeps
        // moving 8 blocks a tick along z.
        assertEquals(16, t.m_21223_());
        at(0, 0, 0, t.m_20184_());
        at(0, 0, 8, b.m_20184_());
        assertFalse(b.m_213877_());
        l.tickEntities();
        // The bullet is still present after 199 ticks and is removed on the 200th.
        assertTrue(b.m_213877_());
        CompoundTag tag = new CompoundTag();
        b.m_7380_(tag);
        BulletEntity c = EntityInit.BULLET.get().m_20615_(l);
        c.m_7378_(new CompoundTag());
        // An empty tag leaves the base damage at 1; the saved tag restores 4.
        assertEquals(1, c.getBaseDamage());
        c.m_7378_(tag);
        assertEquals(4, c.getBaseDamage());
    }

    // the server's bullet reaches the client through its spawning packet, trail colour included
    @Test
    void trail() {
        ServerLevel sl = new ServerLevel();
        BulletEntity s = shoot(sl, new ServerPlayer(sl));
        ClientLevel l = Minecraft.m_91087_().f_91073_;
        ((NetworkHooks.SpawnEntity) s.m_5654_()).handle();
        BulletEntity b = (BulletEntity) l.m_6815_(s.m_19879_());
        assertFalse(b.hasTrail());
        // After 20 ticks of 8 blocks, the newest trail point is at z=160. A partial tick of 0.5
        // gives 156, between the previous point at 152 and 160.
        for (int i = 0; i < 20; i++) b.m_8119_();
        at(0, 1.28, 160, b.getTrailPosition(0, 1));
        at(0, 1.28, 156, b.getTrailPosition(0, 0.5F));
        // Index 15 reaches back to z=40. Index 16 gives the newest point again.
        at(0, 1.28, 40, b.getTrailPosition(15, 1));
        at(0, 1.28, 160, b.getTrailPosition(16, 1));
        @SuppressWarnings("unchecked")
        EntityRenderer<BulletEntity> r = (EntityRenderer<BulletEntity>) EntityRenderers.PROVIDERS.get(EntityInit.BULLET.get()).m_174009_(new EntityRendererProvider.Context());
        MultiBufferSource.BufferSource src = new MultiBufferSource.BufferSource();
        r.m_7392_(b, 0, 1, new PoseStack(), src, 15);
        BufferBuilder buf = src.buffers.get(CybetroRenderType.getGlowingEffect(new ResourceLocation("cybetro", "textures/particle/bullet_trail.png")));
        // The trail strip has 12 vertices, all coloured (1,1,1,0.8). Vertex 1 sits 8 blocks behind
        // the bullet, at (0,−0.25,−8).
        assertEquals(12, buf.vertices.size());
        for (BufferBuilder.Vertex v : buf.vertices)
            assertArrayEquals(new float[] {1, 1, 1, 0.8F}, new float[] {v.red, v.green, v.blue, v.alpha});
        at(0, -0.25, -8, new Vec3(buf.vertices.get(1).x, buf.vertices.get(1).y, buf.vertices.get(1).z));
    }
}
