// Stand-in for Minecraft 1.20.1's SimpleParticleType.
package net.minecraft.core.particles;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    /**
     * Passes no deserializer, unlike Minecraft.
     */
    public SimpleParticleType(boolean overrideLimiter) { super(overrideLimiter, null); }

    public SimpleParticleType m_6012_() { return this; }

    public void m_7711_(FriendlyByteBuf buffer) {}

    public String m_5942_() { return String.valueOf(BuiltInRegistries.f_257034_.m_7981_(this)); }

    public Codec<SimpleParticleType> m_7652_() { return Codec.of(t -> new JsonObject(), json -> this); }
}
