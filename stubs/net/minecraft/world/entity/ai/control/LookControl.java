// Stand-in for Minecraft 1.20.1's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;

    public LookControl(Mob mob) { this.mob = mob; }

    /**
     * Turns at once here, while Minecraft only records the target and turns in its tick.
     */
    public void m_24960_(Entity entity, float maxYRot, float maxXRot) {
        double dx = entity.m_20185_() - mob.m_20185_(), dy = entity.m_20188_() - mob.m_20188_(), dz = entity.m_20189_() - mob.m_20189_();
        mob.f_20885_ = turn(mob.f_20885_, (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, maxYRot);
        mob.m_146926_(turn(mob.m_146909_(), (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))), maxXRot));
    }

    private static float turn(float from, float to, float max) { return from + Math.max(-max, Math.min(max, ((to - from) % 360 + 540) % 360 - 180)); }
}
