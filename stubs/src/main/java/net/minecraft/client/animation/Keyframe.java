// Stands in for Minecraft's Keyframe: a channel's value at one time, and how to reach it.
package net.minecraft.client.animation;

import org.joml.Vector3f;

/** The value {@code target} at {@code timestamp} seconds, reached from the keyframe before by {@code interpolation}. */
public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
