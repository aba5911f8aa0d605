// Stand-in for Minecraft 1.20.1's Stats.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    /**
     * Paths are the field names, not the real stat ids.
     */
    public static final ResourceLocation f_12929_ = new ResourceLocation("minecraft", "f_12929_");
    public static final ResourceLocation f_12932_ = new ResourceLocation("minecraft", "f_12932_");
}
