// Stands in for Minecraft's CubeDefinition: one box of a part before baking.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public final class CubeDefinition {
    private final float x;
    private final float y;
    private final float z;
    private final float width;
    private final float height;
    private final float depth;
    private final CubeDeformation grow;
    private final int texU;
    private final int texV;
    private final boolean mirror;

    CubeDefinition(float x, float y, float z, float width, float height, float depth,
                   CubeDeformation grow, int texU, int texV, boolean mirror) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.grow = grow;
        this.texU = texU;
        this.texV = texV;
        this.mirror = mirror;
    }

    /** The baked box: origin and size, grown by the deformation on every side. */
    public ModelPart.Cube bake(int texWidth, int texHeight) {
        return new ModelPart.Cube(
                this.x - this.grow.growX, this.y - this.grow.growY, this.z - this.grow.growZ,
                this.x + this.width + this.grow.growX, this.y + this.height + this.grow.growY,
                this.z + this.depth + this.grow.growZ,
                this.texU, this.texV, texWidth, texHeight, this.mirror);
    }
}
