// Stand-in for Minecraft 1.20.1's BossEvent.
package net.minecraft.world;

public abstract class BossEvent {
    public enum BossBarColor { PINK } public enum BossBarOverlay { PROGRESS }
    protected float f_146638_ = 1.0F;

    public float m_142717_() { return f_146638_; }

    public void m_142711_(float progress) { f_146638_ = progress; }
}
