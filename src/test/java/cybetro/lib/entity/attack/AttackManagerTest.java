/*
 * Runs the example mob's attack manager in a fresh level per scenario. It checks melee damage by
 * attack type and phase, kick knockback and shake, the spell's slow within range, goal movement
 * and facing, and the pause between attacks. It also checks that no attack starts during a phase
 * change or before spawn. boss() resets the shared l, m and p fields for each case.
 */
package cybetro.lib.entity.attack;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import cybetro.lib.TestHost;
import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.forge.network.ScreenShakePacket;
import cybetro.lib.init.EntityInit;

class AttackManagerTest {
    ServerLevel l;
    ExampleMobEntity m;
    ServerPlayer p;

    void boss(double px, double pz, boolean spawn) {
        TestHost.load();
        l = new ServerLevel();
        m = EntityInit.EXAMPLE_MOB.get().m_20615_(l);
        l.m_7967_(m);
        p = new ServerPlayer(l);
        p.m_6034_(px, 0, pz);
        l.m_7967_(p);
        // Twenty ticks complete the spawn before the player becomes the target.
        if (spawn) tick(20);
        m.m_6710_(p);
    }

    void tick(int n) { for (int i = 0; i < n; i++) l.tickEntities(); }

    @AfterEach
    void reset() { CybetroClientHandler.startShake(0, 0, null); }

    @Test // fist and kick hit on attack tick 6, kick knockback and shake
    void hits() {
        // Damage per hit, indexed by attack type and then by phase minus one.
        float[][] want = {{10, 20}, {15, 30}};
        for (int type = 0; type < 2; type++) for (int ph = 1; ph < 3; ph++) {
            boss(0, 5, true);
            LivingEntity t = EntityInit.EXAMPLE_MOB.get().m_20615_(l);
            // The struck mob is never added to the level. It only serves as the target, so its
            // health and motion change only through the attack.
            t.m_6034_(0, 0, 1);
            m.m_6710_(t);
            m.setPhase(ph);
            m.setAttackType(type);
            tick(7);
            assertTrue(m.isAttacking());
            assertEquals(150, t.m_21223_());
            assertTrue(p.received.isEmpty());
            tick(1);
            // No damage lands in the first 7 ticks; the eighth tick applies it.
            assertEquals(150 - want[type][ph - 1], t.m_21223_(), 1e-4);
            if (type == 1) {
                // The kick pushes the target 1.2 along z, straight away from the boss, and sends a
                // shake to the player at z=5.
                assertEquals(1.2, t.m_20184_().f_82481_, 1e-6);
                assertEquals(0, t.m_20184_().f_82479_, 1e-6);
                assertInstanceOf(ScreenShakePacket.class, p.received.get(0));
            }
        }
    }

    @Test // spell slows living entities within 16 on attack ticks 14-26
    void spell() {
        boss(0, 5, true);
        ServerPlayer far = new ServerPlayer(l);
        far.m_6034_(0, 0, 20);
        l.m_7967_(far);
        m.setAttackType(2);
        tick(15);
        assertFalse(p.m_21023_(MobEffects.f_19597_));
        tick(1);
        // The slow first appears on the 16th tick, with amplifier 4, on the player at z=5. The
        // boss itself and the player at z=20 don't get it.
        assertEquals(4, p.m_21124_(MobEffects.f_19597_).m_19564_());
        assertFalse(m.m_21023_(MobEffects.f_19597_));
        assertFalse(far.m_21023_(MobEffects.f_19597_));
        tick(12);
        p.m_21221_().clear();
        tick(1);
        // After the window closes, clearing the effect leaves it cleared.
        assertFalse(p.m_21023_(MobEffects.f_19597_));
    }

    @Test // goals stop navigation in range, look at the target except while spawning or changing phase
    void goals() {
        boss(2, 0, false);
        tick(20);
        // The facing stays 0 during the 20 spawn ticks. On the next tick it turns to −90, toward
        // the player at +x.
        assertEquals(0, m.f_20885_);
        tick(1);
        assertEquals(-90, m.f_20885_, 1e-4);
        assertTrue(m.m_21573_().m_26571_());
        p.m_6034_(10, 0, 0);
        tick(1);
        // Moving the player to x=10 puts it out of range, so navigation starts again.
        assertFalse(m.m_21573_().m_26571_());
        m.m_21153_(75);
        tick(1);
        p.m_6034_(0, 0, -2);
        tick(1);
        // During the phase change started by halving health, the facing stays −90 even with the
        // player now on −z.
        assertEquals(-90, m.f_20885_, 1e-4);
    }

    @Test // an attack runs duration + 1 ticks, then a 5-tick delay before the next start
    void delay() {
        boss(0, 1, true);
        m.setAttackType(0);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 24; i++) {
            tick(1);
            s.append(m.isAttacking() ? 1 : 0);
        }
        // Type 0 reports attacking for 17 ticks and idles for 6. It starts again on the 24th tick.
        assertEquals("1".repeat(17) + "0".repeat(6) + "1", s.toString());
    }

    @Test // no start while changing phase or not spawned
    void gates() {
        boss(0, 1, false);
        m.updatePhase = true;
        m.setSpawned(true);
        // Calls tick directly, so only the manager's own checks decide whether an attack starts.
        // Both a phase change and an unspawned mob block it.
        m.attackManager.tick();
        assertFalse(m.isAttacking());
        m.updatePhase = false;
        m.setSpawned(false);
        m.attackManager.tick();
        assertFalse(m.isAttacking());
        m.setSpawned(true);
        m.attackManager.tick();
        assertTrue(m.isAttacking());
    }
}
