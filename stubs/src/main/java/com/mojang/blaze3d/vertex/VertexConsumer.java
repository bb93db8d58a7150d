// Stands in for Mojang's blaze3d VertexConsumer: where model geometry is handed while rendering.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/**
 * Receives geometry to draw. Nothing is drawn here: a model part hands over each of its boxes, with
 * the pose it is drawn in, and the receiver does with it what it likes (a test can count them).
 */
public interface VertexConsumer {
    /**
     * One box of a model part. The corners are in the part's own space, in blocks (model units
     * divided by 16); {@code pose} maps that space to the render's space.
     */
    void box(Matrix4f pose, float minX, float minY, float minZ, float maxX, float maxY, float maxZ,
             int light, int overlay, float red, float green, float blue, float alpha);
}
