// Stand-in for Minecraft 1.20.1's FloatGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    /**
     * Arguments are ignored and it never starts here, unlike Minecraft.
     */
    public FloatGoal(Mob mob) {}
}
