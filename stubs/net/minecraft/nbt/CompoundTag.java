// Stand-in for Minecraft 1.20.1's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Number> tags = new HashMap<>();

    public void m_128405_(String key, int value) { tags.put(key, value); }

    public int m_128451_(String key) { return tags.getOrDefault(key, 0).intValue(); }

    public void m_128350_(String key, float value) { tags.put(key, value); }

    public float m_128457_(String key) { return tags.getOrDefault(key, 0).floatValue(); }

    public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

    public boolean m_128471_(String key) { return m_128451_(key) != 0; }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public boolean m_128425_(String key, int type) { Number v = tags.get(key); return v != null && (type == 99 || type == (v instanceof Byte ? 1 : v instanceof Integer ? 3 : 5)); }

    public boolean m_128456_() { return tags.isEmpty(); }
}
