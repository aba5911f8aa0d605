// Stand-in for Minecraft 1.20.1's LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import org.joml.Quaternionf;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    public final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        f_115290_ = model;
        f_114477_ = shadowRadius;
    }

    public M m_7200_() { return f_115290_; }
    public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }

    protected void m_7523_(T entity, PoseStack stack, float ageInTicks, float rotationYaw, float partialTicks) {
        // Only turns by body yaw; the game also tilts dying, sleeping and spinning entities.
        stack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(180.0F - rotationYaw)));
    }

    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource bufferSource, int light) {
        // Rotations are read as they are, without the game's interpolation by partialTicks.
        float age = entity.f_19797_ + partialTicks, headYaw = entity.f_20885_ - entity.f_20883_, headPitch = entity.m_146909_();
        float limbSwing = entity.f_267362_.m_267756_(), limbSwingAmount = entity.f_267362_.m_267731_();
        stack.m_85836_();
        m_7523_(entity, stack, age, entity.f_20883_, partialTicks);
        stack.m_85841_(-1.0F, -1.0F, 1.0F);
        stack.m_252880_(0.0F, -1.501F, 0.0F);
        f_115290_.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
        f_115290_.m_6973_(entity, limbSwing, limbSwingAmount, age, headYaw, headPitch);
        // The overlay is fixed, so the hurt tint never shows.
        f_115290_.m_7695_(stack, bufferSource.m_6299_(f_115290_.m_103119_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : f_115291_) layer.m_6494_(stack, bufferSource, light, entity, limbSwing, limbSwingAmount, partialTicks, age, headYaw, headPitch);
        stack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, stack, bufferSource, light);
    }
}
