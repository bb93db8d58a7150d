// Stand-in for Minecraft's RandomSource, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * A class, unlike Minecraft's interface; only create makes one.
 */
public class RandomSource {
    private final Random random;

    private RandomSource(long seed) {
        this.random = new Random(seed);
    }

    /** create(seed) */
    public static RandomSource m_216335_(long seed) { return new RandomSource(seed); }

    /** nextInt(bound) */
    public int m_188503_(int bound) { return random.nextInt(bound); }

    /** nextIntBetweenInclusive */
    public int m_216332_(int min, int max) { return min + random.nextInt(max - min + 1); }

    /** nextDouble */
    public double m_188500_() { return random.nextDouble(); }

    /** nextFloat */
    public float m_188501_() { return random.nextFloat(); }
}
