/*
 * Builds and animates a jointed model of the Suzhousaurus entity. createBodyLayer describes a tree
 * of named parts, each with its own pivot and boxes, laid out on a 256 by 256 texture. The
 * constructor then fetches those parts from the baked root by the same names. Each frame, m_6973_
 * poses the tree in a set order: first a pass over every part, then the idle keyframes, then the
 * walk keyframes blended in by weight, then extra yaw on the tail and neck. m_7695_ draws the
 * whole tree from its root part.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.SuzhousaurusEntity;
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
import net.minecraft.util.Mth;

import org.joml.Vector3f;

/**
 * The generic argument ties m_6973_ to SuzhousaurusEntity, so the per-frame code can read its
 * walkAnimationState, tickCount(), yawDelta and lookYaw directly.
 */
public class SuzhousaurusModel extends HierarchicalModel<SuzhousaurusEntity> {

    /**
     * One static scratch vector is shared by both keyframe calls in m_6973_ and by every instance
     * of this model, so it must not be used to hold a value from one call to the next.
     */
    private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();

    /**
     * Pairs the mod id and the name suzhousaurus with the layer name main, so one constant names
     * this model's layer wherever it is needed.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation(ExampleMod.MODID, "suzhousaurus"), "main");

    /**
     * Each field holds one named part of the tree built in createBodyLayer. The cube_r parts under
     * the hands and fingers get no field, since they only move with their parents.
     */
    private final ModelPart shuzous;
    private final ModelPart upperBody;
    private final ModelPart tail;
    private final ModelPart tail2;
    private final ModelPart neck;
    private final ModelPart head;
    private final ModelPart jaw;
    private final ModelPart hair;
    private final ModelPart armRight;
    private final ModelPart handRight;
    private final ModelPart fingerRight;
    private final ModelPart fingerRight2;
    private final ModelPart fingerRight3;
    private final ModelPart armLeft;
    private final ModelPart handLeft;
    private final ModelPart fingerLeft;
    private final ModelPart fingerLeft2;
    private final ModelPart fingerLeft3;
    private final ModelPart legLeft;
    private final ModelPart kneeLeft;
    private final ModelPart footLeft;
    private final ModelPart legRight;
    private final ModelPart kneeRight;
    private final ModelPart footRight;

    public SuzhousaurusModel(ModelPart root) {
        // Each lookup is made on the part fetched just before it. The string must match the name
        // used in createBodyLayer exactly, including case: tail and tail2 are lower case, while
        // Neck and Upper_Body are not.
        this.shuzous = root.m_171324_("Shuzous");
        this.upperBody = shuzous.m_171324_("Upper_Body");
        this.tail = upperBody.m_171324_("tail");
        this.tail2 = tail.m_171324_("tail2");
        this.neck = upperBody.m_171324_("Neck");
        this.head = neck.m_171324_("Head");
        this.jaw = head.m_171324_("Jaw");
        this.hair = head.m_171324_("Hair");
        this.armRight = upperBody.m_171324_("Arm_Right");
        this.handRight = armRight.m_171324_("Hand_Right");
        this.fingerRight = handRight.m_171324_("Finger_Right");
        this.fingerRight2 = handRight.m_171324_("Finger_Right2");
        this.fingerRight3 = handRight.m_171324_("Finger_Right3");
        this.armLeft = upperBody.m_171324_("Arm_Left");
        this.handLeft = armLeft.m_171324_("Hand_Left");
        this.fingerLeft = handLeft.m_171324_("Finger_Left");
        this.fingerLeft2 = handLeft.m_171324_("Finger_Left2");
        this.fingerLeft3 = handLeft.m_171324_("Finger_Left3");
        // The legs are taken from shuzous rather than upperBody, as in createBodyLayer, so posing
        // the upper body never carries the legs with it.
        this.legLeft = shuzous.m_171324_("Leg_Left");
        this.kneeLeft = legLeft.m_171324_("Knee_Left");
        this.footLeft = kneeLeft.m_171324_("Foot_Left");
        this.legRight = shuzous.m_171324_("Leg_Right");
        this.kneeRight = legRight.m_171324_("Knee_Right");
        this.footRight = kneeRight.m_171324_("Foot_Right");
    }

