package cybetro.lib.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Quaternionf;

import cybetro.lib.entity.RayAttack;
import cybetro.lib.util.MathUtil;

/**
 * Draws a ray from the entity to its end. The pose is turned so that local +Y runs along the
 * beam, and each part is a flat strip that subclasses lay out from y = 0 to y = length.
 **/
@OnlyIn(Dist.CLIENT)
public abstract class LaserBeamRenderer<T extends RayAttack> extends EntityRenderer<T> {

    // Flat parts turned evenly around the beam's axis, so the beam shows width from every side.
    private static final int PARTS = 4;

    public LaserBeamRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    public abstract float getBeamRadius(T entity);

    public abstract void renderBeamPart(T entity, float length, float tickCount, float partialTicks, PoseStack stack, VertexConsumer consumer, int light);

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource bufferSource, int light) {
        // The ray has no end before its first tick.
        if (entity.getRayEnd() == null) {
            return;
        }
        // The stack sits at the interpolated position, so the beam runs from there to the end.
        Vec3 from = new Vec3(Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_()), Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_()), Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_()));
        // The beam's direction sets the rotation below, and its length sets how far each strip
        // runs along y.
        Vec3 beam = entity.getRayEnd().m_82546_(from);
        float length = (float) entity.getRayEnd().m_82554_(from);
        // One consumer, using the entity's texture in the glow type, serves all parts.
        VertexConsumer consumer = bufferSource.m_6299_(CybetroRenderType.getEntityGlowEffect(this.m_5478_(entity)));
        // Pushing here and popping after the loop keeps these rotations away from anything drawn
        // later.
        stack.m_85836_();
        // Tilting +Y by pitch - 90 around Z gives (cos pitch, sin pitch, 0); turning that by -yaw
        // around Y gives MathUtil's direction (cos yaw cos pitch, sin pitch, sin yaw cos pitch).
        stack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(-MathUtil.positionToYaw(beam))).rotateZ((float) Math.toRadians(MathUtil.positionToPitch(beam) - 90.0F)));
        for (int i = 0; i < PARTS; i++) {
            // The turns add up, so the parts lie at 45, 90, 135 and 180 degrees around the beam. A
            // half turn is enough because a flat strip at 180 degrees lies in the same plane as
            // one at 0.
            stack.m_252781_(new Quaternionf().rotationY((float) Math.PI / PARTS));
            // Adding partialTicks to the tick count lets scrolling move smoothly between ticks.
            renderBeamPart(entity, length, entity.f_19797_ + partialTicks, partialTicks, stack, consumer, light);
        }
        stack.m_85849_();
    }

    /**
     * One vertex in white, so the texture gives the colour; alpha fades it.
     */
    public void vertex(PoseStack.Pose pose, VertexConsumer consumer, float x, float y, float z, float u, float v, float alpha, int light) {
        // The normal goes through the pose's normal matrix so it turns with the beam.
        consumer.m_252986_(pose.m_252922_(), x, y, z).m_85950_(1.0F, 1.0F, 1.0F, alpha).m_7421_(u, v).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(pose.m_252943_(), 0.0F, 1.0F, 0.0F).m_5752_();
    }

    /**
     * Width of the texture in u; scrolling offsets wrap at it.
     */
    public float getTextureWidth() {
        return 1.0F;
    }
}
