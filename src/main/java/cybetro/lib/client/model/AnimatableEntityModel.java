package cybetro.lib.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

import cybetro.lib.animation.CybetroAnimatable;
import cybetro.lib.animation.CybetroAnimation;

/**
 * An {@link EntityModel animated entity model}.
 * 
 */
public abstract class AnimatableEntityModel<T extends Entity & CybetroAnimatable> extends EntityModel<T> implements AnimatedModel {
    /**
     * Retrieves the head model part.
     * 
     * @see {@link AnimatableEntityModel#m_6973_}
     */
    public abstract ModelPart getHead();

    /**
     * Head rotation comes straight from the yaw and pitch in degrees; 0.017453292 is pi/180, so 90
     * degrees gives about 1.5708 radians.
     */
    public void setupHeadAnimation(float netHeadYaw, float headPitch) { 
        // degrees to radians
        this.getHead().f_104204_ = netHeadYaw * 0.017453292F;
        this.getHead().f_104203_ = headPitch * 0.017453292F;
    }

    /**
     * Sets the walk animation.
     * 
     * @see {@link AnimatableEntityModel#m_6973_}.
     */
    public abstract void setupWalkAnimation(T entity, float limbSwing, float limbSwingAmount);

    /**
     * {@inheritDoc}
     * 
     * @see {@link AnimatableEntityModel#m_7695_(PoseStack, VertexConsumer, int, int, float, float, float, float)}
     */
    @Override 
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { 
        // Every part is reset first so that pose offsets from the previous frame cannot pile up
        // under this frame's head, walk and animation steps.
        this.root().m_171331_().forEach(ModelPart::m_233569_);
        // Models without a head may return null here and simply skip head rotation.
        if (this.getHead() != null) { 
            this.setupHeadAnimation(netHeadYaw, headPitch);
        }

        // Walk runs after the head and before keyframe animations, so animations applied later can
        // override both.
        this.setupWalkAnimation(entity, limbSwing, limbSwingAmount);

        // The cast assumes the entity type bound always implements CybetroAnimatable, and each
        // animation is applied in list order.
        for (CybetroAnimation animation : ((CybetroAnimatable) entity).getAnimations()) {
            this.animate(animation.getState(), animation.getDefinition(), ageInTicks);
        }
    }

    @Override 
    public void m_7695_(PoseStack stack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) { 
        this.root().m_104306_(stack, consumer, light, overlay, red, green, blue, alpha);
    }
}
