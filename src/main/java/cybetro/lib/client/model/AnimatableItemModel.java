/*
 * Base for item models whose parts are driven by the item's animation list. setupAnim prepares the
 * whole part tree and then applies each animation. m_7695_ draws the entire root, and subclasses
 * may override it to draw less.
 */
package cybetro.lib.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import cybetro.lib.animation.CybetroAnimatable;
import cybetro.lib.animation.CybetroAnimation;
import cybetro.lib.item.IAnimatedItem;

/**
 * An {@link Model animated item model}.
 * 
 * @param <T> The item.
 */
@OnlyIn(Dist.CLIENT)
public abstract class AnimatableItemModel<T extends Item & IAnimatedItem & CybetroAnimatable> extends ItemModel<T> implements AnimatedModel {
    /**
     * Takes a plain Item, so the instanceof check decides the outcome: an item that isn't
     * CybetroAnimatable gets only the per-part m_233569_ pass and no animations.
     */
    public void setupAnim(Item item, float ageInTicks) {
        this.root().m_171331_().forEach(ModelPart::m_233569_);
        if (item instanceof CybetroAnimatable animatable) { 
            // Animations apply in list order, all with the same ageInTicks; an empty list leaves
            // the parts as the first pass left them.
            for (CybetroAnimation animation : animatable.getAnimations()) {
                this.animate(animation.getState(), animation.getDefinition(), ageInTicks);
            }
        }
    }

    @Override 
    public void m_7695_(PoseStack stack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) { 
        this.root().m_104306_(stack, consumer, light, overlay, red, green, blue, alpha);
    }
}
