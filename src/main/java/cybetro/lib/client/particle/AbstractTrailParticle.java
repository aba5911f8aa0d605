package cybetro.lib.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Arrays;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.renderer.CybetroRenderType;

/**
 * Abstract Trail Particle
 **/
@OnlyIn(Dist.CLIENT)
public abstract class AbstractTrailParticle extends Particle {
    /**
     * Indices are masked with & 31, so the length must stay a power of two equal to the mask plus
     * one.
     */
    private final Vec3[] trailPositions = new Vec3[32];
    private int trailPointer = 0;
    public float trailR;
    public float trailG;
    public float trailB;
    public float trailA = 1.0F;

    /**
     * Colours come in as 0-255 and are kept as 0-1. The speed is taken as given, with none of
     * the random spread a plain particle adds.
     */
    public AbstractTrailParticle(ClientLevel world, double x, double y, double z, double xd, double yd, double zd, int r, int g, int b) {
        super(world, x, y, z);
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
        this.trailR = r / 255.0F;
        this.trailG = g / 255.0F;
        this.trailB = b / 255.0F;
        this.f_107219_ = false;
        // The ring starts full of the spawn point, so the first frames draw no stale samples.
        Arrays.fill(this.trailPositions, new Vec3(x, y, z));
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The + is applied before the &, so the pointer wraps from 31 back to 0.
        this.trailPointer = this.trailPointer + 1 & 31;
        this.trailPositions[this.trailPointer] = new Vec3(this.f_107212_, this.f_107213_, this.f_107214_);
    }

    /**
     * Position of the sample this many ticks back, interpolated toward the next one by
     * partialTick.
     */
    public Vec3 getTrailPosition(int pointer, float partialTick) {
        // A negative index wraps through the mask: with trailPointer 0 and pointer 0, -1 & 31
        // gives 31. The pointer must stay at 30 or below. At 31 the older read lands on the newest
        // sample.
        Vec3 tailPos = this.trailPositions[this.trailPointer - pointer - 1 & 31];
        return tailPos.m_82549_(this.trailPositions[this.trailPointer - pointer & 31].m_82546_(tailPos).m_82490_(partialTick));
    }

    public abstract float getTrailHeight();

    public abstract ResourceLocation getTrailTexture();

    public abstract int sampleCount();

    @Override
    public int m_6355_(float partialTicks) {
        // The light is fixed and does not depend on where the particle is.
        return 240;
    }

    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107433_;
    }

    /**
     * Draws one quad between each pair of neighbouring samples, sampleCount() positions in all.
     * Each quad is getTrailHeight() wide across both the segment and the view, so the ribbon
     * faces the camera; alpha falls from trailA at the head to 0 at the tail.
     */
    @Override
    public void m_5744_(VertexConsumer ignored, Camera camera, float partialTicks) {
        // Drawing reads up to i + 1 samples back, so a cap of 31 keeps every read inside the 32
        // slots. With one sample or fewer the loop never runs, so samples - 1 is never used as a
        // divisor.
        int samples = Math.min(this.sampleCount(), 31);
        Vec3 cameraPos = camera.m_90583_();
        // The trail draws into its own render type from the shared buffer source, not the consumer
        // passed in, so it gets the texture from getTrailTexture().
        VertexConsumer buffer = Minecraft.m_91087_().m_91269_().m_110104_().m_6299_(CybetroRenderType.getTrailEffect(this.getTrailTexture()));
        int light = this.m_6355_(partialTicks);
        Vec3 drawFrom = this.getTrailPosition(0, partialTicks).m_82546_(cameraPos);
        for (int i = 1; i < samples; i++) {
            Vec3 drawTo = this.getTrailPosition(i, partialTicks).m_82546_(cameraPos);
            Vec3 side = drawTo.m_82546_(drawFrom).m_82537_(drawFrom).m_82541_().m_82490_(this.getTrailHeight() / 2.0F);
            // u runs from 0 at the head to 1 at the tail. With 4 samples the quads span 0 to 1/3,
            // 1/3 to 2/3 and 2/3 to 1, with alpha trailA, 2/3, 1/3 and 0 times trailA at those
            // points.
            float u1 = (i - 1) / (float) (samples - 1);
            float u2 = i / (float) (samples - 1);
            float a1 = this.trailA * (1.0F - u1);
            float a2 = this.trailA * (1.0F - u2);
            // These four vertices go around the quad in order. Swapping any two twists it.
            this.vertex(buffer, drawFrom.m_82546_(side), u1, 1, a1, light);
            this.vertex(buffer, drawTo.m_82546_(side), u2, 1, a2, light);
            this.vertex(buffer, drawTo.m_82549_(side), u2, 0, a2, light);
            this.vertex(buffer, drawFrom.m_82549_(side), u1, 0, a1, light);
            drawFrom = drawTo;
        }
    }

    private void vertex(VertexConsumer buffer, Vec3 pos, float u, float v, float alpha, int light) {
        buffer.m_5483_(pos.f_82479_, pos.f_82480_, pos.f_82481_).m_85950_(this.trailR, this.trailG, this.trailB, alpha).m_7421_(u, v).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
    }
}
