/*
 * Declares six particle types in the shared particle register. Five of them carry per-particle
 * data: each anonymous ParticleType takes its data class's DESERIALIZER and overrides m_7652_ to
 * return that class's codec. The orb-lightning and block-lightning codecs are also given the
 * registered type itself, read back through the field's own supplier. The sixth, scorch, is a
 * simple type with no data, and none of the six is built until init() attaches the register.
 */
package cybetro.lib.init;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.particle.BlockLightningParticle;
import cybetro.lib.client.particle.EntityTrailParticle;
import cybetro.lib.client.particle.OrbLightningParticle;
import cybetro.lib.client.particle.SpinTrailParticle;
import cybetro.lib.client.particle.TrailParticle;
import cybetro.lib.platform.DeferredRegister;

public class ParticleInit {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create("cybetro", Registries.f_256890_);

    public static final Supplier<ParticleType<TrailParticle.ColorData>> TRAIL = PARTICLE_TYPES.register("trail",
            () -> new ParticleType<TrailParticle.ColorData>(false, TrailParticle.ColorData.DESERIALIZER) {
                @NotNull
                @Override
                public Codec<TrailParticle.ColorData> m_7652_() {
                    // Asks for a new codec on every call, and the trail data codec needs no type
                    // argument.
                    return TrailParticle.ColorData.CODEC();
                }
            }
    );

    public static final Supplier<ParticleType<OrbLightningParticle.OrbData>> ORB_LIGHTNING = PARTICLE_TYPES.register("orb_lightning",
            () -> new ParticleType<OrbLightningParticle.OrbData>(false, OrbLightningParticle.OrbData.DESERIALIZER) {
                @NotNull
                @Override
                public Codec<OrbLightningParticle.OrbData> m_7652_() {
                    // Reads ORB_LIGHTNING only when the codec is requested, so the field already
                    // holds this type's handle. The call must still come after registration,
                    // because get() resolves through the register.
                    return OrbLightningParticle.OrbData.CODEC(ORB_LIGHTNING.get());
                }
            }
    );

    public static final Supplier<ParticleType<EntityTrailParticle.ColorData>> ENTITY_TRAIL = PARTICLE_TYPES.register("entity_trail",
            () -> new ParticleType<EntityTrailParticle.ColorData>(false, EntityTrailParticle.ColorData.DESERIALIZER) {
                @NotNull
                @Override
                public Codec<EntityTrailParticle.ColorData> m_7652_() {
                    // Follows the same pattern as the trail type but uses the codec of
                    // EntityTrailParticle's own ColorData.
                    return EntityTrailParticle.ColorData.CODEC();
                }
            }
    );

    public static final Supplier<ParticleType<BlockLightningParticle.OrbData>> BLOCK_LIGHTNING = PARTICLE_TYPES.register("block_lightning",
            () -> new ParticleType<BlockLightningParticle.OrbData>(false, BlockLightningParticle.OrbData.DESERIALIZER) {
                @NotNull
                @Override
                public Codec<BlockLightningParticle.OrbData> m_7652_() {
                    // Same approach as orb lightning: the block-lightning codec is bound to this
                    // type through BLOCK_LIGHTNING.get(), which also works only after
                    // registration.
                    return BlockLightningParticle.OrbData.CODEC(BLOCK_LIGHTNING.get());
                }
            }
    );

    public static final Supplier<ParticleType<SpinTrailParticle.SpinData>> SPIN_TRAIL = PARTICLE_TYPES.register("spin_trail",
            () -> new ParticleType<SpinTrailParticle.SpinData>(false, SpinTrailParticle.SpinData.DESERIALIZER) {
                @NotNull
                @Override
                public Codec<SpinTrailParticle.SpinData> m_7652_() {
                    // The spin data codec, like the trail codecs, is built without a type
                    // argument.
                    return SpinTrailParticle.SpinData.CODEC();
                }
            }
    );

    /**
     * A simple type with no extra data, so it needs no codec override.
     */
    public static final Supplier<SimpleParticleType> SCORCH = PARTICLE_TYPES.register("scorch", () -> new SimpleParticleType(false));

    public static void init() {
        PARTICLE_TYPES.register();
    }
}
