// Stand-in for Minecraft 1.20.1's EntityTypeTags.
package net.minecraft.tags;

import net.minecraft.world.entity.EntityType;

public interface EntityTypeTags {
    TagKey<EntityType<?>> f_144295_ = new TagKey<>("freeze_hurts_extra_types");
}
