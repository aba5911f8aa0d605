/*
 * Checks the mod's particles. The option records must survive the text, network-buffer and codec
 * forms unchanged. spawn adds a particle through the client level and takes it back off the
 * engine's list, so each test can tick the particle by hand and check its motion and life.
 */
package cybetro.lib.client.particle;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.brigadier.StringReader;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;

import org.junit.jupiter.api.Test;

import cybetro.lib.TestHost;
import cybetro.lib.init.ParticleInit;

class ParticleTest {
    @SuppressWarnings("unchecked")
    static <T extends ParticleOptions> void roundTrip(String id, T o, ParticleOptions.Deserializer<T> d) throws Exception {
        var type = (ParticleType<T>) o.m_6012_();
        String s = o.m_5942_();
        assertTrue(s.startsWith("cybetro:" + id + " "), s);
        assertEquals(o, d.m_5739_(type, new StringReader(s.substring(s.indexOf(' ')))));
        var buf = new FriendlyByteBuf(Unpooled.buffer());
        o.m_7711_(buf);
        assertEquals(o, d.m_6507_(type, buf));
        assertEquals(o, type.m_7652_().parse(type.m_7652_().encodeStart(o)));
    }

    static Particle spawn(ParticleOptions o, double dx, double dy, double dz) {
        Minecraft.m_91087_().f_91073_.m_7106_(o, 0, 0, 0, dx, dy, dz);
        List<Particle> l = Minecraft.m_91087_().f_91061_.particles;
        // Takes the newest particle off the list, so the engine never ticks it and repeated calls
        // don't pile up.
        return l.remove(l.size() - 1);
    }

    @Test // options survive string, network and codec round trips
    void options() throws Exception {
        TestHost.load();
        roundTrip("trail", new TrailParticle.ColorData(1, 2, 3), TrailParticle.ColorData.DESERIALIZER);
        roundTrip("orb_lightning", new OrbLightningParticle.OrbData(4, 5, 6), OrbLightningParticle.OrbData.DESERIALIZER);
        roundTrip("entity_trail", new EntityTrailParticle.ColorData(7, 8, 9), EntityTrailParticle.ColorData.DESERIALIZER);
        roundTrip("block_lightning", new BlockLightningParticle.OrbData(10, 11, 255), BlockLightningParticle.OrbData.DESERIALIZER);
        roundTrip("spin_trail", new SpinTrailParticle.SpinData(12, 13, 14, 1.25F, -0.3F), SpinTrailParticle.SpinData.DESERIALIZER);
    }

    @Test // trail steers one block a tick to its point, stops there and fades
    void trail() {
        TestHost.load();
        // The offset (6,8,0) is 10 blocks long. Moving one block a tick along (0.6,0.8) reaches it
        // after 10 ticks, where the asserts show it holding.
        var p = (TrailParticle) spawn(new TrailParticle.ColorData(255, 0, 0), 6, 8, 0);
        for (int i = 1; i <= 12; i++) {
            p.m_5989_();
            assertEquals(0.6 * Math.min(i, 10), p.f_107212_, 1e-9);
            assertEquals(0.8 * Math.min(i, 10), p.f_107213_, 1e-9);
            // trailA starts at 0.8 and loses 0.8/40 each tick. On tick 12 it is 0.8·(1 − 11/40) =
            // 0.58.
            assertEquals(0.8F * (1 - (i - 1) / 40F), p.trailA, 1e-6);
        }
    }

    @Test // orb lightning reaches its destination as its life ends; scorch from its provider
    void orb() {
        TestHost.load();
        Particle p = spawn(new OrbLightningParticle.OrbData(1, 2, 3), 16, 8, -4);
        assertInstanceOf(OrbLightningParticle.class, p);
        for (int i = 1; i <= 8; i++) {
            p.m_5989_();
            // Halfway through its 8 ticks, x is near 8, half of 16.
            if (i == 4) assertEquals(8, p.f_107212_, 0.6);
        }
        assertEquals(16, p.f_107212_, 0.15);
        assertEquals(8, p.f_107213_, 0.15);
        assertEquals(-4, p.f_107214_, 0.15);
        // The particle is still alive after 8 ticks and dies on the ninth.
        assertTrue(p.m_107276_());
        p.m_5989_();
        assertFalse(p.m_107276_());
        assertInstanceOf(ScorchParticle.class, spawn(ParticleInit.SCORCH.get(), 0, 0, 0));
    }
}
