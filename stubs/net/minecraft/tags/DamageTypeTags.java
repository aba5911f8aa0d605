// Stand-in for Minecraft 1.20.1's DamageTypeTags.
package net.minecraft.tags;

import net.minecraft.world.damagesource.DamageType;

public interface DamageTypeTags {
    /**
     * Keys carry only a name, with no damage-type registry.
     */
    TagKey<DamageType> f_268627_ = new TagKey<>("damages_helmet"), f_268524_ = new TagKey<>("is_projectile"),
            f_268738_ = new TagKey<>("bypasses_invulnerability"), f_273918_ = new TagKey<>("bypasses_cooldown"),
            f_268745_ = new TagKey<>("is_fire"), f_268415_ = new TagKey<>("is_explosion"), f_268549_ = new TagKey<>("is_fall"),
            f_268419_ = new TagKey<>("is_freezing"), f_268718_ = new TagKey<>("no_anger"), f_268467_ = new TagKey<>("no_impact");
}
