/*
 * Defines the ExampleMobEntity fist attack under ID 0. It acts only when the attack tick reaches
 * 6. tick needs a non-null target: it deals the hit and plays a sound, and when the mob's level is
 * a ServerLevel it also sends a ClientboundAnimatePacket for the target. effect plays a second
 * sound on that same tick.
 */
package cybetro.lib.entity.attack.example_mob;

import net.minecraft.network.protocol.game.ClientboundAnimatePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;

import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.entity.attack.BaseAttack;
import cybetro.lib.util.EntityUtil;

public class FistAttack extends BaseAttack<ExampleMobEntity>
{
    public static final int ID = 0;

    public FistAttack()
    {
        super(ID, 15, 6);
    }

    @Override
    public void tick(ExampleMobEntity mob)
    {
        LivingEntity target = mob.m_5448_();
        if (target == null) return;

        // The hit lands on this one tick. The fourth argument is 2F when getPhase() returns 2 and
        // 1.0F in every other phase.
        if (mob.getAttackTick() == 6)
        {
            EntityUtil.doForceHurtTarget(mob, target, true, mob.getPhase() == 2 ? 2F : 1.0F, 5F);
            mob.m_216990_(SoundEvents.f_12313_);
            if (mob.m_9236_() instanceof ServerLevel serverLevel)
                serverLevel.m_7726_().m_8394_(mob, new ClientboundAnimatePacket(target, 4));
        }
    }

    @Override
    public void effect(ExampleMobEntity mob)
    {
        if (mob.getAttackTick() == 6)
            mob.m_216990_(SoundEvents.f_12317_);
    }
}
