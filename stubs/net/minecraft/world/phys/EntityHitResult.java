// Stand-in for Minecraft 1.20.1's EntityHitResult.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
    private final Entity entity;

    /**
     * No hit location is kept here, while Minecraft's constructor stores the entity's position as
     * the location.
     */
    public EntityHitResult(Entity entity) { this.entity = entity; }

    public Entity m_82443_() { return entity; }
}
