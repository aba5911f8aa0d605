/*
 * Poses a model's parts for one moment of an AnimationDefinition. The elapsed milliseconds become
 * seconds, wrapped when f_232256_() is true. Each channel group is matched to a model part by
 * name. Each channel then picks the two keyframes around that moment, computes a 0 to 1 progress
 * between them, and applies the result to the part through the caller's vector3f, which is reused
 * for every channel.
 */
package cybetro.lib.client.animation;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Vector3f;

import cybetro.lib.client.model.AnimatedModel;

@OnlyIn(Dist.CLIENT)
public class KeyframeAnimations {

    public static void animate(AnimatedModel model, AnimationDefinition animationDefinition, long elapsedMilliseconds, float scale, Vector3f vector3f) {
        float elapsedSeconds = getElapsedSeconds(animationDefinition, elapsedMilliseconds);

        for (Map.Entry<String, List<AnimationChannel>> animationChannelEntry : animationDefinition.f_232257_().entrySet()) {
            // Groups whose name matches no descendant part are skipped without error.
            Optional<ModelPart> optionalPart = model.getAnyDescendantWithName(animationChannelEntry.getKey());
            List<AnimationChannel> channelList = animationChannelEntry.getValue();

            optionalPart.ifPresent(part -> {
                channelList.forEach(channel -> {
                    Keyframe[] keyframes = channel.f_232212_();
                    // With three keyframes, a return of 2 from Mth.m_14049_ gives startIndex 1 and
                    // endIndex 2. A return of 0 clamps startIndex to 0, and a return of 3 gives
                    // startIndex 2 with endIndex clamped to 2.
                    int startIndex = Math.max(0, Mth.m_14049_(0, keyframes.length, indexIn -> elapsedSeconds <= keyframes[indexIn].f_232283_()) - 1);
                    int endIndex = Math.min(keyframes.length - 1, startIndex + 1);
                    Keyframe startKeyframe = keyframes[startIndex];
                    Keyframe endKeyframe = keyframes[endIndex];
                    float elapsedDuration = elapsedSeconds - startKeyframe.f_232283_();
                    float progress;
                    // With start value 0.5, end value 1.0 and 0.75 seconds, progress is 0.5. When
                    // both indices point at one keyframe, progress is 0 and no division happens.
                    if (endIndex != startIndex) {
                        progress = Mth.m_14036_(elapsedDuration / (endKeyframe.f_232283_() - startKeyframe.f_232283_()), 0.0F, 1.0F);
                    } else {
                        progress = 0.0F;
                    }

                    endKeyframe.f_232285_().m_232222_(vector3f, progress, keyframes, startIndex, endIndex, scale);
                    channel.f_232211_().m_232247_(part, vector3f);
                });
            });
        }
    }

    private static float getElapsedSeconds(AnimationDefinition pAnimation, long pAccumulatedTime) {
        float seconds = (float)pAccumulatedTime / 1000.0F;
        // Example: 2500 ms is 2.5 s, and with f_232256_() true and f_232255_() of 2.0 the result
        // is 0.5.
        return pAnimation.f_232256_() ? seconds % pAnimation.f_232255_() : seconds;
    }
}
