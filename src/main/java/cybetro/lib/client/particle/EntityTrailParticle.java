/*
 * Draws a trail that chases an entity on the client and fades out over 100 ticks. The spawn call's
 * x speed carries the entity id. Factory hands it to the constructor, which stores it. Each tick
 * looks the entity up again, aims the whole gap at it, and then runs the trail base's tick.
 * ColorData is the particle's options: a colour as three ints, with a command-string form, a
 * network form and a codec that all keep the order r, g, b.
 */
package cybetro.lib.client.particle;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.init.ParticleInit;

/**
 * Entity Trail Particle
 **/
@OnlyIn(Dist.CLIENT)
public class EntityTrailParticle extends AbstractTrailParticle {

    private static final ResourceLocation TRAIL_TEXTURE = new ResourceLocation("cybetro", "textures/particle/trail.png");
    private final int entityId;

    /**
     * The first speed argument carries the id of the entity to follow; the others are not used.
     */
    public EntityTrailParticle(ClientLevel world, double x, double y, double z, double xd, double yd, double zd, int r, int g, int b) {
        // Zero speed goes to the parent, because the real speed is set again each tick from the
        // entity's position.
        super(world, x, y, z, 0, 0, 0, r, g, b);
        // 100 ticks of life, which is also the divisor of the fade in the tick method.
        this.f_107225_ = 100;
        // The cast drops any fraction, so the id must arrive as a whole number: 42.0 gives 42.
        this.entityId = (int) xd;
    }

    @Override
    public void m_5989_() {
        // The entity is looked up by id every tick rather than held, so an entity that leaves the
        // level is simply no longer found.
        Entity entity = this.f_107208_.m_6815_(this.entityId);
        if (entity == null || entity.m_213877_()) {
            // With nothing to follow, the particle ends itself and returns before the base tick,
            // so the trail takes no further step.
            this.m_107274_();
            return;
        }
        // The speed is the whole way to the entity, so each tick's move lands on it.
        Vec3 offset = entity.m_20182_().m_82492_(this.f_107212_, this.f_107213_, this.f_107214_);
        // Example: particle at (0, 64, 0) and entity at (3, 65, -2) give a speed of (3, 1, -2).
        this.f_107215_ = offset.f_82479_;
        this.f_107216_ = offset.f_82480_;
        this.f_107217_ = offset.f_82481_;
        // Alpha falls linearly: 1 at age 0, 0.5 at age 50, and close to 0 at age 99.
        this.trailA = 1.0F - (float) this.f_107224_ / (float) this.f_107225_;
        super.m_5989_();
    }

    @Override
    public float getTrailHeight() {
        return 0.3F;
    }

    @Override
    public ResourceLocation getTrailTexture() {
        return TRAIL_TEXTURE;
    }

    @Override
    public int sampleCount() {
        return 10;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements ParticleProvider<ColorData> {

        @Override
        public Particle m_6966_(ColorData data, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The x speed is the entity id; y and z speed are passed on but the constructor
            // ignores them.
            return new EntityTrailParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, data.r, data.g, data.b);
        }
    }

    public record ColorData(int r, int g, int b) implements ParticleOptions {

        public static final ParticleOptions.Deserializer<ColorData> DESERIALIZER = new ParticleOptions.Deserializer<>() {
            @Override
            public @NotNull ColorData m_5739_(ParticleType<ColorData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                // Reads ' r g b' after the type id, so ' 255 128 0' gives (255, 128, 0); a missing
                // space or a non-integer throws CommandSyntaxException.
                reader.expect(' ');
                int r = reader.readInt();
                reader.expect(' ');
                int g = reader.readInt();
                reader.expect(' ');
                int b = reader.readInt();
                return new ColorData(r, g, b);
            }

            @Override
            public @NotNull ColorData m_6507_(ParticleType<ColorData> particleTypeIn, FriendlyByteBuf buffer) {
                // Java evaluates the arguments left to right, so the three ints are read in the
                // order m_7711_ writes them; changing one side alone shifts every field.
                return new ColorData(buffer.readInt(), buffer.readInt(), buffer.readInt());
            }
        };

        public static Codec<ColorData> CODEC() {
            // A new codec is built on each call, and r, g and b are the keys of its encoded form.
            return RecordCodecBuilder.create(codecBuilder -> codecBuilder.group(
                    Codec.INT.fieldOf("r").forGetter(ColorData::r),
                    Codec.INT.fieldOf("g").forGetter(ColorData::g),
                    Codec.INT.fieldOf("b").forGetter(ColorData::b)
            ).apply(codecBuilder, ColorData::new));
        }

        public void m_7711_(FriendlyByteBuf buffer) {
            buffer.writeInt(r);
            buffer.writeInt(g);
            buffer.writeInt(b);
        }

        @NotNull
        public String m_5942_() {
            // Type id followed by the three ints, the same layout the string reader expects after
            // the id.
            return String.format(Locale.ROOT, "%s %d %d %d", BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()), r, g, b);
        }

        @NotNull
        public ParticleType<ColorData> m_6012_() {
            // Binds these options to the ENTITY_TRAIL type held in ParticleInit.
            return ParticleInit.ENTITY_TRAIL.get();
        }
    }
}
