// Stand-in for Minecraft 1.20.1's Wolf.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class Wolf extends PathfinderMob {
    protected Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }

    /**
     * Always false here, while Minecraft reads the tamed flag.
     */
    public boolean m_21824_() { return false; }

    public LivingEntity m_269323_() { return null; }
}
