// Stand-in for Minecraft 1.20.1's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final DamageType type;
    private final Entity direct, causing;

    public DamageSource(DamageType type, Entity direct, Entity causing) { this.type = type; this.direct = direct; this.causing = causing; }

    public boolean m_269533_(TagKey<DamageType> tag) { return type.tags().contains(tag); }

    public Entity m_7639_() { return causing; }

    public Entity m_7640_() { return direct; }
}
