/*
 * Holds only the LOOK flag and turns the mob toward its target on every tick. Starting and
 * continuing follow the same rule: a target must exist, and for a BossEntity, updatePhase must be
 * false and isSpawned() must be true.
 */
package cybetro.lib.entity.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

import cybetro.lib.entity.BossEntity;

/*
*  Only ticks the look
* */
public class LookAtTargetGoal extends Goal
{
    private final Mob mob;

    public LookAtTargetGoal(Mob mob)
    {
        this.m_7021_(EnumSet.of(Flag.LOOK));
        this.mob = mob;
    }

    @Override
    public boolean m_183429_()
    {
        return true;
    }

    @Override
    public boolean m_8036_()
    {
        return this.mob.m_5448_() != null && !(mob instanceof BossEntity bossEntity && (bossEntity.updatePhase || !bossEntity.isSpawned()));
    }

    @Override
    public boolean m_8045_()
    {
        return this.mob.m_5448_() != null && !(mob instanceof BossEntity bossEntity && (bossEntity.updatePhase || !bossEntity.isSpawned()));

    }

    @Override
    public void m_8037_()
    {
        // The target is checked again here instead of being assumed from m_8045_. The value 360F
        // is passed for both angles.
        if (this.mob.m_5448_() != null)
            this.mob.m_21563_().m_24960_(this.mob.m_5448_(), 360F, 360F);
    }
}
