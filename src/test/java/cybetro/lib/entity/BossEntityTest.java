/*
 * Covers the example mob's life as a boss on a shared server level. A spawn delay blocks damage,
 * halving health starts a phase change that shakes nearby players, and damage is filtered by tags,
 * capped and then reduced for a while. Effects are filtered, and phase, spawn state and attack
 * type survive save and load.
 */
package cybetro.lib.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import cybetro.lib.TestHost;
import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.forge.network.ScreenShakePacket;
import cybetro.lib.init.EntityInit;

class BossEntityTest {
    final ServerLevel l = new ServerLevel();

    ExampleMobEntity mob() {
        TestHost.load();
        ExampleMobEntity m = EntityInit.EXAMPLE_MOB.get().m_20615_(l);
        l.m_7967_(m);
        return m;
    }

    void tick(int n) { for (int i = 0; i < n; i++) l.tickEntities(); }

    @SafeVarargs
    static DamageSource src(TagKey<DamageType>... tags) { return new DamageSource(new DamageType("t", Set.of(tags)), null, null); }

    ServerPlayer player(double x) { ServerPlayer p = new ServerPlayer(l); p.m_6034_(x, 0, 0); l.m_7967_(p); return p; }

    @AfterEach
    void reset() { CybetroClientHandler.startShake(0, 0, null); }

    @Test
    void spawnAndPhases() throws Exception {
        ExampleMobEntity m = mob();
        ServerPlayer near = player(31), far = player(33);
        // The mob is not spawned after 19 ticks and rejects damage. It becomes spawned on the 20th
        // tick.
        tick(19);
        assertFalse(m.isSpawned());
        assertFalse(m.m_6469_(src(), 5));
        tick(1);
        assertTrue(m.isSpawned());
        // 75 is half of the starting 150, which triggers the phase change.
        m.m_21153_(75);
        tick(23);
        assertTrue(m.updatePhase);
        assertEquals(1, m.getPhase());
        assertFalse(m.m_6469_(src(), 5));
        // During the 23 ticks of change the mob stays in phase 1, rejects damage and sends
        // nothing.
        assertTrue(near.received.isEmpty());
        tick(1);
        assertEquals(2, m.getPhase());
        // Only the player at x=31 receives the shake; the one at x=33 is out of its reach.
        assertEquals(new ScreenShakePacket(6, 20), near.received.get(0));
        assertTrue(far.received.isEmpty());
        tick(25);
        // updatePhase stays on for 25 more ticks after phase 2 begins and clears on the next tick.
        assertTrue(m.updatePhase);
        tick(1);
        assertFalse(m.updatePhase);
        var f = ExampleMobEntity.class.getDeclaredField("bossEvent");
        f.setAccessible(true);
        // The boss bar shows 75/150 = 0.5.
        assertEquals(0.5F, ((ServerBossEvent) f.get(m)).m_142717_());
    }

    @Test
    void guards() {
        ExampleMobEntity m = mob();
        m.setSpawned(true);
        // Each of the three tags, together with f_268738_, is still rejected, and health stays
        // 150.
        for (var t : Set.of(DamageTypeTags.f_268745_, DamageTypeTags.f_268415_, DamageTypeTags.f_268549_))
            assertFalse(m.m_6469_(src(t, DamageTypeTags.f_268738_), 5));
        assertEquals(150, m.m_21223_());
        assertFalse(m.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 0)));
        // f_19597_ is refused through both m_7292_ and m_147215_, while f_19607_ is accepted.
        m.m_147215_(new MobEffectInstance(MobEffects.f_19597_, 20, 0), null);
        assertTrue(m.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 20, 0)));
        assertEquals(Set.of(MobEffects.f_19607_), m.m_21221_().keySet());
        m.setPhase(2);
        m.setAttackType(2);
        CompoundTag tag = new CompoundTag();
        m.m_7380_(tag);
        ExampleMobEntity c = mob();
        c.m_7378_(tag);
        assertEquals(2, c.getPhase());
        assertTrue(c.isSpawned());
        assertEquals(2, c.getAttackType());
    }

    @Test // damage cap, reduction window, bypass
    void damageWindow() {
        // 100 damage right after spawning takes 20, so health goes 150 → 130.
        ExampleMobEntity m = mob();
        tick(20);
        assertTrue(m.m_6469_(src(), 100));
        assertEquals(130, m.m_21223_());
        tick(10);
        // 10 ticks later a hit of 10 takes 5. Another 20 ticks later a hit of 10 takes the full
        // 10.
        assertTrue(m.m_6469_(src(), 10));
        assertEquals(125, m.m_21223_());
        tick(20);
        assertTrue(m.m_6469_(src(), 10));
        assertEquals(115, m.m_21223_());
        // f_268738_ together with f_273918_ takes the full 50.
        assertTrue(m.m_6469_(src(DamageTypeTags.f_268738_, DamageTypeTags.f_273918_), 50));
        assertEquals(65, m.m_21223_());
        ExampleMobEntity u = mob();
        // u is never ticked, so it is not spawned. A source with f_268738_ still takes the full
        // 50, 150 → 100.
        assertTrue(u.m_6469_(src(DamageTypeTags.f_268738_), 50));
        assertEquals(100, u.m_21223_());
    }
}
