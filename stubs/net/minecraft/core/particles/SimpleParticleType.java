// Stand-in for Minecraft 1.20.1's SimpleParticleType.
package net.minecraft.core.particles;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) { super(overrideLimiter, null); }

    public SimpleParticleType m_6012_() { return this; }

    public Codec<SimpleParticleType> m_7652_() { return Codec.of(t -> new JsonObject(), json -> this); }
}
