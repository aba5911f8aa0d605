// Stand-in for Minecraft 1.20.1's Registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    T m_7745_(ResourceLocation location);

    ResourceLocation m_7981_(T value);

    java.util.Set<ResourceLocation> m_6566_();

    /**
     * Reused names overwrite; the game throws instead.
     */
    static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation location, T value) { ((MappedRegistry<V>) registry).entries.put(location, value); return value; }
}
