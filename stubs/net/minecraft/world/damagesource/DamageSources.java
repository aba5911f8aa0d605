// Stand-in for Minecraft 1.20.1's DamageSources.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    /**
     * Each type gets at most one fixed tag here; real tags are loaded from data.
     */
    private static DamageSource source(String id, Entity direct, Entity causing, TagKey<DamageType> tag) {
        return new DamageSource(new DamageType(id, tag == null ? Set.of() : Set.of(tag)), direct, causing);
    }

    public DamageSource m_269333_(LivingEntity mob) { return source("mob", mob, mob, null); }

    public DamageSource m_269299_(Entity projectile, Entity thrower) { return source("thrown", projectile, thrower, DamageTypeTags.f_268524_); }
}
