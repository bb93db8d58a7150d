/*
 * Builds and animates the moa's part tree. createBodyLayer lays out the boxes on a 64 by 64
 * texture, and the constructor looks up body, head and tail by the names given there, so a renamed
 * part breaks the lookup. Each frame m_6973_ resets every part, blends the entity's three clips by
 * their SmoothAnimationState weights, and then adds tail and head yaw from the entity's own
 * fields. m_7695_ draws from the root.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.SmoothAnimationState;
import com.example.examplemod.entity.TurtleJawedMoaEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

/**
 * The moa's model. Its part names are the ones TurtleJawedMoaAnimations drives: body (holding
 * head, tail and both wings) and the two legs. Each part holds one placeholder box.
 */
public class TurtleJawedMoaModel extends HierarchicalModel<TurtleJawedMoaEntity> {
    /** Scratch vector for the keyframe calls; nothing is kept in it between calls. */
    private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation(ExampleMod.MODID, "turtle_jawed_moa"), "main");

    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart tail;

    /**
     * Head and tail are looked up under body, not under root, because createBodyLayer makes them
     * children of body; wings and legs get no fields since only the clips move them.
     */
    public TurtleJawedMoaModel(ModelPart root) {
        this.root = root;
        this.body = root.m_171324_("body");
        this.head = body.m_171324_("head");
        this.tail = body.m_171324_("tail");
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The box runs from x -3 to 3, y -4 to 3 and z -5 to 5 around a pivot at y 13, so the body
        // spans y 9 to 16 in model space.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171488_(-3.0F, -4.0F, -5.0F, 6.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 13.0F, 0.0F));
        // Pivot z -5 puts the head on the body's front face, and y -3 is one unit below the body's
        // top at -4.
        body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 19)
                .m_171488_(-1.5F, -6.0F, -3.0F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -3.0F, -5.0F));
        // Pivot z 5 matches the body's back face.
        body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(14, 19)
                .m_171488_(-2.0F, -1.0F, 0.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0F, 5.0F));
        // The left wing's box grows outward from x 3, the body's side; the right wing's box runs
        // from -1 to 0 at x -3, so both wings sit outside the body.
        body.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(32, 0)
                .m_171488_(0.0F, 0.0F, 0.0F, 1.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, -3.0F, -2.0F));
        body.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(32, 12).m_171480_()
                .m_171488_(-1.0F, 0.0F, 0.0F, 1.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-3.0F, -3.0F, -2.0F));
        // The legs hang from the root rather than from body, so motion on body does not carry
        // them; their pivot at y 16 is the body's underside, and 8 units of height take them down
        // to y 24.
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 32)
                .m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.5F, 16.0F, 0.0F));
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(8, 32)
                .m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5F, 16.0F, 0.0F));

        // Every UV offset above must fit inside this 64 by 64 size; the legs start at row 32, well
        // inside it.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(TurtleJawedMoaEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Back to the rest pose first: everything below adds onto the current pose.
        this.root.m_171331_().forEach(ModelPart::m_233569_);

        // One tick value feeds all three clips, so their weights and times come from the same
        // moment.
        int tick = entity.tickCount();
        // Each clip adds onto the pose at its own weight, so during a crossfade two of them can
        // both be partly applied.
        play(entity.idleAnimationState, TurtleJawedMoaAnimations.IDLE, tick);
        play(entity.walkAnimationState, TurtleJawedMoaAnimations.WALK, tick);
        play(entity.runAnimationState, TurtleJawedMoaAnimations.RUN, tick);

        // Degrees to radians: the tail swings against the turn, the head follows the look yaw.
        this.tail.f_104204_ -= entity.yawDelta * 2.0F * 0.0174533F;
        // This is added after the clips, so a clip that also turns the head is offset rather than
        // replaced; a lookYaw of 30 adds about 0.524 rad.
        this.head.f_104204_ += entity.lookYaw * 0.0174533F;
    }

    /**
     * Plays one clip at its state's weight, timed from the state's own start (ticks to
     * milliseconds at 50 ms a tick). Weights at or below 0.01 are skipped.
     */
    private void play(SmoothAnimationState state, AnimationDefinition animation, int tick) {
        float weight = state.getWeight(tick);
        if (weight > 0.01F) {
            // The cast truncates: 12.37 accumulated ticks give 618.5 ms, stored as 618.
            long time = (long) (state.getAccumulatedTime(tick) * 50.0F);
            KeyframeAnimations.m_232319_(this, animation, time, weight, ANIMATION_VECTOR_CACHE);
        }
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Light, overlay and the four colour values are passed unchanged to the root part.
        this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
