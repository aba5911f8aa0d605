// Stand-in for Minecraft 1.20.1's SoundEvent.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    /**
     * The location is ignored.
     */
    public static SoundEvent m_262824_(ResourceLocation location) { return new SoundEvent(); }
}
