/*
 * Gives an anonymous PathfinderMob 40 ticks of vertigo, then twice points its m_6710_, m_6703_ and
 * m_21573_ path at a player and ticks it once, expecting the tick to leave slowness reading 9 and
 * about 20 from m_19564_ and m_19557_, five more sent particles, m_26571_ true, and m_5448_ and
 * m_21188_ null.
 */
package cybetro.lib.mob_effect;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import org.junit.jupiter.api.Test;

import cybetro.lib.TestHost;
import cybetro.lib.init.MobEffectInit;

class VertigoEffectTest {
    // a plain mob: the example boss refuses harmful effects such as the slowness
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void pinsMobEachTick() {
        TestHost.load();
        ServerLevel l = new ServerLevel();
        ServerPlayer p = new ServerPlayer(l);
        Mob m = new PathfinderMob((EntityType) EntityType.f_20532_, l) {};
        assertTrue(m.m_7292_(new MobEffectInstance(MobEffectInit.VERTIGO.get(), 40, 0)));
        for (int i = 1; i <= 2; i++) {
            m.m_6710_(p);
            m.m_6703_(p);
            m.m_21573_().m_5624_(p, 1);
            m.m_8119_();
            MobEffectInstance s = m.m_21124_(MobEffects.f_19597_);
            assertEquals(9, s.m_19564_());
            assertEquals(20, s.m_19557_(), 1);
            // sentParticles is never reset, so the count adds up: 5 after the first pass, 10 after
            // the second.
            assertEquals(5 * i, l.sentParticles);
            assertTrue(m.m_21573_().m_26571_());
            assertNull(m.m_5448_());
            assertNull(m.m_21188_());
        }
    }
}
