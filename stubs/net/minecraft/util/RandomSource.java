// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() { return of(new Random()); }

    static RandomSource of(Random random) {
        return new RandomSource() {
            public double m_188500_() { return random.nextDouble(); }
            public float m_188501_() { return random.nextFloat(); }
            public int m_188503_(int bound) { return random.nextInt(bound); }
        };
    }

    double m_188500_();

    float m_188501_();

    int m_188503_(int bound);
}
