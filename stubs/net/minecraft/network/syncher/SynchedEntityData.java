// Stand-in for Minecraft 1.20.1's SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final Map<Integer, Object> values = new HashMap<>();
    private final Entity entity;

    public SynchedEntityData(Entity entity) { this.entity = entity; }

    /**
     * No upper limit on ids here; the real one throws past 254.
     */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        Class<?> c = clazz;
        while (c != null && !LAST_IDS.containsKey(c)) c = c.getSuperclass();
        int id = c == null ? 0 : LAST_IDS.get(c) + 1;
        LAST_IDS.put(clazz, id);
        return new EntityDataAccessor<>(id);
    }

    /**
     * A repeated id overwrites silently here; the real define throws.
     */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) values.get(key.id()); }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        if (!Objects.equals(values.put(key.id(), value), value)) entity.m_7350_(key);
    }
}
