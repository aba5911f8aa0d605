/*
 * Reuses MeleeAttackGoal for its per-tick logic but lands no hits itself. After the parent's tick,
 * it calls m_26573_ on the mob's m_21573_ result once the target is within the range given by the
 * attack manager's current attack.
 */
package cybetro.lib.entity.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

import cybetro.lib.entity.AbstractAttackEntity;

public class EmptyMeleeAttackGoal extends MeleeAttackGoal
{
    private final AbstractAttackEntity mob;

    public EmptyMeleeAttackGoal(AbstractAttackEntity mob, double speedModifier, boolean followingTargetEvenIfNotSeen)
    {
        super(mob, speedModifier, followingTargetEvenIfNotSeen);
        this.mob = mob;
    }

    @Override
    public void m_8037_()
    {
        super.m_8037_();
        // The parent's tick runs first, so this call comes after whatever the parent did this
        // tick. A null target skips the check.
        if (mob.m_5448_() != null && mob.m_20280_(mob.m_5448_()) <= mob.getAttackManager().getAttack().getRange())
            mob.m_21573_().m_26573_();
    }

    // Intentionally performs no melee attack
    @Override
    protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr)
    {

    }
}
