// Stand-in for Minecraft 1.20.1's MappedRegistry.
package net.minecraft.core;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    final BiMap<ResourceLocation, T> entries = HashBiMap.create();

    public T m_7745_(ResourceLocation location) { return entries.get(location); }

    public ResourceLocation m_7981_(T value) { return entries.inverse().get(value); }

    public java.util.Set<ResourceLocation> m_6566_() { return entries.keySet(); }
}
