// Stand-in for Minecraft 1.20.1's MobEffect.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; }

    public void m_6742_(LivingEntity entity, int amplifier) {}

    /**
     * Always false; the real one ticks effects such as poison on a schedule.
     */
    public boolean m_6584_(int duration, int amplifier) { return false; }

    public boolean m_19486_() { return category == MobEffectCategory.BENEFICIAL; }
}
