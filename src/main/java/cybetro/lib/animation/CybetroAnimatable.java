package cybetro.lib.animation;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * Entities implementing this keep a registry of named animations; play and stop calls only touch
 * state on the client side of the world.
 */
public interface CybetroAnimatable{

    /**
     * Plays an animation on the entity.
     *
     * @param livingEntity the entity on which to play the animation.
     * @param animation the animation to play.
     */
    default void playAnimation(LivingEntity livingEntity, CybetroAnimation animation) {
        // Only runs on the client level, so server calls are no-ops; the start time is the
        // entity's tick count.
        if (livingEntity.m_9236_().f_46443_ && shouldPlayAnimation(livingEntity, animation)) {
            animation.getState().m_216977_(livingEntity.f_19797_);
        }
    }

    /**
     * Plays an animation on the entity, only if it is not already playing.
     *
     * @param livingEntity the entity on which to play the animation.
     * @param animation the animation to play.
     */
    default void playAnimationIfStopped(LivingEntity livingEntity, CybetroAnimation animation) {
        // Same client-only guard as playAnimation, but an already running state keeps its original
        // start tick.
        if (livingEntity.m_9236_().f_46443_ && shouldPlayAnimation(livingEntity, animation)) {
            animation.getState().m_216982_(livingEntity.f_19797_);
        }
    }

    /**
     * Stops an animation on the entity.
     *
     * @param livingEntity the entity on which to stop the animation.
     * @param animation the animation to stop.
     */
    default void stopAnimation(LivingEntity livingEntity, CybetroAnimation animation) {
        if (livingEntity.m_9236_().f_46443_) {
            animation.getState().m_216973_();
        }
    }

    /**
     * Returns whether the specified animation should be played now.
     *
     * @param livingEntity the entity on which to play the animation.
     * @param animation the animation to play.
     * @return whether the animation should be played.
     */
    default boolean shouldPlayAnimation(LivingEntity livingEntity, CybetroAnimation animation) {
        // By default only living entities animate, so a dead entity never starts a new animation.
        return livingEntity.m_6084_();
    }

    /**
     * Must return a mutable list, since CybetroAnimation adds itself to it during construction.
     */
    List<CybetroAnimation> getAnimations();

    /**
     * Linear search by id; returns null when no animation matches, so callers must check.
     */
    default CybetroAnimation getAnimation(ResourceLocation animationName) {
        for (CybetroAnimation animation : getAnimations()) {
            if (animation.getId().equals(animationName)) {
                return animation;
            }
        }
        return null;
    }
}
