// Stand-in for Minecraft 1.20.1's PlayerHurtEntityTrigger.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class PlayerHurtEntityTrigger {
    /**
     * Does nothing in this stub, while Minecraft's trigger checks the player's advancement
     * criteria.
     */
    public void m_60112_(ServerPlayer player, Entity entity, DamageSource source, float dealt, float taken, boolean blocked) {}
}
