/*
 * Each time it ticks, this effect re-applies strong slowness, puts five particles in a ring above
 * the entity's head on the server, and for a Mob stops its navigation and clears two of its entity
 * references by passing null. m_6584_ returning true makes this happen on every tick.
 */
package cybetro.lib.mob_effect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class VertigoEffect extends MobEffect {
    public VertigoEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(@NotNull LivingEntity entity, int pAmplifier) {
        // The slowness below lasts 20 ticks at amplifier 9 and is re-added every tick, so it stays
        // in place for as long as this effect does.
        super.m_6742_(entity, pAmplifier);

        // 添加缓慢效果
        entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, false, false));

        // 在实体头顶周围生成粒子
        if (entity.m_9236_() instanceof ServerLevel level) {
            for (int i = 0; i < 5; i++) {
                // The point sits 0.25 above eye height. It is offset 0.5 horizontally, turned by a
                // random whole-degree angle from 0 to 359.
                Vec3 pos = new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20192_() + 0.25, entity.m_20189_())
                        .m_82549_(new Vec3(0.5, 0, 0)
                                .m_82524_((float) Math.toRadians(
                                        entity.m_217043_().m_188503_(360))));
                // A count of 1 with zero spread and zero speed places each particle exactly at
                // pos.
                level.m_8767_(ParticleTypes.f_123797_,
                        pos.m_7096_(), pos.m_7098_(), pos.m_7094_(),
                        1, 0, 0, 0, 0);
            }
        }

        // 让实体停止当前行动
        if (entity instanceof Mob mob) {
            mob.m_21573_().m_26573_();
            mob.m_6710_(null);
            mob.m_6703_(null);
        }
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true; // 每 tick 都会调用 applyEffectTick
    }
}
