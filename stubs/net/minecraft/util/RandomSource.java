// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    Random random();

    static RandomSource m_216327_() { return of(new Random()); }
    static RandomSource of(Random random) { return () -> random; }

    default double m_188500_() { return random().nextDouble(); }
    default float m_188501_() { return random().nextFloat(); }
    default int m_188503_(int bound) { return random().nextInt(bound); }
}
