/*
 * Draws a fading scorch mark as a flat, textured square. Provider creates one at the spawn
 * position for a plain particle type, ignoring the speed values. The mark lives for 100 ticks. Its
 * render method writes its own quad into a buffer for the trail render type instead of the
 * consumer it is given.
 */
package cybetro.lib.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.renderer.CybetroRenderType;

/**
 * Scorch Particle
 **/
@OnlyIn(Dist.CLIENT)
public class ScorchParticle extends Particle {

    private static final ResourceLocation TEXTURE = new ResourceLocation("cybetro", "textures/particle/scorch.png");
    private static final float SIZE = 0.3F;

    public ScorchParticle(ClientLevel world, double x, double y, double z) {
        super(world, x, y, z);
        // 100 ticks of life; the render alpha reaches 0 at this count.
        this.f_107225_ = 100;
    }

    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107433_;
    }

    /**
     * A flat square lying 0.01 above the spawn height (the ground the beam hit), drawn through
     * the translucent trail type; alpha runs linearly from 1 to 0 over the lifetime.
     */
    @Override
    public void m_5744_(VertexConsumer ignored, Camera camera, float partialTicks) {
        // The consumer passed in is ignored; this fetches the trail render type's buffer with the
        // scorch texture from the game's shared buffer source.
        VertexConsumer buffer = Minecraft.m_91087_().m_91269_().m_110104_().m_6299_(CybetroRenderType.getTrailEffect(TEXTURE));
        // Vertices are placed relative to the camera position, not in world coordinates.
        float x = (float) (this.f_107212_ - camera.m_90583_().f_82479_);
        float y = (float) (this.f_107213_ - camera.m_90583_().f_82480_) + 0.01F;
        float z = (float) (this.f_107214_ - camera.m_90583_().f_82481_);
        // Partial ticks make the fade smooth between ticks: at age 50 with partial 0.5, alpha is 1
        // - 50.5 / 100 = 0.495.
        float alpha = 1.0F - ((float) this.f_107224_ + partialTicks) / (float) this.f_107225_;
        // Light is sampled for this frame's partial tick.
        int light = this.m_6355_(partialTicks);
        // The corners go round the square with matching u and v, so the texture covers it exactly
        // once; each side is 2 × SIZE = 0.6.
        this.vertex(buffer, x - SIZE, y, z - SIZE, 0, 0, alpha, light);
        this.vertex(buffer, x - SIZE, y, z + SIZE, 0, 1, alpha, light);
        this.vertex(buffer, x + SIZE, y, z + SIZE, 1, 1, alpha, light);
        this.vertex(buffer, x + SIZE, y, z - SIZE, 1, 0, alpha, light);
    }

    private void vertex(VertexConsumer buffer, float x, float y, float z, float u, float v, float alpha, int light) {
        // Alpha is clamped at 0 because age plus partial ticks can pass the lifetime on the last
        // frame; the normal points straight up.
        buffer.m_5483_(x, y, z).m_85950_(1.0F, 1.0F, 1.0F, Math.max(alpha, 0.0F)).m_7421_(u, v).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_5601_(0.0F, 1.0F, 0.0F).m_5752_();
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {

        /**
         * The mark draws its own texture, so the sprite set is not kept.
         */
        public Provider(SpriteSet sprites) {
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ScorchParticle(level, x, y, z);
        }
    }
}
