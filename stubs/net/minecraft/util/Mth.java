// Stand-in for Minecraft 1.20.1's Mth.
package net.minecraft.util;

import java.util.function.IntPredicate;

public class Mth {
    public static float m_14036_(float value, float min, float max) { return Math.min(Math.max(value, min), max); }

    public static int m_14045_(int value, int min, int max) { return Math.min(Math.max(value, min), max); }

    public static float m_14177_(float degrees) { float d = degrees % 360; return d >= 180 ? d - 360 : d < -180 ? d + 360 : d; }

    public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }

    /**
     * Exact Math calls here; the real atan2, sin and cos use lookup tables, so results differ
     * slightly.
     */
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }

    public static float m_14031_(float radians) { return (float) Math.sin(radians); }

    public static float m_14089_(float radians) { return (float) Math.cos(radians); }

    public static int m_14049_(int from, int to, IntPredicate test) {
        while (from < to) {
            int mid = (from + to) >>> 1;
            if (test.test(mid)) to = mid; else from = mid + 1;
        }
        return from;
    }
}
