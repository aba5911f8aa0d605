// Stand-in for Minecraft 1.20.1's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() { return new Java(); }

    float m_188501_();

    double m_188500_();

    int m_188503_(int bound);

    class Java extends Random implements RandomSource {
        public float m_188501_() { return nextFloat(); }

        public double m_188500_() { return nextDouble(); }

        public int m_188503_(int bound) { return nextInt(bound); }
    }
}
