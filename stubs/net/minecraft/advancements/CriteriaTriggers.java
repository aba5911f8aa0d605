// Stand-in for Minecraft 1.20.1's CriteriaTriggers.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.EntityHurtPlayerTrigger;
import net.minecraft.advancements.critereon.PlayerHurtEntityTrigger;

public class CriteriaTriggers {
    public static final EntityHurtPlayerTrigger f_10574_ = new EntityHurtPlayerTrigger();
    public static final PlayerHurtEntityTrigger f_10573_ = new PlayerHurtEntityTrigger();
}
