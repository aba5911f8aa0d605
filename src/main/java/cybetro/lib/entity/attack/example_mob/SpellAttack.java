/*
 * Defines the ExampleMobEntity spell attack under ID 2; tick is empty, so all of its work is in
 * effect. Every effect call first calls m_26573_ on the mob's m_21573_ result. On attack tick 14
 * it plays a sound, and on ticks 14 through 26 it applies an effect to the living entities near
 * the mob.
 */
package cybetro.lib.entity.attack.example_mob;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.util.EntityUtil;

public class SpellAttack extends BaseAttack<ExampleMobEntity>
{
    public static final int ID = 2;

    public SpellAttack()
    {
        super(ID, 35, 256);
    }

    @Override
    public void tick(ExampleMobEntity mob)
    {

    }

    @Override
    public void effect(ExampleMobEntity mob)
    {
        mob.m_21573_().m_26573_();
        if (mob.getAttackTick() == 14)
        {
            mob.m_216990_(SoundEvents.f_11868_);
        }

        // The range is inclusive, so the effect is applied again on each of 13 ticks, every time
        // with a duration of 60 ticks and amplifier 4.
        if (mob.getAttackTick() >= 14 && mob.getAttackTick() <= 26)
        {
            for (LivingEntity living : mob.m_9236_().m_6443_(LivingEntity.class, new AABB(mob.m_20183_()).m_82400_(16D), EntitySelector.f_20406_))
            {
                // The query box is built around the mob's own position, so without this check the
                // caster would receive the effect too.
                if (living == mob) continue;
                EntityUtil.forceAddEffect(living, new MobEffectInstance(MobEffects.f_19597_, 60, 4));
            }
        }
    }
}
