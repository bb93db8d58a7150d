// Stands in for Minecraft's AnimationChannel: keyframes driving one property of a model part.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

/** The keyframes (in time order) for one target of a part: its position or its rotation. */
public record AnimationChannel(Target target, Keyframe... keyframes) {

    /** What a sampled value is added to. */
    @FunctionalInterface
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    /**
     * Writes into {@code dest} the value between keyframes {@code from} and {@code to} at
     * {@code alpha} (0 at {@code from}, 1 at {@code to}), times {@code scale}, and returns it.
     */
    @FunctionalInterface
    public interface Interpolation {
        Vector3f apply(Vector3f dest, float alpha, Keyframe[] keyframes, int from, int to, float scale);
    }

    public static final class Targets {
        /** POSITION: added to the part's x, y, z. */
        public static final Target f_232250_ = (part, value) -> {
            part.f_104200_ += value.x();
            part.f_104201_ += value.y();
            part.f_104202_ += value.z();
        };
        /** ROTATION: added to the part's xRot, yRot, zRot (radians). */
        public static final Target f_232251_ = (part, value) -> {
            part.f_104203_ += value.x();
            part.f_104204_ += value.y();
            part.f_104205_ += value.z();
        };

        private Targets() {
        }
    }

    public static final class Interpolations {
        /** LINEAR: a straight line between the two keyframes. */
        public static final Interpolation f_232229_ = (dest, alpha, keyframes, from, to, scale) -> {
            Vector3f a = keyframes[from].target();
            Vector3f b = keyframes[to].target();
            return a.lerp(b, alpha, dest).mul(scale);
        };
        /**
         * CATMULLROM: a Catmull-Rom spline through the two keyframes, shaped by the keyframes
         * either side of them (the end keyframes stand in where there is none).
         */
        public static final Interpolation f_232230_ = (dest, alpha, keyframes, from, to, scale) -> {
            Vector3f p0 = keyframes[Math.max(0, from - 1)].target();
            Vector3f p1 = keyframes[from].target();
            Vector3f p2 = keyframes[to].target();
            Vector3f p3 = keyframes[Math.min(keyframes.length - 1, to + 1)].target();
            return dest.set(
                    catmullRom(alpha, p0.x(), p1.x(), p2.x(), p3.x()) * scale,
                    catmullRom(alpha, p0.y(), p1.y(), p2.y(), p3.y()) * scale,
                    catmullRom(alpha, p0.z(), p1.z(), p2.z(), p3.z()) * scale);
        };

        private static float catmullRom(float t, float p0, float p1, float p2, float p3) {
            float t2 = t * t;
            float t3 = t2 * t;
            return 0.5F * (2.0F * p1
                    + (p2 - p0) * t
                    + (2.0F * p0 - 5.0F * p1 + 4.0F * p2 - p3) * t2
                    + (3.0F * p1 - p0 - 3.0F * p2 + p3) * t3);
        }

        private Interpolations() {
        }
    }
}
