// Stand-in for Minecraft 1.20.1's EntityHurtPlayerTrigger.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;

public class EntityHurtPlayerTrigger {
    /**
     * Does nothing in this stub, while Minecraft's trigger checks the player's advancement
     * criteria.
     */
    public void m_35174_(ServerPlayer player, DamageSource source, float dealt, float taken, boolean blocked) {}
}
