/*
 * Draws a trail whose head circles its spawn point in a level ring for 40 ticks. SpinData carries
 * the colour, radius and turn rate. Factory passes it whole to the constructor, which puts the
 * head on the ring and remembers the centre. Each tick sets the speed to the step onto the next
 * point of the ring, fades the alpha and then runs the trail base's tick. SpinData's string
 * reader, network reader, writer and codec all keep the order r, g, b, radius, speed.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.init.ParticleInit;

/**
 * Spin Trail Particle
 **/
@OnlyIn(Dist.CLIENT)
public class SpinTrailParticle extends AbstractTrailParticle {

    private static final ResourceLocation TRAIL_TEXTURE = new ResourceLocation("cybetro", "textures/particle/trail.png");
    private final double centerX;
    private final double centerZ;
    private final float radius;
    private final float speed;

    /**
     * Circles the spawn point level with it, starting on the +x side; speed is the turn per tick
     * in radians.
     */
    public SpinTrailParticle(ClientLevel world, double x, double y, double z, SpinData data) {
        // Angle 0 on the ring lies at +x from the centre, where the head starts; y stays at the
        // spawn height.
        super(world, x + data.radius, y, z, 0, 0, 0, data.r, data.g, data.b);
        // 40 ticks, so the head turns 40 × speed radians in all; a speed of π/10 makes two full
        // turns.
        this.f_107225_ = 40;
        this.centerX = x;
        this.centerZ = z;
        this.radius = data.radius;
        this.speed = data.speed;
    }

    @Override
    public void m_5989_() {
        // The speed is the step to where the circle puts it after this tick.
        double angle = this.speed * (this.f_107224_ + 1);
        this.f_107215_ = this.centerX + Math.cos(angle) * this.radius - this.f_107212_;
        // No vertical speed, so the ring stays flat.
        this.f_107216_ = 0;
        // The target is an absolute point on the ring, measured against the current position, so
        // rounding errors cannot carry the head off the ring over time.
        this.f_107217_ = this.centerZ + Math.sin(angle) * this.radius - this.f_107214_;
        // Alpha falls linearly over the 40 ticks; at age 20 it is 0.5.
        this.trailA = 1.0F - (float) this.f_107224_ / (float) this.f_107225_;
        super.m_5989_();
    }

    @Override
    public float getTrailHeight() {
        return 0.2F;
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
    public static class Factory implements ParticleProvider<SpinData> {

        @Override
        public Particle m_6966_(SpinData data, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The spawn call's speed values are ignored; all motion comes from SpinData.
            return new SpinTrailParticle(level, x, y, z, data);
        }
    }

    public record SpinData(int r, int g, int b, float radius, float speed) implements ParticleOptions {

        public static final ParticleOptions.Deserializer<SpinData> DESERIALIZER = new ParticleOptions.Deserializer<>() {
            @Override
            public @NotNull SpinData m_5739_(ParticleType<SpinData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                // Reads ' r g b radius speed', so ' 255 0 0 1.5 0.2' gives red, radius 1.5 and 0.2
                // radians per tick.
                reader.expect(' ');
                int r = reader.readInt();
                reader.expect(' ');
                int g = reader.readInt();
                reader.expect(' ');
                int b = reader.readInt();
                reader.expect(' ');
                float radius = reader.readFloat();
                reader.expect(' ');
                float speed = reader.readFloat();
                return new SpinData(r, g, b, radius, speed);
            }

            @Override
            public @NotNull SpinData m_6507_(ParticleType<SpinData> particleTypeIn, FriendlyByteBuf buffer) {
                // Java evaluates the arguments left to right, so the reads follow m_7711_'s order:
                // three ints, then two floats.
                return new SpinData(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readFloat(), buffer.readFloat());
            }
        };

        public static Codec<SpinData> CODEC() {
            // Five named fields, r, g, b, radius and speed, with a new codec built on each call.
            return RecordCodecBuilder.create(codecBuilder -> codecBuilder.group(
                    Codec.INT.fieldOf("r").forGetter(SpinData::r),
                    Codec.INT.fieldOf("g").forGetter(SpinData::g),
                    Codec.INT.fieldOf("b").forGetter(SpinData::b),
                    Codec.FLOAT.fieldOf("radius").forGetter(SpinData::radius),
                    Codec.FLOAT.fieldOf("speed").forGetter(SpinData::speed)
            ).apply(codecBuilder, SpinData::new));
        }

        public void m_7711_(FriendlyByteBuf buffer) {
            buffer.writeInt(r);
            buffer.writeInt(g);
            buffer.writeInt(b);
            // The floats come after the ints, and the network reader depends on that order.
            buffer.writeFloat(radius);
            buffer.writeFloat(speed);
        }

        /**
         * Floats are written in full (Float.toString), so the string reads back to the same values.
         */
        @NotNull
        public String m_5942_() {
            return String.format(Locale.ROOT, "%s %d %d %d %s %s", BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()), r, g, b, radius, speed);
        }

        @NotNull
        public ParticleType<SpinData> m_6012_() {
            // Binds these options to SPIN_TRAIL from ParticleInit.
            return ParticleInit.SPIN_TRAIL.get();
        }
    }
}
