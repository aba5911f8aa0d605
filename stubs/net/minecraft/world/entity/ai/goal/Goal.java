// Stand-in for Minecraft 1.20.1's Goal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public enum Flag { MOVE, LOOK, JUMP, TARGET }

    /**
     * This is abstract in Minecraft but returns false here.
     */
    public boolean m_8036_() { return false; }

    public boolean m_8045_() { return m_8036_(); }

    public void m_8037_() {}

    public boolean m_183429_() { return false; }

    public void m_7021_(EnumSet<Flag> flags) {}
}
