// Stands in for Minecraft's KeyframeAnimations: samples an animation clip onto a model's parts.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.joml.Vector3f;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;

public final class KeyframeAnimations {
    private KeyframeAnimations() {
    }

    /**
     * animate: for each channel of the clip whose part is found by name under the model's root,
     * samples the channel at {@code elapsedMillis} (wrapped into the clip when it loops, else held
     * at its end), multiplies by {@code scale} and adds the value to the part. {@code cache} is
     * scratch space.
     */
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMillis,
                                 float scale, Vector3f cache) {
        float seconds = elapsedSeconds(definition, elapsedMillis);
        for (Map.Entry<String, List<AnimationChannel>> entry : definition.boneAnimations().entrySet()) {
            Optional<ModelPart> part = model.getAnyDescendantWithName(entry.getKey());
            if (part.isEmpty()) {
                continue;
            }
            for (AnimationChannel channel : entry.getValue()) {
                sample(channel, seconds, scale, cache);
                channel.target().apply(part.get(), cache);
            }
        }
    }

    private static float elapsedSeconds(AnimationDefinition definition, long elapsedMillis) {
        float seconds = elapsedMillis / 1000.0F;
        float length = definition.lengthInSeconds();
        if (definition.looping()) {
            // A zero or negative length gives time 0 here, while Minecraft's float modulo by zero
            // gives NaN.
            if (length <= 0.0F) {
                return 0.0F;
            }
            float wrapped = seconds % length;
            return wrapped < 0.0F ? wrapped + length : wrapped;
        }
        // A clip that does not loop stops at its end here, while Minecraft leaves the time
        // unclamped.
        return Math.min(seconds, length);
    }

    /** Writes into {@code dest} the channel's value at {@code seconds}, times {@code scale}. */
    private static void sample(AnimationChannel channel, float seconds, float scale, Vector3f dest) {
        Keyframe[] keyframes = channel.keyframes();
        if (keyframes.length == 0) {
            dest.set(0.0F);
            return;
        }
        // The last keyframe at or before the time (the first one when the time is before them all).
        int from = 0;
        for (int i = 0; i < keyframes.length; i++) {
            if (keyframes[i].timestamp() <= seconds) {
                from = i;
            } else {
                break;
            }
        }
        int to = Math.min(keyframes.length - 1, from + 1);
        Keyframe start = keyframes[from];
        Keyframe end = keyframes[to];
        float alpha = 0.0F;
        float span = end.timestamp() - start.timestamp();
        if (to != from && span > 0.0F) {
            alpha = Math.max(0.0F, Math.min(1.0F, (seconds - start.timestamp()) / span));
        }
        end.interpolation().apply(dest, alpha, keyframes, from, to, scale);
    }

    /** posVec: a position offset; y is flipped, as model space points y down. */
    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    /** degreeVec: a rotation given in degrees, as radians. */
    public static Vector3f m_253186_(float xDegrees, float yDegrees, float zDegrees) {
        return new Vector3f((float) Math.toRadians(xDegrees), (float) Math.toRadians(yDegrees),
                (float) Math.toRadians(zDegrees));
    }
}
