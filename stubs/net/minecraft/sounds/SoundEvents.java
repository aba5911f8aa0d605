// Stand-in for Minecraft 1.20.1's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11736_ = of("f_11736_");
    public static final SoundEvent f_11737_ = of("f_11737_");
    public static final SoundEvent f_11738_ = of("f_11738_");
    public static final SoundEvent f_11868_ = of("f_11868_");
    public static final SoundEvent f_12313_ = of("f_12313_");
    public static final SoundEvent f_12317_ = of("f_12317_");
    public static final SoundEvent f_12513_ = of("f_12513_");
    public static final SoundEvent f_12557_ = of("f_12557_");

    /**
     * Keys each event by its field name, not the real sound id, and SoundEvent discards it.
     */
    private static SoundEvent of(String name) { return SoundEvent.m_262824_(new ResourceLocation("minecraft", name)); }
}
