// Stand-in for Minecraft 1.20.1's WalkAnimationState.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed;

    public void m_267771_(float speed) { this.speed = speed; }

    public float m_267731_() { return speed; }

    /**
     * Fixed at 0 here; Minecraft's value advances with the speed each tick.
     */
    public float m_267756_() { return 0; }
}
