// Stand-in for Minecraft 1.20.1's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    /**
     * Every registry here starts empty, with none of the game's built-in entries, and is never
     * frozen.
     */
    public static final Registry<Registry<?>> f_257047_ = new MappedRegistry<>();
    public static final Registry<Item> f_257033_ = add(Registries.f_256913_);
    public static final Registry<EntityType<?>> f_256780_ = add(Registries.f_256939_);
    public static final Registry<ParticleType<?>> f_257034_ = add(Registries.f_256890_);
    public static final Registry<MobEffect> f_256974_ = add(Registries.f_256929_);
    public static final Registry<SoundEvent> f_256894_ = add(Registries.f_256840_);
    public static final Registry<Attribute> f_256951_ = add(Registries.f_256728_);

    private static <T> Registry<T> add(ResourceKey<Registry<T>> key) { return Registry.m_122965_(f_257047_, key.m_135782_(), new MappedRegistry<T>()); }
}
