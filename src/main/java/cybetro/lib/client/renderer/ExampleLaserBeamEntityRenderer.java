/*
 * Draws the example laser on top of LaserBeamRenderer with a fixed 0.6 radius and its own texture.
 * renderBeamPart emits one quad whose width pulses with sin(tickCount). Its u offset scrolls with
 * time. Its width ramps in over the first ticks and shrinks out as deathTime grows.
 */
package cybetro.lib.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.entity.ExampleLaserBeamEntity;

/**
 * Example Laser Beam Entity Renderer
 **/
@OnlyIn(Dist.CLIENT)
public class ExampleLaserBeamEntityRenderer<T extends ExampleLaserBeamEntity> extends LaserBeamRenderer<T> {

    public ExampleLaserBeamEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public float getBeamRadius(T entity) {
        return 0.6F;
    }

    @Override
    public void renderBeamPart(T entity, float length, float tickCount, float partialTicks, PoseStack stack, VertexConsumer consumer, int light) {
        PoseStack.Pose pose = stack.m_85850_();
        // sin of tickCount swings each half-width between 0.7 and 0.9 of the radius: at 0.6 that
        // is 0.42 ± 0.12, so 0.30 to 0.54.
        float factor = (float) Math.sin(tickCount);
        // u offset grows 0.025 per tick and wraps at getTextureWidth().
        float xOffset = tickCount * 0.025F % getTextureWidth();
        float progress = 1.0F;
        // While f_19797_ is 10 or less the width scales by tickCount/10, so 5 gives 0.5.
        if (entity.f_19797_ <= 10) {
            progress = tickCount / 10;
        }
        // A positive deathTime overrides the ramp: deathTime 4 with partialTicks 0.5 gives 1 -
        // 4.5/10 = 0.55, and it hits 0 at 10.
        if (entity.deathTime > 0) {
            progress = 1.0F - (entity.deathTime + partialTicks) / 10;
        }
        // Edges run along y from 0 to length, with v 0 on the negative side and 1 on the positive;
        // the next argument is progress only when isDead, else 1.
        vertex(pose, consumer, (-getBeamRadius(entity) * 0.7F - factor * getBeamRadius(entity) * 0.2F) * progress, 0.0F, 0.0F, -xOffset, 0, entity.isDead ? progress : 1, light);
        vertex(pose, consumer, (-getBeamRadius(entity) * 0.7F - factor * getBeamRadius(entity) * 0.2F) * progress, length, 0.0F, 1.0F - xOffset, 0, entity.isDead ? progress : 1, light);
        vertex(pose, consumer, (getBeamRadius(entity) * 0.7F + factor * getBeamRadius(entity) * 0.2F) * progress, length, 0.0F, 1.0F - xOffset, 1, entity.isDead ? progress : 1, light);
        vertex(pose, consumer, (getBeamRadius(entity) * 0.7F + factor * getBeamRadius(entity) * 0.2F) * progress, 0.0F, 0.0F, -xOffset, 1, entity.isDead ? progress : 1, light);
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull T entity) {
        return new ResourceLocation("cybetro", "textures/entity/example_laser_beam.png");
    }

}
