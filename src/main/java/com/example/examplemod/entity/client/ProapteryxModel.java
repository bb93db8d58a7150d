/*
 * Describes a two-legged creature as a tree of named parts and animates it each frame.
 * createBodyLayer builds the part tree and its cubes on a 64 by 64 texture. The renderer bakes
 * that tree through LAYER_LOCATION and hands the root to the constructor, which looks up the parts
 * it moves by the same names. m_6973_ resets every part and layers the idle keyframe animation.
 * While the limbs move it also layers the walk animation, then adds yaw offsets from entity fields
 * to the tail and head.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.ProapteryxEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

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

public class ProapteryxModel extends HierarchicalModel<ProapteryxEntity> {
    /**
     * Scratch vector handed to every keyframe call so no vector is allocated per frame; being
     * static, one vector is shared by all instances of this model.
     */
    private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();

    /**
     * ProapteryxRenderer passes this key to its context to get the baked root that this
     * constructor receives.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation(ExampleMod.MODID, "proapteryx"), "main");
    private final ModelPart rootModelPart;
    private final ModelPart bone;
    private final ModelPart bone4;
    private final ModelPart bone5;
    private final ModelPart bone6;
    private final ModelPart bone7;
    private final ModelPart right;
    private final ModelPart rightmiddle;
    private final ModelPart rightfoot;
    private final ModelPart left;
    private final ModelPart leftmiddle;
    private final ModelPart leftfoot;

    /**
     * Follows the same parent chain that createBodyLayer builds: bone7 hangs from bone4, not
     * bone5, and each leg runs root, middle, foot. A name or parent that differs from
     * createBodyLayer breaks the lookup at construction. The cube_r children are not kept, since
     * they only move with their parents.
     */
    public ProapteryxModel(ModelPart root) {
        this.rootModelPart = root;
        this.bone = root.m_171324_("bone");
        this.bone4 = bone.m_171324_("bone4");
        this.bone5 = bone4.m_171324_("bone5");
        this.bone6 = bone5.m_171324_("bone6");
        this.bone7 = bone4.m_171324_("bone7");
        this.right = root.m_171324_("right");
        this.rightmiddle = right.m_171324_("rightmiddle");
        this.rightfoot = rightmiddle.m_171324_("rightfoot");
        this.left = root.m_171324_("left");
        this.leftmiddle = left.m_171324_("leftmiddle");
        this.leftfoot = leftmiddle.m_171324_("leftfoot");
    }

    @Override
    public ModelPart m_142109_() {
        return this.rootModelPart;
    }

    /**
     * Parts made with an empty cube list act as joints, and cube_r children carry cubes that need
     * their own rotation. Rotations are radians, so 1.5708 is a quarter turn and 3.1416 a half
     * turn.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Body root sits at (1, 19, -1) turned a quarter turn about y, so the x and z offsets of
        // every child below are in this turned frame.
        PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, 19.0F, -1.0F, 0.0F, -1.5708F, 0.0F));

        PartDefinition bone4 = bone.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -3.0F, -3.3F, 7.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 24).m_171480_().m_171488_(-2.0F, -2.0F, 3.7F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 31).m_171480_().m_171488_(-2.0F, 0.0F, 3.7F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, -3.0F, 2.3F));

        bone4.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 31).m_171488_(-1.0F, -5.0F, -1.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 24).m_171488_(-3.0F, -7.0F, -1.0F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.0F, -4.3F, 0.0F, 3.1416F, 0.0F));

        PartDefinition bone5 = bone4.m_171599_("bone5", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, -1.4F, 0.2F));

        bone5.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(1.0F, -5.0F, 1.0F, 2.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.4F, -2.5F, 0.0F, 0.0F, 0.0436F));

        PartDefinition bone6 = bone5.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 27).m_171488_(-6.0F, 0.0F, 0.0F, 6.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 32).m_171480_().m_171488_(-3.0F, -1.5F, 1.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(8, 31).m_171488_(-6.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, -3.6F, 0.0F));

        bone6.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(32, 32).m_171488_(-3.0F, -0.5F, 2.5F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, 1.5F, -3.1416F, 0.0F, 3.1416F));

        bone6.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(26, 28).m_171488_(-4.0F, -3.5474F, 2.9329F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -2.0F, 1.5F, 2.9234F, 0.0F, 3.1416F));

        bone6.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(26, 28).m_171480_().m_171488_(0.0F, -3.5474F, 2.9329F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.0F, -2.0F, -1.5F, -0.2182F, 0.0F, 0.0F));

        // bone7 is the part that m_6973_ swings by turn speed; its one flat cube is tilted -0.2618
        // about z, which is 15 degrees.
        PartDefinition bone7 = bone4.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171419_(7.0F, 2.0F, -3.3F));

        bone7.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(10, 21).m_171488_(-3.0F, -6.0F, 3.5F, 7.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

        // Right leg chain: rightmiddle is offset by (-2, 0.2, 0) from right, and rightfoot a
        // further (-1, 5, 0); each level holds only a rotated cube_r child.
        PartDefinition right = partdefinition.m_171599_("right", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0743F, 18.7656F, 1.7F));

        right.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(28, 3).m_171488_(-2.0F, -1.0F, 2.5F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 1.0F, -2.0F, 0.0F, 1.5708F, 0.0F));

        PartDefinition rightmiddle = right.m_171599_("rightmiddle", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 0.2F, 0.0F));

        rightmiddle.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(18, 27).m_171488_(-4.0F, -6.0F, 2.5F, 4.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.0F, -4.0F, 0.0F, 1.5272F, 0.0F));

        PartDefinition rightfoot = rightmiddle.m_171599_("rightfoot", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, 5.0F, 0.0F));

        rightfoot.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(15, 16).m_171488_(-4.0F, 0.0F, 1.0F, 6.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -4.0F, 0.0F, 1.5708F, 0.0F));

        // Left leg reuses the right leg's texture offsets (28,3), (18,27) and (15,16) with
        // m_171480_ and the opposite quarter turn. Its pivots are not exact mirrors of the right
        // side's.
        PartDefinition left = partdefinition.m_171599_("left", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.7F, 19.0F, 1.7F));

        left.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(28, 3).m_171480_().m_171488_(-1.0F, -1.0F, 2.5F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.7F, 1.0F, -2.0F, 0.0F, -1.5708F, 0.0F));

        PartDefinition leftmiddle = left.m_171599_("leftmiddle", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 1.0F));

        leftmiddle.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(18, 27).m_171480_().m_171488_(0.0F, -6.0F, 2.5F, 4.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.0F, 5.0F, -5.0F, 0.0F, -1.5708F, 0.0F));

        PartDefinition leftfoot = leftmiddle.m_171599_("leftfoot", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 5.0F, -1.0F));

        leftfoot.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(15, 16).m_171480_().m_171488_(-2.0F, 0.0F, 1.0F, 6.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0F, -0.1F, -4.0F, 0.0F, -1.5708F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Order matters: the reset runs first, keyframe animations offset the reset pose, and the tail
     * and head yaw are added last. The head line converts lookYaw to radians for bone4, so a
     * lookYaw of 30 adds about 0.5236, and bone5, bone6 and bone7 turn with it.
     */
    @Override
    public void m_6973_(ProapteryxEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Resets each part so the += and -= on f_104204_ below start from the rest pose every
        // frame instead of growing frame after frame.
        this.rootModelPart.m_171331_().forEach(ModelPart::m_233569_);

        // Idle animation time: ticks converted to milliseconds
        long idleTime;
        // Animation time is in milliseconds and a tick is 50 ms, so 40 accumulated ticks give 2000
        // ms. When the state has not started, the entity's age stands in, so the idle loop still
        // plays.
        if (entity.idleAnimationState.isStarted()) {
            idleTime = (long)(entity.idleAnimationState.getAccumulatedTime(entity.tickCount()) * 50.0f);
        } else {
            idleTime = (long)(ageInTicks * 50.0f);
        }
        KeyframeAnimations.m_232319_(this, ProapteryxAnimations.IDLE, idleTime, 1.0f, ANIMATION_VECTOR_CACHE);

        // Walk is layered only above a small limb movement. Its strength doubles limbSwingAmount
        // and caps at 1, so 0.3 gives 0.6 and 0.8 gives 1.0. Its time is limbSwing times 100, so
        // limbSwing 5 is 500 ms into the cycle, tying the step cycle to distance moved rather than
        // to elapsed time.
        if (limbSwingAmount > 0.01F) {
            float speed = Math.min(limbSwingAmount * 2.0F, 1.0F);
            long walkTime = (long) (limbSwing * 50.0F * 2.0F);
            KeyframeAnimations.m_232319_(this, ProapteryxAnimations.WALK, walkTime, speed, ANIMATION_VECTOR_CACHE);
        }

        // Track turning - subtle tail swing when yaw changes, proportional to turn speed
        float tailSwing = entity.yawDelta * 0.64f; // Scale turn speed to subtle rotation
        // A yawDelta of 10 gives 6.4 degrees, about 0.1117 radians, subtracted so the tail turns
        // against the turn.
        bone7.f_104204_ -= tailSwing * 0.0174533F; // Negate for natural tail swing

        // Apply head movement to bone4 (where the head is), degrees to radians
        bone4.f_104204_ += entity.lookYaw * 0.0174533F;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        rootModelPart.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
