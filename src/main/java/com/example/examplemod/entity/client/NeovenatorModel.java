/*
 * Builds and animates the Neovenator's part tree. createBodyLayer defines a root part holding a
 * body (with neck, head, jaw, arms and a three-segment tail) and two three-segment legs, and the
 * constructor fetches those same parts back by name. Each frame m_6973_ resets every part, plays
 * idle keyframes, blends in walk by its weight, and on attack resets the upper-body parts and
 * plays the attack clip. It then adds procedural tail sway and neck yaw on top. Because keyframe
 * playback adds offsets to the current pose, these steps only work in this order.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.NeovenatorEntity;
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

public class NeovenatorModel extends HierarchicalModel<NeovenatorEntity> {
    /**
     * One scratch vector shared by every instance and every keyframe call; each call overwrites
     * it, so it must never be held between calls.
     */
    private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();

    /**
     * The renderer bakes this model's root from this key, so the layer registered under it must be
     * the one createBodyLayer returns.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation(ExampleMod.MODID, "neovenator"), "main");

    /**
     * Holds both the body subtree and the legs; m_142109_ and rendering both start here.
     */
    private final ModelPart neovenator;
    /**
     * All of these sit under body, so rotating body carries them along; the attack branch resets
     * exactly this set.
     */
    private final ModelPart body, neckAndHead, head, head2, jaw, arms, armLeft, armRight, tail, tail2, tail3;
    /**
     * Legs hang from the root part, not from body, so body rotations never move them.
     */
    private final ModelPart rightLeg, rightMiddle, rightFoot;
    private final ModelPart leftLeg, leftMiddle, leftFoot;

    /**
     * Each lookup must use the exact child name from createBodyLayer, spaces included ("neck and
     * head", "arm left"), and must follow the same parent chain; a mismatched name or parent makes
     * the lookup fail when the model is baked.
     */
    public NeovenatorModel(ModelPart root) {
        this.neovenator = root.m_171324_("neovenator");
        this.body = neovenator.m_171324_("body");
        this.neckAndHead = body.m_171324_("neck and head");
        this.head = neckAndHead.m_171324_("head");
        this.head2 = head.m_171324_("head2");
        this.jaw = head.m_171324_("jaw");
        this.arms = body.m_171324_("arms");
        this.armLeft = arms.m_171324_("arm left");
        this.armRight = arms.m_171324_("arm right");
        this.tail = body.m_171324_("tail");
        this.tail2 = tail.m_171324_("tail2");
        this.tail3 = tail2.m_171324_("tail3");
        this.rightLeg = neovenator.m_171324_("rightleg");
        this.rightMiddle = rightLeg.m_171324_("rightmiddle");
        this.rightFoot = rightMiddle.m_171324_("rightfoot");
        this.leftLeg = neovenator.m_171324_("leftleg");
        this.leftMiddle = leftLeg.m_171324_("leftmiddle");
        this.leftFoot = leftMiddle.m_171324_("leftfoot");
    }

    @Override
    public ModelPart m_142109_() {
        return neovenator;
    }

    /**
     * Each pose offset is relative to its parent's pivot, and each box is relative to its own
     * pivot. For example, body's pivot (0,-2,-18) under the root at (0,-1,25) lands at (0,-3,7)
     * from the mesh origin.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDef = new MeshDefinition();
        PartDefinition root = meshDef.m_171576_();

        // An empty part that only gives everything below it a common pivot and offset.
        PartDefinition neovenator = root.m_171599_("neovenator",
                CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, 25.0F));

        // Body — pivot (0,-2,-18)
        PartDefinition body = neovenator.m_171599_("body",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171488_(-8.0F, -13.0F, -26.0F, 16.0F, 18.0F, 33.0F, new CubeDeformation(0.0F))
                        .m_171514_(124, 86).m_171488_(-1.0F, -16.0F, -15.0F, 2.0F, 3.0F, 21.0F, new CubeDeformation(0.0F))
                        .m_171514_(126, 42).m_171488_(0.0F, -19.0F, -15.0F, 0.0F, 3.0F, 21.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -2.0F, -18.0F));

        // Neck — pivot (0,-13,-21)
        PartDefinition neckAndHead = body.m_171599_("neck and head",
                CubeListBuilder.m_171558_()
                        .m_171514_(99, 0).m_171488_(-4.0F, -15.0F, -8.0F, 8.0F, 28.0F, 13.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -13.0F, -21.0F));

        // The head's pivot sits 9 units above the neck pivot, so the head tilts about its base
        // rather than the neck's.
        PartDefinition head = neckAndHead.m_171599_("head",
                CubeListBuilder.m_171558_()
                        .m_171514_(162, 160).m_171488_(-5.0F, 0.0F, -1.0F, 10.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(137, 148).m_171488_(-5.0F, -7.0F, -1.0F, 10.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -9.0F, -1.0F));

        // The snout and brow boxes are a child of head, so they follow head rotation while keeping
        // their own pivot 1 down and 2 forward.
        head.m_171599_("head2",
                CubeListBuilder.m_171558_()
                        .m_171514_(133, 111).m_171488_(-4.0F, -8.0F, -19.0F, 8.0F, 8.0F, 12.0F, new CubeDeformation(0.0F))
                        .m_171514_(142, 16).m_171488_(-5.0F, -8.0F, -7.0F, 10.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                        .m_171514_(167, 67).m_171488_(4.0F, -7.0F, -8.0F, 3.0F, 3.0F, 9.0F, new CubeDeformation(0.0F))
                        .m_171514_(137, 160).m_171488_(-3.0F, -12.0F, -9.0F, 2.0F, 4.0F, 10.0F, new CubeDeformation(0.0F))
                        .m_171514_(99, 42).m_171488_(1.0F, -10.0F, -15.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
                        .m_171514_(100, 161).m_171488_(1.0F, -12.0F, -9.0F, 2.0F, 4.0F, 10.0F, new CubeDeformation(0.0F))
                        .m_171514_(142, 33).m_171488_(-3.0F, -10.0F, -15.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
                        .m_171514_(169, 33).m_171488_(-7.0F, -7.0F, -8.0F, 3.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 1.0F, -2.0F));

        // The jaw is a separate child of head, so an animation can rotate it open without moving
        // head2.
        head.m_171599_("jaw",
                CubeListBuilder.m_171558_()
                        .m_171514_(100, 148).m_171488_(-4.99F, 0.0F, -8.0F, 10.0F, 4.0F, 8.0F, new CubeDeformation(0.0F))
                        .m_171514_(126, 67).m_171488_(-4.0F, 0.0F, -20.0F, 8.0F, 4.0F, 12.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 1.0F, -1.0F));

        // An empty grouping part at z -20 in body space; arm left and arm right sit at x +8 and -8
        // from it and can be swung together through it.
        PartDefinition arms = body.m_171599_("arms",
                CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, -20.0F));

        arms.m_171599_("arm left",
                CubeListBuilder.m_171558_()
                        .m_171514_(50, 148).m_171488_(-2.0F, -3.0F, -4.0F, 4.0F, 19.0F, 8.0F, new CubeDeformation(0.0F))
                        .m_171514_(171, 80).m_171488_(0.0F, 16.0F, 2.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(166, 148).m_171488_(0.0F, 16.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(116, 42).m_171488_(0.0F, 16.0F, -4.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(124, 115).m_171488_(-2.0F, 22.0F, -4.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(159, 33).m_171488_(-2.0F, 22.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(169, 61).m_171488_(-2.0F, 22.0F, 2.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(8.0F, -1.0F, 0.0F));

        arms.m_171599_("arm right",
                CubeListBuilder.m_171558_()
                        .m_171514_(75, 148).m_171488_(-2.0F, -3.0F, -4.0F, 4.0F, 19.0F, 8.0F, new CubeDeformation(0.0F))
                        .m_171514_(162, 170).m_171488_(-2.0F, 16.0F, -4.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(159, 37).m_171488_(0.0F, 22.0F, -4.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(174, 114).m_171488_(0.0F, 22.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(124, 111).m_171488_(0.0F, 22.0F, 2.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(171, 90).m_171488_(-2.0F, 16.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(125, 161).m_171488_(-2.0F, 16.0F, 2.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-8.0F, -1.0F, 0.0F));

        // Each tail segment's pivot sits at the far end of the previous box: tail is 22 long, so
        // tail2 pivots at z 22; tail2 is 27 long, so tail3 pivots at z 27. A bend at one joint
        // therefore carries every segment behind it.
        PartDefinition tail = body.m_171599_("tail",
                CubeListBuilder.m_171558_()
                        .m_171514_(63, 86).m_171488_(-4.0F, 0.0F, 0.0F, 8.0F, 10.0F, 22.0F, new CubeDeformation(0.0F))
                        .m_171514_(17, 69).m_171488_(0.0F, -4.0F, 8.0F, 0.0F, 4.0F, 14.0F, new CubeDeformation(0.0F))
                        .m_171514_(169, 46).m_171488_(0.0F, -4.0F, -1.0F, 0.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -10.0F, 7.0F));

        PartDefinition tail2 = tail.m_171599_("tail2",
                CubeListBuilder.m_171558_()
                        .m_171514_(63, 52).m_171488_(-2.0F, 0.0F, 0.0F, 4.0F, 6.0F, 27.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 119).m_171488_(0.0F, -4.0F, 2.0F, 0.0F, 4.0F, 23.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 22.0F));

        tail2.m_171599_("tail3",
                CubeListBuilder.m_171558_()
                        .m_171514_(-25, -25).m_171488_(-0.1F, -1.0F, -1.0F, 0.0F, 2.0F, 27.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 88).m_171488_(-2.0F, 1.0F, 0.0F, 4.0F, 3.0F, 27.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -1.0F, 27.0F));

        // Right Leg — hip at (-14,-5,-13) in neovenator space
        PartDefinition rightleg = neovenator.m_171599_("rightleg",
                CubeListBuilder.m_171558_()
                        .m_171514_(47, 119).m_171488_(2.0F, 0.0F, -14.0F, 7.0F, 14.0F, 14.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-14.0F, -5.0F, -13.0F));

        // The knee pivot sits 9 down and 2 back from the hip. Combining offsets, the right middle
        // box spans x -11 to -6, which mirrors the left middle's 6 to 11.
        PartDefinition rightmiddle = rightleg.m_171599_("rightmiddle",
                CubeListBuilder.m_171558_()
                        .m_171514_(25, 148).m_171488_(3.0F, 0.0F, -7.0F, 5.0F, 20.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 9.0F, 2.0F));

        // The foot pivots 18 below the knee. Its main box spans x 2 to 9 from the foot pivot,
        // which is -12 to -5 in root space, matching the thigh's x range.
        rightmiddle.m_171599_("rightfoot",
                CubeListBuilder.m_171558_()
                        .m_171514_(174, 118).m_171488_(2.0F, 2.0F, -16.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(142, 0).m_171488_(2.0F, 0.0F, -12.0F, 7.0F, 3.0F, 12.0F, new CubeDeformation(0.0F))
                        .m_171514_(125, 171).m_171488_(2.0F, 0.0F, -16.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 175).m_171488_(8.0F, 2.0F, -16.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(14, 175).m_171488_(5.0F, 2.0F, -16.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(172, 139).m_171488_(5.0F, 0.0F, -16.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(174, 107).m_171488_(8.0F, 0.0F, -16.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 18.0F, 1.0F));

        // Left Leg — hip at (9,-5,-13) in neovenator space
        PartDefinition leftleg = neovenator.m_171599_("leftleg",
                CubeListBuilder.m_171558_()
                        .m_171514_(90, 119).m_171488_(-4.0F, 0.0F, -14.0F, 7.0F, 14.0F, 14.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(9.0F, -5.0F, -13.0F));

        // Mirror of rightmiddle: the box runs -3 to 2 instead of 3 to 8, so the two middles are
        // symmetric about x = 0.
        PartDefinition leftmiddle = leftleg.m_171599_("leftmiddle",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 147).m_171488_(-3.0F, 0.0F, -7.0F, 5.0F, 20.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 9.0F, 2.0F));

        // The pivot x of 5 plus the box's -9 to -2 and the hip's 9 puts the foot at x 5 to 12,
        // mirroring the right foot's -12 to -5.
        leftmiddle.m_171599_("leftfoot",
                CubeListBuilder.m_171558_()
                        .m_171514_(172, 132).m_171488_(-3.0F, 0.0F, -16.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(133, 132).m_171488_(-9.0F, 0.0F, -12.0F, 7.0F, 3.0F, 12.0F, new CubeDeformation(0.0F))
                        .m_171514_(171, 100).m_171488_(-9.0F, 0.0F, -16.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(174, 122).m_171488_(-9.0F, 2.0F, -16.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(174, 126).m_171488_(-6.0F, 2.0F, -16.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(171, 170).m_171488_(-6.0F, 0.0F, -16.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(7, 175).m_171488_(-3.0F, 2.0F, -16.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(5.0F, 18.0F, 1.0F));

        // Every texture offset above must fit inside this 256 by 256 texture.
        return LayerDefinition.m_171565_(meshDef, 256, 256);
    }

    /**
     * Called each frame before drawing; all per-frame pose changes happen here and only here.
     */
    @Override
    public void m_6973_(NeovenatorEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // Keyframe playback adds to the existing pose, so without this full reset the offsets from
        // earlier frames would pile up.
        this.neovenator.m_171331_().forEach(ModelPart::m_233569_);

        // --- Idle (always runs) ---
        long idleTime;
        // A started idle state supplies its own accumulated time; otherwise the entity's age
        // drives the clip, so idle keeps looping either way.
        if (entity.idleAnimationState.isStarted()) {
            // Ticks times 50 gives milliseconds, since a tick is 50 ms; for example, 40 ticks
            // gives 2000 ms.
            idleTime = (long)(entity.idleAnimationState.getAccumulatedTime(entity.tickCount()) * 50.0f);
        } else {
            idleTime = (long)(ageInTicks * 50.0f);
        }
        // Idle is applied at full weight first, so walk and attack layer on top of it.
        KeyframeAnimations.m_232319_(this, NeovenatorAnimations.IDLE, idleTime, 1f, ANIMATION_VECTOR_CACHE);

        // --- Walk (blend in while moving) ---
        // Any attack state above zero counts as attacking; zero or below leaves walk and idle
        // poses untouched.
        boolean isAttacking = entity.getAttackState() > 0;

        // Walk time comes from the whole-tick count rather than ageInTicks, so its clip advances
        // once per tick with no partial-tick smoothing.
        if (entity.walkAnimationState.isStarted()) {
            long walkTime = (long)(entity.tickCount() * 50.0f);
            float speedBlend = entity.walkAnimationState.getWeight(entity.tickCount());
            // Weights at or below 0.01 are skipped because their offsets would be too small to
            // see.
            if (speedBlend > 0.01f) {
                KeyframeAnimations.m_232319_(this, NeovenatorAnimations.WALK, walkTime, speedBlend, ANIMATION_VECTOR_CACHE);
            }
        }

        // --- Attack (plays from attackTickStart, fully overrides body/neck/head) ---
        if (isAttacking) {
            // Ticks since the attack began, as milliseconds. For example, a start at tick 100 read
            // at tick 110 gives 500 ms into ATTACK.
            int elapsed = entity.tickCount() - entity.attackTickStart;
            long attackTime = elapsed * 50L;

            // Reset body, neck, and head hierarchy to rest pose so the attack
            // animation starts clean.
            body.m_233569_();
            // This clears idle and walk from the whole body subtree so the attack is not added on
            // top of them.
            neckAndHead.m_233569_();
            head.m_233569_();
            head2.m_233569_();
            jaw.m_233569_();
            arms.m_233569_();
            armLeft.m_233569_();
            armRight.m_233569_();
            tail.m_233569_();
            tail2.m_233569_();
            tail3.m_233569_();

            // The legs were not reset, so they keep their idle and walk motion while the upper
            // body attacks.
            KeyframeAnimations.m_232319_(this, NeovenatorAnimations.ATTACK, attackTime, 1f, ANIMATION_VECTOR_CACHE);
        }

        // Procedural rear tail sway
        float tailSwing = Mth.m_14036_(entity.yawDelta, -15.0f, 15.0f) * 2.5f;
        // yawDelta is clamped to ±15 and scaled by 2.5, giving at most 37.5 degrees; the segment
        // shares grow toward the tip. For example, a yawDelta of 20 gives 15, 26.25 and 45
        // degrees, stacking along the chain. The 0.0174533 factor turns degrees into radians, and
        // subtracting makes the tail swing against the turn.
        tail.f_104204_  -= tailSwing * 0.40f * 0.0174533F;
        tail2.f_104204_ -= tailSwing * 0.70f * 0.0174533F;
        tail3.f_104204_ -= tailSwing * 1.20f * 0.0174533F;
        // lookYaw is in degrees and unclamped; it is added after any attack reset, so the neck
        // follows the look direction even mid-attack.
        neckAndHead.f_104204_ += entity.lookYaw * 0.0174533F;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer,
                               int packedLight, int packedOverlay,
                               float red, float green, float blue, float alpha) {
        // Drawing the root draws its whole subtree with the same light, overlay and colour tint.
        neovenator.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
