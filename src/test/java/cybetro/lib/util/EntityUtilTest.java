/*
 * Exercises EntityUtil's forced effect, damage, attack and knockback helpers on the example mob
 * and a ServerPlayer; each test builds a fresh ServerLevel and mob, so no health or effect state
 * carries between tests.
 */
package cybetro.lib.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

import cybetro.lib.TestHost;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.init.EntityInit;

class EntityUtilTest {
    static DamageSource src(TagKey<DamageType> tag, Entity by) {
        // A null tag gives a damage type with no tags; by serves as both entities of the source.
        return new DamageSource(new DamageType("t", tag == null ? Set.of() : Set.of(tag)), by, by);
    }

    static ExampleMobEntity mob(ServerLevel l) {
        // Registries must be loaded before EXAMPLE_MOB.get() is called.
        TestHost.load();
        ExampleMobEntity m = EntityInit.EXAMPLE_MOB.get().m_20615_(l);
        l.m_7967_(m);
        return m;
    }

    // past the boss's refusal of harmful effects; merges only a stronger one
    @Test
    void forceAddEffect() {
        ExampleMobEntity m = mob(new ServerLevel());
        assertFalse(m.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1)));
        assertTrue(EntityUtil.forceAddEffect(m, new MobEffectInstance(MobEffects.f_19597_, 100, 1)));
        // Amplifier 0 is weaker than the held 1 and is refused; 2 then replaces it, as the
        // read-back confirms.
        assertFalse(EntityUtil.forceAddEffect(m, new MobEffectInstance(MobEffects.f_19597_, 100, 0)));
        assertTrue(EntityUtil.forceAddEffect(m, new MobEffectInstance(MobEffects.f_19597_, 100, 2)));
        assertEquals(2, m.m_21124_(MobEffects.f_19597_).m_19564_());
    }

    @Test
    void forceHurtWindow() {
        ExampleMobEntity m = mob(new ServerLevel());
        DamageSource s = src(null, null);
        assertTrue(EntityUtil.forceHurt(m, s, 4));
        // 3 is refused right after 4 but 6 lands, so a repeat hit must exceed the earlier amount.
        assertFalse(EntityUtil.forceHurt(m, s, 3));
        assertTrue(EntityUtil.forceHurt(m, s, 6));
        assertEquals(144, m.m_21223_());
        // The f_273918_ tag lets 3 land despite the earlier 6, costing exactly 3.
        assertTrue(EntityUtil.forceHurt(m, src(DamageTypeTags.f_273918_, null), 3));
        assertEquals(141, m.m_21223_());
    }

    @Test
    void forceHurtCreativeAndShield() {
        ServerLevel l = new ServerLevel();
        ServerPlayer p = new ServerPlayer(l);
        ExampleMobEntity m = mob(l);
        p.m_150110_().f_35934_ = true;
        assertFalse(EntityUtil.forceHurt(p, src(null, m), 5));
        // With f_35934_ set, only the f_268738_-tagged source gets through.
        assertTrue(EntityUtil.forceHurt(p, src(DamageTypeTags.f_268738_, m), 5));
        p.m_150110_().f_35934_ = false;
        // An item with the BLOCK animation, held and in use, makes the untagged hit from m fail.
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new Item(new Item.Properties()) {
            public UseAnim m_6164_(ItemStack s) { return UseAnim.BLOCK; }

            public int m_8105_(ItemStack s) { return 99; }
        }));
        p.m_6672_(InteractionHand.MAIN_HAND);
        m.m_6034_(0, 0, 2);
        p.f_19802_ = 0;
        assertFalse(EntityUtil.forceHurt(p, src(null, m), 5));
        assertEquals(15, p.m_21223_());
    }

    @Test
    void doForceHurtTarget() {
        ServerLevel l = new ServerLevel();
        ServerPlayer p = new ServerPlayer(l);
        ExampleMobEntity m = mob(l);
        m.m_21153_(100);
        // 0.5 succeeds and 0.4 fails on the same target; 104 means the 4 was added to 100 once.
        assertTrue(EntityUtil.doForceHurtTarget(m, p, true, 0.5F, 4));
        assertFalse(EntityUtil.doForceHurtTarget(m, p, true, 0.4F, 4));
        assertEquals(15, p.m_21223_());
        assertEquals(104, m.m_21223_());
    }

    // the example mob has knockback resistance 1
    @Test
    void forceKnockback() {
        ServerLevel l = new ServerLevel();
        ExampleMobEntity m = mob(l);
        for (double y : new double[] {0.1, 0.4}) {
            m.m_20334_(0.2, 0.1, 0);
            // Expected x and z: (3, 4) normalises to (0.6, 0.8), scaled by 0.4 to (0.24, 0.32),
            // then subtracted from half the old velocity: 0.1 - 0.24 = -0.14 and 0 - 0.32 = -0.32.
            EntityUtil.forceKnockback(m, 0.4, 3, 4);
            // A zero strength must leave the velocity unchanged, or the expected values would not
            // hold.
            EntityUtil.forceKnockback(m, 0, 3, 4);
            // y stays 0.1 on the first pass; on the second, with the mob on a block, it is 0.4,
            // the cap on 0.1 / 2 + 0.4 = 0.45.
            assertArrayEquals(new double[] {-0.14, y, -0.32}, new double[] {m.m_20184_().f_82479_, m.m_20184_().f_82480_, m.m_20184_().f_82481_}, 1e-6);
            // Places a block below the origin and moves the mob onto it for the next pass.
            l.m_46597_(new BlockPos(0, -1, 0), Blocks.f_50069_.m_49966_());
            m.m_6478_(MoverType.SELF, new Vec3(0, -1, 0));
        }
    }
}
