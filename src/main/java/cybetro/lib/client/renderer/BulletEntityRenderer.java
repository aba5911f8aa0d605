/*
 * Draws an entity's trail as a strip of textured quads instead of a model. m_7392_ acts only when
 * hasTrail() is true. It blends a position by partialTicks, then pushes the stack and translates
 * by the negated position. Next it calls renderTrail and pops. renderTrail asks getTrailPosition
 * for points 0 through 3 and joins each consecutive pair with a quad 0.5 high, coloured from
 * trailR/G/B at alpha 0.8.
 */
package cybetro.lib.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix3f;
import org.joml.Matrix4f;

import cybetro.lib.entity.BulletEntity;

/**
 * Bullet Entity Renderer
 **/
@OnlyIn(Dist.CLIENT)
public class BulletEntityRenderer<T extends BulletEntity> extends EntityRenderer<T> {

    private static final ResourceLocation TRAIL_TEXTURE = new ResourceLocation("cybetro", "textures/particle/bullet_trail.png");

    public BulletEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(T entity) {
        return null;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource bufferSource, int light) {
        if (entity.hasTrail()) {
            // Each axis blends f_19790_/f_19791_/f_19792_ with m_20185_/m_20186_/m_20189_ by
            // partialTicks through Mth.m_14139_.
            double x = Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_());
            double y = Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_());
            double z = Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_());
            stack.m_85836_();
            // Shifting by the negated position lets getTrailPosition results go straight in as
            // vertex coordinates; the push/pop pair keeps the shift from reaching later renders.
            stack.m_85837_(-x, -y, -z);
            this.renderTrail(entity, partialTicks, stack, bufferSource, light);
            stack.m_85849_();
        }
    }

    private void renderTrail(T entity, float partialTicks, PoseStack stack, MultiBufferSource bufferSource, int light) {
        int samples = 0;
        // Three segments join points 0 to 3, and each covers a third of the texture's u range.
        int sampleSize = 3;
        // The ±0.25 y offsets give the strip a fixed height of 0.5 whatever direction the points
        // run.
        Vec3 topAngleVec = new Vec3(0, 0.25, 0);
        Vec3 bottomAngleVec = new Vec3(0, -0.25, 0);
        Vec3 drawFrom = entity.getTrailPosition(0, partialTicks);
        VertexConsumer vertexConsumer = bufferSource.m_6299_(CybetroRenderType.getGlowingEffect(TRAIL_TEXTURE));
        while (samples < sampleSize) {
            Vec3 sample = entity.getTrailPosition(samples + 1, partialTicks);
            // Segment 0, 1 and 2 get u ranges 0 to 1/3, 1/3 to 2/3 and 2/3 to 1.
            float u1 = samples / (float) sampleSize;
            float u2 = u1 + 1 / (float) sampleSize;
            PoseStack.Pose pose = stack.m_85850_();
            Matrix4f matrix4f = pose.m_252922_();
            Matrix3f matrix3f = pose.m_252943_();
            // Vertices go bottom-from, bottom-to, top-to, top-from, with v 1 at the bottom and 0
            // at the top; colour is divided by 255, so trailR 255 gives 1.0.
            vertexConsumer.m_252986_(matrix4f, (float) drawFrom.f_82479_ + (float) bottomAngleVec.f_82479_, (float) drawFrom.f_82480_ + (float) bottomAngleVec.f_82480_, (float) drawFrom.f_82481_ + (float) bottomAngleVec.f_82481_).m_85950_(entity.trailR / 255.0F, entity.trailG / 255.0F, entity.trailB / 255.0F, 0.8F).m_7421_(u1, 1).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
            vertexConsumer.m_252986_(matrix4f, (float) sample.f_82479_ + (float) bottomAngleVec.f_82479_, (float) sample.f_82480_ + (float) bottomAngleVec.f_82480_, (float) sample.f_82481_ + (float) bottomAngleVec.f_82481_).m_85950_(entity.trailR / 255.0F, entity.trailG / 255.0F, entity.trailB / 255.0F, 0.8F).m_7421_(u2, 1).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
            vertexConsumer.m_252986_(matrix4f, (float) sample.f_82479_ + (float) topAngleVec.f_82479_, (float) sample.f_82480_ + (float) topAngleVec.f_82480_, (float) sample.f_82481_ + (float) topAngleVec.f_82481_).m_85950_(entity.trailR / 255.0F, entity.trailG / 255.0F, entity.trailB / 255.0F, 0.8F).m_7421_(u2, 0).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
            vertexConsumer.m_252986_(matrix4f, (float) drawFrom.f_82479_ + (float) topAngleVec.f_82479_, (float) drawFrom.f_82480_ + (float) topAngleVec.f_82480_, (float) drawFrom.f_82481_ + (float) topAngleVec.f_82481_).m_85950_(entity.trailR / 255.0F, entity.trailG / 255.0F, entity.trailB / 255.0F, 0.8F).m_7421_(u1, 0).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
            ++samples;
            // This segment's end becomes the next one's start, so neighbouring quads share an
            // edge.
            drawFrom = sample;
        }
    }
}
