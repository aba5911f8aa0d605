// Stand-in for Minecraft 1.20.1's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    private boolean done = true;

    /**
     * Only clears done here, so the mob never moves.
     */
    public boolean m_5624_(Entity target, double speed) { done = false; return true; }

    public void m_26573_() { done = true; }

    public boolean m_26571_() { return done; }
}
