// Stands in for Mojang's blaze3d PoseStack: a stack of transformation matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * A stack of poses. The top pose is the one that translate, scale and mulPose change; pushPose
 * copies it so that popPose can return to it.
 */
public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        this.poses.addLast(new Pose(new Matrix4f()));
    }

    /** translate */
    public void m_85837_(double x, double y, double z) {
        this.poses.getLast().pose.translate((float) x, (float) y, (float) z);
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
        this.poses.getLast().pose.scale(x, y, z);
    }

    /** mulPose: rotates the current pose by the quaternion. */
    public void m_252781_(Quaternionf rotation) {
        this.poses.getLast().pose.rotate(rotation);
    }

    /** pushPose */
    public void m_85836_() {
        this.poses.addLast(new Pose(new Matrix4f(this.poses.getLast().pose)));
    }

    /** popPose: fails when only the bottom pose is left. */
    public void m_85849_() {
        // This throws when only the last pose is left; Minecraft's popPose has no such check.
        if (this.poses.size() <= 1) {
            throw new IllegalStateException("popPose without a matching pushPose");
        }
        this.poses.removeLast();
    }

    /** last: the current pose. */
    public Pose m_85850_() {
        return this.poses.getLast();
    }

    public static final class Pose {
        final Matrix4f pose;

        Pose(Matrix4f pose) {
            this.pose = pose;
        }

        /** pose: the current transformation matrix. */
        public Matrix4f m_252922_() {
            return this.pose;
        }
    }
}
