package cybetro.lib.client.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Keyframe animations of the example gun, on the parts of ExampleGunItemModel. Times are in seconds
 * at 20 ticks a second.
 */
@OnlyIn(Dist.CLIENT)
public class ExampleGunItemAnimation {
    /**
     * Gun and hands bob together over a 2 s loop.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_()
            .m_232279_("gun", new AnimationChannel(AnimationChannel.Targets.f_232213_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253004_(0.0F, 0.3F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232213_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253004_(0.0F, 0.3F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232213_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.0F, KeyframeAnimations.m_253004_(0.0F, 0.3F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
            .m_232278_();

    /**
     * Recoil, 5 ticks: the gun kicks back toward the stock with the muzzle up, and the hands follow.
     */
    public static final AnimationDefinition SHOOT = AnimationDefinition.Builder.m_232275_(0.25F)
            .m_232279_("gun", new AnimationChannel(AnimationChannel.Targets.f_232213_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.05F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 1.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("gun", new AnimationChannel(AnimationChannel.Targets.f_232214_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.05F, KeyframeAnimations.m_253186_(-5.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232213_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.05F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 1.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232213_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.05F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 1.5F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.25F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232278_();

    /**
     * Reload, 65 ticks: the gun rolls over, the left hand pulls the magazine out and brings it back
     * in by tick 51, when ExampleGunItem loads the rounds.
     */
    public static final AnimationDefinition EJECT = AnimationDefinition.Builder.m_232275_(3.25F)
            .m_232279_("gun", new AnimationChannel(AnimationChannel.Targets.f_232214_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.4F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -15.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.8F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -15.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(3.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
            .m_232279_("magazine", new AnimationChannel(AnimationChannel.Targets.f_232213_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.6F, KeyframeAnimations.m_253004_(0.0F, -6.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(2.2F, KeyframeAnimations.m_253004_(0.0F, -6.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(2.55F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_arm", new AnimationChannel(AnimationChannel.Targets.f_232213_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.6F, KeyframeAnimations.m_253004_(0.0F, -6.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.4F, KeyframeAnimations.m_253004_(0.0F, -10.0F, 3.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.2F, KeyframeAnimations.m_253004_(0.0F, -6.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.55F, KeyframeAnimations.m_253004_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
            .m_232278_();

    /**
     * Inspection, 40 ticks: the gun turns to show its side and sight, then returns.
     */
    public static final AnimationDefinition CHECK = AnimationDefinition.Builder.m_232275_(2.0F)
            .m_232279_("gun", new AnimationChannel(AnimationChannel.Targets.f_232214_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253186_(10.0F, -30.0F, -35.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(1.5F, KeyframeAnimations.m_253186_(10.0F, -30.0F, -35.0F), AnimationChannel.Interpolations.f_232230_),
                    new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)))
            .m_232278_();
}
