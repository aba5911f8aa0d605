/*
 * Defines the ExampleMobEntity kick attack under ID 1, built like the fist attack with a knockback
 * and a shake added. All of tick's work happens on attack tick 6 and needs a non-null target.
 * effect plays its sound on that tick through m_5496_ with 1.0F and 1.0F.
 */
package cybetro.lib.entity.attack.example_mob;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.util.EntityUtil;
import cybetro.lib.util.MiscUtil;

public class KickAttack extends BaseAttack<ExampleMobEntity>
{
    public static final int ID = 1;

    public KickAttack()
    {
        super(ID, 15, 6);
    }

    @Override
    public void tick(ExampleMobEntity mob)
    {
        LivingEntity target = mob.m_5448_();
        if (target == null) return;

        if (mob.getAttackTick() == 6)
        {
            // The multiplier is 3F in phase 2 and 1.5F otherwise, so in both cases it is 1.5 times
            // the fist attack's value.
            EntityUtil.doForceHurtTarget(mob, target, true, mob.getPhase() == 2 ? 3F : 1.5F, 5F);
            mob.m_216990_(SoundEvents.f_12313_);

            // The direction is the mob's position minus the target's on X and Z, so the target is
            // pushed away from the mob.
            EntityUtil.forceKnockback(target, 1.0, mob.m_20185_() - target.m_20185_(), mob.m_20189_() - target.m_20189_());
            // The shake is started at the mob's own coordinates, with 32D, 1.5F and 5 passed on to
            // MiscUtil.startShake.
            MiscUtil.startShake(mob.m_9236_(), mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 32D, 1.5F, 5);
        }
    }

    @Override
    public void effect(ExampleMobEntity mob)
    {
        if (mob.getAttackTick() == 6)
            mob.m_5496_(SoundEvents.f_12317_, 1.0F, 1.0F);
    }
}
