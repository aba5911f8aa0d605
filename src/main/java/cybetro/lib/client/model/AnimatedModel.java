package cybetro.lib.client.model;

import java.util.Optional;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Vector3f;

import cybetro.lib.client.animation.KeyframeAnimations;

/**
 * A model whose parts keyframe animations can find by name.
 */
@OnlyIn(Dist.CLIENT)
public interface AnimatedModel {
    /**
     * The part every lookup starts from. A part that keyframes animate must be reachable below it.
     */
    ModelPart root();

    /**
     * "root" gives the root itself; any other name gives the first part holding a child of that
     * name.
     */
    default Optional<ModelPart> getAnyDescendantWithName(String name) {
        // An unknown name gives an empty Optional, not an exception.
        return name.equals("root") ? Optional.of(this.root())
                : this.root().m_171331_().filter(modelPart -> modelPart.m_233562_(name)).findFirst()
                        .map(modelPart -> modelPart.m_171324_(name));
    }

    /**
     * Advances the state to the age; a started state applies the definition at its accumulated time.
     */
    default void animate(AnimationState animationState, AnimationDefinition animationDefinition, float ageInTicks) {
        animationState.m_216974_(ageInTicks, 1.0F);
        if (animationState.m_216984_()) {
            // A fresh scratch vector on each call means no state carries over between models or
            // frames.
            KeyframeAnimations.animate(this, animationDefinition, animationState.m_216981_(), 1.0F, new Vector3f());
        }
    }
}
