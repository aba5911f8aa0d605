// Stand-in for Minecraft 1.20.1's CombatTracker.
package net.minecraft.world.damagesource;

public class CombatTracker {
    /**
     * Records nothing, unlike Minecraft.
     */
    public void m_289194_(DamageSource source, float amount) {}
}