    @Override
    public ModelPart m_142109_() {
        // Returning the top of the tree matters because the keyframe animations locate the parts
        // they drive by searching beneath this part.
        return shuzous;
    }

    public static LayerDefinition createBodyLayer() {
        // Every part below is added under this mesh's root, and each pose is relative to the part
        // it hangs from, so moving a parent moves all of its children.
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Holds no boxes of its own and only sets the pivot, at (0, 24, -10), that the body and
        // both legs hang from.
        PartDefinition Shuzous = partdefinition.m_171599_("Shuzous",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 24.0F, -10.0F));

        // The body is raised to -33.1 on the y axis relative to Shuzous. The tail, neck and both
        // arms are children of this part, so all of them follow the body's animated pose.
        PartDefinition Upper_Body = Shuzous.m_171599_("Upper_Body",
                CubeListBuilder.m_171558_()
                        .m_171514_(132, 36).m_171488_(-9.5F, 11.0F, -27.5F, 0.0F, 4.0F, 10.0F, new CubeDeformation(0.0F))
                        .m_171514_(24, 194).m_171488_(9.5F, 11.0F, -27.5F, 0.0F, 4.0F, 10.0F, new CubeDeformation(0.0F))
                        .m_171514_(186, 166).m_171488_(-9.5F, 11.0F, -27.5F, 19.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                        .m_171514_(108, 148).m_171488_(-10.5F, 15.0F, -17.5F, 0.0F, 4.0F, 23.0F, new CubeDeformation(0.0F))
                        .m_171514_(148, 85).m_171488_(10.5F, 15.0F, -17.5F, 0.0F, 4.0F, 23.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 0).m_171488_(-10.5F, -15.0F, -17.5F, 21.0F, 30.0F, 23.0F, new CubeDeformation(0.0F))
                        .m_171514_(88, 0).m_171488_(-9.5F, -15.0F, -27.5F, 19.0F, 26.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -33.1F, 11.6F));

        PartDefinition tail = Upper_Body.m_171599_("tail",
                CubeListBuilder.m_171558_()
                        .m_171514_(152, 55).m_171488_(-7.0F, 7.5F, -1.0F, 0.0F, 5.0F, 18.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 153).m_171488_(7.0F, 7.5F, -1.0F, 0.0F, 5.0F, 18.0F, new CubeDeformation(0.0F))
                        .m_171514_(84, 85).m_171488_(-7.0F, -7.5F, -1.0F, 14.0F, 15.0F, 18.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -8.7F, 3.5F));

        // No variable is kept because nothing is added beneath tail2. Its pose, 17 units back from
        // tail, puts it at the end of the first tail segment.
        tail.m_171599_("tail2",
                CubeListBuilder.m_171558_()
                        .m_171514_(84, 53).m_171488_(-4.5F, -2.5F, 0.0F, 9.0F, 7.0F, 25.0F, new CubeDeformation(0.0F))
                        .m_171514_(152, 78).m_171488_(-9.0F, 9.5F, 26.0F, 18.0F, 6.0F, 0.0F, new CubeDeformation(0.0F))
                        .m_171514_(108, 118).m_171488_(9.0F, 9.4F, 2.0F, 0.0F, 6.0F, 24.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 53).m_171488_(-9.0F, -3.5F, 2.0F, 18.0F, 13.0F, 24.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 123).m_171488_(-9.0F, 9.4F, 2.0F, 0.0F, 6.0F, 24.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -2.9F, 17.0F));

        // The neck sits at z -25.8 on the body, at its front, and the head is placed 30 units up
        // from the neck's pivot.
        PartDefinition Neck = Upper_Body.m_171599_("Neck",
                CubeListBuilder.m_171558_()
                        .m_171514_(146, 0).m_171488_(-5.0F, -14.0F, -9.0F, 10.0F, 18.0F, 12.0F, new CubeDeformation(0.0F))
                        .m_171514_(154, 148).m_171488_(-3.5F, -32.0F, -6.0F, 7.0F, 18.0F, 9.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -3.0F, -25.8F));

        PartDefinition Head = Neck.m_171599_("Head",
                CubeListBuilder.m_171558_()
                        .m_171514_(120, 175).m_171488_(-5.0F, -3.0F, -7.5F, 10.0F, 8.0F, 9.0F, new CubeDeformation(0.0F))
                        .m_171514_(132, 50).m_171488_(-3.5F, 4.0F, -14.5F, 7.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(188, 50).m_171488_(-3.5F, -2.0F, -14.5F, 7.0F, 6.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -30.0F, -0.5F));

        // The jaw pivots at y 4 and z -7.5 inside the head, so any rotation on it turns about that
        // point rather than the head's centre.
        Head.m_171599_("Jaw",
                CubeListBuilder.m_171558_()
                        .m_171514_(84, 164).m_171488_(-3.5F, 0.0F, -4.0F, 7.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 4.0F, -7.5F));

        // The hair's y offset of -3.025 is the only value in this method with three decimals.
        Head.m_171599_("Hair",
                CubeListBuilder.m_171558_()
                        .m_171514_(88, 36).m_171488_(-5.5F, -0.4F, -3.5F, 11.0F, 6.0F, 11.0F, new CubeDeformation(0.0F))
                        .m_171514_(192, 125).m_171488_(5.5F, 5.6F, -3.5F, 0.0F, 2.0F, 11.0F, new CubeDeformation(0.0F))
                        .m_171514_(54, 114).m_171488_(-5.5F, 5.6F, -3.5F, 11.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                        .m_171514_(54, 116).m_171488_(-5.5F, 5.6F, 7.5F, 11.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                        .m_171514_(184, 193).m_171488_(-5.5F, 5.6F, -3.5F, 0.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -3.025F, -5.0F));

        PartDefinition Arm_Right = Upper_Body.m_171599_("Arm_Right",
                CubeListBuilder.m_171558_()
                        .m_171514_(152, 30).m_171488_(-0.5F, 12.0F, -14.0F, 0.0F, 7.0F, 18.0F, new CubeDeformation(0.0F))
                        .m_171514_(186, 146).m_171488_(-2.5F, 0.0F, -4.0F, 5.0F, 12.0F, 8.0F, new CubeDeformation(0.0F))
                        .m_171514_(36, 176).m_171488_(-2.5F, 4.0F, -14.0F, 5.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-8.5F, 3.1F, -24.6F));

        // The hand is an empty pivot, 8 down and 14 forward from the arm. Its boxes and fingers
        // hang beneath it, so turning the hand carries all of them.
        PartDefinition Hand_Right = Arm_Right.m_171599_("Hand_Right",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-0.5F, 8.0F, -14.0F));

        Hand_Right.m_171599_("cube_r1",
                CubeListBuilder.m_171558_()
                        .m_171514_(188, 63).m_171488_(-1.0F, 7.0F, -17.0F, 8.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(9.0F, -3.0F, 11.0F, 0.0F, 0.0F, 1.5708F));

        // The three right fingers differ only in their pivot y (-3, 0 and 3) and in the texture
        // offset of their last box. Their rotated child parts share the same pose and the same
        // first three boxes.
        PartDefinition Finger_Right = Hand_Right.m_171599_("Finger_Right",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-0.5F, -3.0F, -6.0F));

        Finger_Right.m_171599_("cube_r2",
                CubeListBuilder.m_171558_()
                        .m_171514_(37, 196).m_171480_().m_171488_(5.0F, -3.0F, -23.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(24, 189).m_171480_().m_171488_(5.0F, -5.0F, -25.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(44, 194).m_171480_().m_171488_(5.0F, -5.0F, -27.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(84, 151).m_171488_(5.0F, 4.0F, -27.0F, 2.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(5.5F, -6.0F, 17.0F, 0.0F, 0.0F, 1.5708F));

        PartDefinition Finger_Right2 = Hand_Right.m_171599_("Finger_Right2",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-0.5F, 0.0F, -6.0F));

        Finger_Right2.m_171599_("cube_r3",
                CubeListBuilder.m_171558_()
                        .m_171514_(37, 196).m_171480_().m_171488_(5.0F, -3.0F, -23.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(24, 189).m_171480_().m_171488_(5.0F, -5.0F, -25.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(44, 194).m_171480_().m_171488_(5.0F, -5.0F, -27.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(0, 189).m_171488_(5.0F, 4.0F, -27.0F, 2.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(5.5F, -6.0F, 17.0F, 0.0F, 0.0F, 1.5708F));

        PartDefinition Finger_Right3 = Hand_Right.m_171599_("Finger_Right3",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-0.5F, 3.0F, -6.0F));

        Finger_Right3.m_171599_("cube_r4",
                CubeListBuilder.m_171558_()
                        .m_171514_(37, 196).m_171480_().m_171488_(5.0F, -3.0F, -23.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(24, 189).m_171480_().m_171488_(5.0F, -5.0F, -25.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(44, 194).m_171480_().m_171488_(5.0F, -5.0F, -27.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                        .m_171514_(190, 0).m_171488_(5.0F, 4.0F, -27.0F, 2.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(5.5F, -6.0F, 17.0F, 0.0F, 0.0F, 1.5708F));

        // The left arm lists the same box sizes as the right arm in a different order, with the
        // flat piece at x +0.5 instead of -0.5.
        PartDefinition Arm_Left = Upper_Body.m_171599_("Arm_Left",
                CubeListBuilder.m_171558_()
                        .m_171514_(188, 30).m_171488_(-2.5F, 0.0F, -4.0F, 5.0F, 12.0F, 8.0F, new CubeDeformation(0.0F))
                        .m_171514_(48, 151).m_171488_(0.5F, 12.0F, -14.0F, 0.0F, 7.0F, 18.0F, new CubeDeformation(0.0F))
                        .m_171514_(184, 175).m_171488_(-2.5F, 4.0F, -14.0F, 5.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(8.5F, 3.1F, -24.6F));

        PartDefinition Hand_Left = Arm_Left.m_171599_("Hand_Left",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.5F, 8.0F, -14.0F));

        // Its pose and its box x values mirror cube_r1: -9 against 9, -7 against -1, and a
        // negative quarter turn.
        Hand_Left.m_171599_("cube_r5",
                CubeListBuilder.m_171558_()
                        .m_171514_(188, 73).m_171488_(-7.0F, 7.0F, -17.0F, 8.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-9.0F, -3.0F, 11.0F, 0.0F, 0.0F, -1.5708F));

        PartDefinition Finger_Left = Hand_Left.m_171599_("Finger_Left",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.5F, -3.0F, -6.0F));

        // Unlike the right-hand fingers, each finger on the left shifts its boxes to x -7 rather
        // than 5, and its pose places it at -5.5.
        Finger_Left.m_171599_("cube_r6",
                CubeListBuilder.m_171558_()
                        .m_171514_(37, 196).m_171488_(-7.0F, -3.0F, -23.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(24, 189).m_171488_(-7.0F, -5.0F, -25.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                        .m_171514_(44, 194).m_171488_(-7.0F, -5.0F, -27.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(190, 13).m_171488_(-7.0F, 4.0F, -27.0F, 2.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-5.5F, -6.0F, 17.0F, 0.0F, 0.0F, -1.5708F));

        PartDefinition Finger_Left2 = Hand_Left.m_171599_("Finger_Left2",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.5F, 0.0F, -6.0F));

        Finger_Left2.m_171599_("cube_r7",
                CubeListBuilder.m_171558_()
                        .m_171514_(37, 196).m_171488_(-7.0F, -3.0F, -23.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(24, 189).m_171488_(-7.0F, -5.0F, -25.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                        .m_171514_(44, 194).m_171488_(-7.0F, -5.0F, -27.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(192, 112).m_171488_(-7.0F, 4.0F, -27.0F, 2.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-5.5F, -6.0F, 17.0F, 0.0F, 0.0F, -1.5708F));

        PartDefinition Finger_Left3 = Hand_Left.m_171599_("Finger_Left3",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.5F, 3.0F, -6.0F));

        Finger_Left3.m_171599_("cube_r8",
                CubeListBuilder.m_171558_()
                        .m_171514_(37, 196).m_171488_(-7.0F, -3.0F, -23.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(24, 189).m_171488_(-7.0F, -5.0F, -25.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                        .m_171514_(44, 194).m_171488_(-7.0F, -5.0F, -27.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(120, 192).m_171488_(-7.0F, 4.0F, -27.0F, 2.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-5.5F, -6.0F, 17.0F, 0.0F, 0.0F, -1.5708F));

        // The leg is placed at x 7.7, and the right leg at -7.7, both 21.1 above the Shuzous
        // pivot. The knee and foot under each leg form a three-part chain, so bending the knee
        // moves the foot too.
        PartDefinition Leg_Left = Shuzous.m_171599_("Leg_Left",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 90).m_171488_(-6.0F, -9.0F, -7.5F, 12.0F, 18.0F, 15.0F, new CubeDeformation(0.0F))
                        .m_171514_(48, 123).m_171488_(6.0F, -9.0F, 7.5F, 0.0F, 18.0F, 3.0F, new CubeDeformation(0.0F))
                        .m_171514_(84, 175).m_171488_(6.0F, 9.0F, -7.5F, 0.0F, 3.0F, 18.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(7.7F, -21.1F, 6.4F));

        // The knee pivots 4.1 down and 6 back within the leg. Both knees use the same box and pose
        // and differ only in texture offset.
        PartDefinition Knee_Left = Leg_Left.m_171599_("Knee_Left",
                CubeListBuilder.m_171558_()
                        .m_171514_(54, 90).m_171488_(-3.0F, -2.5F, -3.5F, 6.0F, 17.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 4.1F, 6.0F));

        // The foot sits 14 below the knee pivot. Its three toe boxes, with a small box under each,
        // reach forward to z -10 and -11.
        Knee_Left.m_171599_("Foot_Left",
                CubeListBuilder.m_171558_()
                        .m_171514_(156, 133).m_171488_(-4.0F, 0.0F, -6.0F, 8.0F, 3.0F, 10.0F, new CubeDeformation(0.0F))
                        .m_171514_(84, 169).m_171488_(2.0F, 0.0F, -10.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(76, 114).m_171488_(2.0F, 2.0F, -10.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(66, 176).m_171488_(-1.0F, 0.0F, -11.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
                        .m_171514_(148, 116).m_171488_(-1.0F, 2.0F, -11.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(96, 169).m_171488_(-4.0F, 0.0F, -10.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(48, 144).m_171488_(-4.0F, 2.0F, -10.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 14.0F, 0.5F));

        PartDefinition Leg_Right = Shuzous.m_171599_("Leg_Right",
                CubeListBuilder.m_171558_()
                        .m_171514_(54, 118).m_171488_(-6.0F, -9.0F, -7.5F, 12.0F, 18.0F, 15.0F, new CubeDeformation(0.0F))
                        .m_171514_(36, 153).m_171488_(-6.0F, -9.0F, 7.5F, 0.0F, 18.0F, 3.0F, new CubeDeformation(0.0F))
                        .m_171514_(156, 112).m_171488_(-6.0F, 9.0F, -7.5F, 0.0F, 3.0F, 18.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-7.7F, -21.1F, 6.4F));

        PartDefinition Knee_Right = Leg_Right.m_171599_("Knee_Right",
                CubeListBuilder.m_171558_()
                        .m_171514_(158, 175).m_171488_(-3.0F, -2.5F, -3.5F, 6.0F, 17.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 4.1F, 6.0F));

        // Lists the same boxes as Foot_Left, with the outer toes in the opposite order.
        Knee_Right.m_171599_("Foot_Right",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 176).m_171488_(-4.0F, 0.0F, -6.0F, 8.0F, 3.0F, 10.0F, new CubeDeformation(0.0F))
                        .m_171514_(186, 169).m_171488_(-4.0F, 0.0F, -10.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(148, 112).m_171488_(-4.0F, 2.0F, -10.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(66, 183).m_171488_(-1.0F, 0.0F, -11.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
                        .m_171514_(42, 153).m_171488_(-1.0F, 2.0F, -11.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(192, 138).m_171488_(2.0F, 0.0F, -10.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(148, 114).m_171488_(2.0F, 2.0F, -10.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 14.0F, 0.5F));

        // The 256 and 256 passed with the mesh are the texture size that every texture offset in
        // this method is laid out against. Offsets here reach 192, so shrinking the texture would
        // break those parts.
        return LayerDefinition.m_171565_(meshdefinition, 256, 256);
    }

    @Override
    public void m_6973_(SuzhousaurusEntity entity, float limbSwing, float limbSwingAmount,
                        float ageInTicks, float netHeadYaw, float headPitch) {
        // Goes over every part beneath the root before any animation. The yaw lines at the end use
        // -= and +=, so they only stay bounded if each part starts this call from the same state.
        this.shuzous.m_171331_().forEach(ModelPart::m_233569_);

        // Minecraft runs 20 ticks a second, so multiplying by 50 turns ticks into milliseconds.
        // For example, ageInTicks of 40.5 gives 2025. The fraction keeps the idle loop smooth
        // between ticks.
        long idleTime = (long)(ageInTicks * 50.0F);
        // Idle is always applied at full weight 1.0, so the walk pass that follows works on top of
        // the idle pose rather than replacing it.
        KeyframeAnimations.m_232319_(this, SuzhousaurusAnimations.IDLE, idleTime, 1.0F, ANIMATION_VECTOR_CACHE);

        if (entity.walkAnimationState.isStarted()) {
            // Unlike idle, the walk time comes from the whole tick count, so it advances in steps
            // of 50 with no fraction between ticks.
            long walkTime = (long)(entity.tickCount() * 50.0F);
            // The weight is read for the current tick and then used as the walk's blend strength.
            float blend = entity.walkAnimationState.getWeight(entity.tickCount());
            // Weights of 0.01 or less skip the walk pass entirely, so a fading walk stops being
            // applied once it is nearly invisible.
            if (blend > 0.01F) {
                KeyframeAnimations.m_232319_(this, SuzhousaurusAnimations.WALK, walkTime, blend, ANIMATION_VECTOR_CACHE);
            }
        }

        // Tail sways against turning, neck follows look yaw (degrees converted to radians)
        float tailSwing = Mth.m_14036_(entity.yawDelta, -15.0F, 15.0F) * 2.5F;
        // tailSwing comes from yawDelta, taken with the bounds -15 and 15 and multiplied by 2.5.
        // It goes half to tail and fully to tail2. For example, a yawDelta of 10 gives tailSwing
        // 25, so tail turns back 12.5 degrees (about 0.218 radians) and tail2 turns back 25
        // degrees (about 0.436 radians).
        tail.f_104204_ -= tailSwing * 0.50F * 0.0174533F;
        // Because tail2 hangs from tail, its turn adds to its parent's, so its end bends 1.5 times
        // tailSwing in all. These additions come after the keyframe passes and sit on whatever
        // pose those produced.
        tail2.f_104204_ -= tailSwing * 1.00F * 0.0174533F;
        // The neck turns the same way as lookYaw, unscaled, and the head, jaw and hair follow it
        // as its children.
        neck.f_104204_ += entity.lookYaw * 0.0174533F;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight,
                        int packedOverlay, float red, float green, float blue, float alpha) {
        // Drawing only the root is enough, because every other part is reached through it as a
        // child. All lighting, overlay and colour values are passed through unchanged.
        shuzous.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
