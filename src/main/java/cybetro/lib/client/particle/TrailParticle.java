/*
 * Builds a client particle that steers toward a fixed point and fades its trail alpha from 0.8 to
 * 0 over the 40 set in f_107225_. The point is the constructor's xd, yd, zd arguments; super is
 * given zeros in those slots. Factory fills those arguments from the spawn's xSpeed, ySpeed and
 * zSpeed and takes the colour from a ColorData. ColorData's three ints are read from command text
 * by DESERIALIZER and from a buffer by m_6507_, written by m_7711_ and mapped by CODEC(); the
 * buffer read and write must keep the same r, g, b order.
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.init.ParticleInit;

/**
 * Trail Particle
 **/
@OnlyIn(Dist.CLIENT)
public class TrailParticle extends AbstractTrailParticle {

    private static final ResourceLocation TRAIL_TEXTURE = new ResourceLocation("cybetro", "textures/particle/trail.png");
    /**
     * Point the particle heads toward, fixed at construction; m_5989_ compares the current
     * f_107212_/f_107213_/f_107214_ against it on every call.
     */
    private final double targetX;
    private final double targetY;
    private final double targetZ;

    public TrailParticle(ClientLevel world, double x, double y, double z, double xd, double yd, double zd, int r, int g, int b) {
        super(world, x, y, z, 0, 0, 0, r, g, b);
        // Starting alpha; it equals the 0.8 scale m_5989_ applies to the fade, so the first update
        // keeps it at 0.8 while f_107224_ is 0.
        this.trailA = 0.8F;
        // 40 is the fade denominator in m_5989_ and the upper bound used by sampleCount.
        this.f_107225_ = 40;
        this.f_107226_ = 0;
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
        this.targetX = xd;
        this.targetY = yd;
        this.targetZ = zd;
    }

    @Override
    public void m_5989_() {
        // Linear fade: with f_107225_ 40 and f_107224_ 10, fade is 1 - 10/40 = 0.75, so trailA
        // becomes 0.6; it reaches 0 when the two are equal.
        float fade = 1.0F - (float) this.f_107224_ / (float) this.f_107225_;
        this.trailA = 0.8F * fade;
        // Once m_82554_ between the current position and the target is 0.5 or less, all three
        // f_10721x_ fields are zeroed. Otherwise each takes one component of the vector built by
        // m_82492_ and m_82541_ from the target and the current position.
        if (new Vec3(this.f_107212_, this.f_107213_, this.f_107214_).m_82554_(new Vec3(this.targetX, this.targetY, this.targetZ)) <= 0.5) {
            this.f_107215_ = 0;
            this.f_107216_ = 0;
            this.f_107217_ = 0;
        } else {
            this.f_107215_ = new Vec3(this.targetX, this.targetY, this.targetZ).m_82492_(this.f_107212_, this.f_107213_, this.f_107214_).m_82541_().m_7096_();
            this.f_107216_ = new Vec3(this.targetX, this.targetY, this.targetZ).m_82492_(this.f_107212_, this.f_107213_, this.f_107214_).m_82541_().m_7098_();
            this.f_107217_ = new Vec3(this.targetX, this.targetY, this.targetZ).m_82492_(this.f_107212_, this.f_107213_, this.f_107214_).m_82541_().m_7094_();
        }
        // Runs last so the superclass update sees the trail alpha and the three values just set.
        super.m_5989_();
    }

    @Override
    public int m_6355_(float partialTicks) {
        // Constant 240, ignoring partialTicks.
        return 240;
    }

    @Override
    public float getTrailHeight() {
        return 0.5F;
    }

    @Override
    public ResourceLocation getTrailTexture() {
        return TRAIL_TEXTURE;
    }

    @Override
    public int sampleCount() {
        // At most 10, then dropping as f_107224_ nears f_107225_: with 40 and 35 it returns 5, and
        // it is 0 or below once f_107224_ reaches 40.
        return Math.min(10, this.f_107225_ - this.f_107224_);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements ParticleProvider<ColorData> {

        @Override
        public Particle m_6966_(ColorData data, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The speed arguments become the target point rather than a velocity.
            return new TrailParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, data.r, data.g, data.b);
        }
    }

    public record ColorData(int r, int g, int b) implements ParticleOptions {

        /**
         * The deserializer used to parse a particle effect type from a string.
         */
        public static final ParticleOptions.Deserializer<ColorData> DESERIALIZER = new ParticleOptions.Deserializer<>() {
            @Override
            public @NotNull ColorData m_5739_(ParticleType<ColorData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                // Accepts text shaped as " <r> <g> <b>", each int after one space; a missing space
                // or a non-integer throws CommandSyntaxException, and no range check is made.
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
                // Reads r, g, b in the same order m_7711_ writes them.
                return new ColorData(buffer.readInt(), buffer.readInt(), buffer.readInt());
            }
        };

        /**
         * Builds a fresh codec on every call, with int fields named r, g and b.
         */
        public static Codec<ColorData> CODEC() {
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
            // Writes the m_7981_ result for this type, then r, g, b, all space-separated;
            // Locale.ROOT keeps the output independent of the user's locale.
            return String.format(Locale.ROOT, "%s %d %d %d", BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()), r, g, b);
        }

        @NotNull
        public ParticleType<ColorData> m_6012_() {
            return ParticleInit.TRAIL.get();
        }

        @OnlyIn(Dist.CLIENT)
        public int r() {
            return r;
        }

        @OnlyIn(Dist.CLIENT)
        public int g() {
            return g;
        }

        @OnlyIn(Dist.CLIENT)
        public int b() {
            return b;
        }
    }
}
