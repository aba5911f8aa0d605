/*
 * Draws a short, flickering lightning bolt that travels from its spawn point to a destination in 8
 * ticks. OrbFactory passes the spawn call's three speed values in as the destination. Each tick
 * re-aims the bolt at that destination, adds a random jolt and a random brightness, and then runs
 * the trail base's tick. OrbData carries the colour as three ints, and its string reader, network
 * reader, writer and codec share the order r, g, b.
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
 * Orb Lightning Particle
 **/
@OnlyIn(Dist.CLIENT)
public class OrbLightningParticle extends AbstractTrailParticle {

    private static final ResourceLocation TRAIL_TEXTURE = new ResourceLocation("cybetro", "textures/particle/trail.png");
    private final double destX;
    private final double destY;
    private final double destZ;

    /**
     * As with the trail, the speed arguments are the destination, and the parent gets zero speed.
     */
    public OrbLightningParticle(ClientLevel world, double x, double y, double z, double destX, double destY, double destZ, int r, int g, int b) {
        super(world, x, y, z, 0, 0, 0, r, g, b);
        // Only 8 ticks, so the bolt crosses its whole path in under half a second.
        this.f_107225_ = 8;
        this.destX = destX;
        this.destY = destY;
        this.destZ = destZ;
    }

    @Override
    public void m_5989_() {
        // Each tick covers an even share of the way left, so the bolt reaches its destination as
        // its life ends; a random jolt of up to 0.15 per axis makes the path crackle.
        int ticksLeft = Math.max(1, this.f_107225_ - this.f_107224_);
        // The share is measured from the current position, so each tick's jolt is taken up by the
        // next aim rather than adding up.
        this.f_107215_ = (this.destX - this.f_107212_) / ticksLeft + this.jolt();
        this.f_107216_ = (this.destY - this.f_107213_) / ticksLeft + this.jolt();
        this.f_107217_ = (this.destZ - this.f_107214_) / ticksLeft + this.jolt();
        // Flicker: a random brightness under a ceiling that fades over the lifetime.
        this.trailA = (0.4F + 0.6F * this.f_107223_.m_188501_()) * (1.0F - (float) this.f_107224_ / (float) this.f_107225_);
        super.m_5989_();
    }

    private double jolt() {
        // A uniform draw in [0, 1) is shifted to [-0.5, 0.5) and then scaled by 0.3.
        return (this.f_107223_.m_188500_() - 0.5D) * 0.3D;
    }

    @Override
    public float getTrailHeight() {
        return 0.1F;
    }

    @Override
    public ResourceLocation getTrailTexture() {
        return TRAIL_TEXTURE;
    }

    @Override
    public int sampleCount() {
        return 6;
    }

    @OnlyIn(Dist.CLIENT)
    public static class OrbFactory implements ParticleProvider<OrbData> {

        @Override
        public Particle m_6966_(OrbData data, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Passes xSpeed, ySpeed and zSpeed straight through as destX, destY and destZ; OrbData
            // only adds the colour.
            return new OrbLightningParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, data.r, data.g, data.b);
        }
    }

    public record OrbData(int r, int g, int b) implements ParticleOptions {

        public static final ParticleOptions.Deserializer<OrbData> DESERIALIZER = new ParticleOptions.Deserializer<>() {
            @Override
            public @NotNull OrbData m_5739_(ParticleType<OrbData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
                // Reads ' r g b' after the type id; each value must be preceded by one space or
                // the reader throws.
                reader.expect(' ');
                int r = reader.readInt();
                reader.expect(' ');
                int g = reader.readInt();
                reader.expect(' ');
                int b = reader.readInt();
                return new OrbData(r, g, b);
            }

            @Override
            public @NotNull OrbData m_6507_(ParticleType<OrbData> particleTypeIn, FriendlyByteBuf buffer) {
                // The order must match m_7711_: r, g, b as ints, read left to right.
                return new OrbData(buffer.readInt(), buffer.readInt(), buffer.readInt());
            }
        };

        /**
         * The type is not part of the encoded form; it is only the registered type the codec
         * belongs to.
         */
        public static Codec<OrbData> CODEC(ParticleType<OrbData> particleType) {
            // Built anew on each call, with r, g and b as the keys of the encoded form.
            return RecordCodecBuilder.create(codecBuilder -> codecBuilder.group(
                    Codec.INT.fieldOf("r").forGetter(OrbData::r),
                    Codec.INT.fieldOf("g").forGetter(OrbData::g),
                    Codec.INT.fieldOf("b").forGetter(OrbData::b)
            ).apply(codecBuilder, OrbData::new));
        }

        public void m_7711_(FriendlyByteBuf buffer) {
            buffer.writeInt(r);
            buffer.writeInt(g);
            buffer.writeInt(b);
        }

        @NotNull
        public String m_5942_() {
            // Type id then the colour, the layout the string reader consumes after the id.
            return String.format(Locale.ROOT, "%s %d %d %d", BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()), r, g, b);
        }

        @NotNull
        public ParticleType<OrbData> m_6012_() {
            // Binds these options to ORB_LIGHTNING from ParticleInit.
            return ParticleInit.ORB_LIGHTNING.get();
        }
    }
}
