// Stand-in for Minecraft 1.20.1's AnimationChannel.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationChannel(AnimationChannel.Target f_232211_, Keyframe... f_232212_) {
    public interface Target { void m_232247_(ModelPart part, Vector3f value); }

    public interface Interpolation { Vector3f m_232222_(Vector3f dest, float progress, Keyframe[] keyframes, int startIndex, int endIndex, float scale); }

    public static class Targets {
        public static final Target f_232213_ = ModelPart::m_252854_, f_232214_ = ModelPart::m_253123_;
    }

    public static class Interpolations {
        public static final Interpolation f_232229_ = (dest, progress, keyframes, start, end, scale) -> keyframes[start].f_232284_().lerp(keyframes[end].f_232284_(), progress, dest).mul(scale);
        public static final Interpolation f_232230_ = (dest, progress, keyframes, start, end, scale) -> {
            Vector3f a = keyframes[Math.max(0, start - 1)].f_232284_(), b = keyframes[start].f_232284_(), c = keyframes[end].f_232284_(), d = keyframes[Math.min(keyframes.length - 1, end + 1)].f_232284_();
            return dest.set(spline(progress, a.x, b.x, c.x, d.x), spline(progress, a.y, b.y, c.y, d.y), spline(progress, a.z, b.z, c.z, d.z)).mul(scale);
        };

        private static float spline(float t, float a, float b, float c, float d) {
            return 0.5F * (2.0F * b + (c - a) * t + (2.0F * a - 5.0F * b + 4.0F * c - d) * t * t + (3.0F * b - a - 3.0F * c + d) * t * t * t);
        }
    }
}
