// Stand-in for Minecraft's Mth: the angle and clamp helpers the mod calls.
package net.minecraft.util;

public class Mth {
    /** wrapDegrees: into [-180, 180). */
    public static float m_14177_(float degrees) {
        float d = degrees % 360.0F;
        if (d >= 180.0F) d -= 360.0F;
        if (d < -180.0F) d += 360.0F;
        return d;
    }

    /** clamp */
    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** approachDegrees: turn from current toward target by at most step. */
    public static float m_14148_(float current, float target, float step) {
        float diff = m_14177_(target - current);
        return current + m_14036_(diff, -step, step);
    }
}
