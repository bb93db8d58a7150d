// Stands in for Minecraft's ModelPart: a baked node of a model, with its boxes, children and pose.
package net.minecraft.client.model.geom;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/**
 * A part of a baked model. Its pose (pivot x, y, z in model units and rotations in radians) can be
 * changed freely and put back to the pose it was baked with by resetPose.
 */
public final class ModelPart {
    /** x, y, z: the pivot, in model units (16 to a block). */
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    /** xRot, yRot, zRot: rotation about the pivot, in radians. */
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;

    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.ZERO;

    /** Takes the cubes and children as given; the map keeps the children's names and order. */
    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = List.copyOf(cubes);
        this.children = Collections.unmodifiableMap(children);
    }

    /** getChild: the direct child of that name. */
    public ModelPart m_171324_(String name) {
        ModelPart child = this.children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public boolean hasChild(String name) {
        return this.children.containsKey(name);
    }

    /** getAllParts: this part and every part below it. */
    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), this.children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public List<Cube> cubes() {
        return this.cubes;
    }

    public Map<String, ModelPart> children() {
        return this.children;
    }

    public void loadPose(PartPose pose) {
        this.f_104200_ = pose.x();
        this.f_104201_ = pose.y();
        this.f_104202_ = pose.z();
        this.f_104203_ = pose.xRot();
        this.f_104204_ = pose.yRot();
        this.f_104205_ = pose.zRot();
    }

    public void setInitialPose(PartPose pose) {
        this.initialPose = pose;
    }

    /** resetPose: back to the pose the part was baked with. */
    public void m_233569_() {
        loadPose(this.initialPose);
    }

    /** Moves the pose stack to this part's pivot and turns it by the part's rotation (Z, then Y, then X). */
    public void translateAndRotate(PoseStack poseStack) {
        poseStack.m_85837_(this.f_104200_ / 16.0F, this.f_104201_ / 16.0F, this.f_104202_ / 16.0F);
        if (this.f_104203_ != 0.0F || this.f_104204_ != 0.0F || this.f_104205_ != 0.0F) {
            poseStack.m_252781_(new Quaternionf().rotationZYX(this.f_104205_, this.f_104204_, this.f_104203_));
        }
    }

    /** render: hands this part's boxes, then its children's, to the consumer, each in its own pose. */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
                          float red, float green, float blue, float alpha) {
        // Nothing here hides a part, unlike Minecraft's ModelPart, which skips a part that is not
        // visible.
        if (this.cubes.isEmpty() && this.children.isEmpty()) {
            return;
        }
        poseStack.m_85836_();
        translateAndRotate(poseStack);
        for (Cube cube : this.cubes) {
            // Whole boxes go to the consumer here, while Minecraft's ModelPart emits textured
            // quads for each face.
            consumer.box(poseStack.m_85850_().m_252922_(),
                    cube.minX / 16.0F, cube.minY / 16.0F, cube.minZ / 16.0F,
                    cube.maxX / 16.0F, cube.maxY / 16.0F, cube.maxZ / 16.0F,
                    light, overlay, red, green, blue, alpha);
        }
        for (ModelPart child : this.children.values()) {
            child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }

    /**
     * A baked box, in the part's model units, grown by its deformation; with its texture offset,
     * texture size and mirror flag.
     */
    public static final class Cube {
        public final float minX;
        public final float minY;
        public final float minZ;
        public final float maxX;
        public final float maxY;
        public final float maxZ;
        public final int texU;
        public final int texV;
        public final int texWidth;
        public final int texHeight;
        public final boolean mirror;

        public Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ,
                    int texU, int texV, int texWidth, int texHeight, boolean mirror) {
            this.minX = minX;
            this.minY = minY;
            this.minZ = minZ;
            this.maxX = maxX;
            this.maxY = maxY;
            this.maxZ = maxZ;
            this.texU = texU;
            this.texV = texV;
            this.texWidth = texWidth;
            this.texHeight = texHeight;
            this.mirror = mirror;
        }
    }
}
