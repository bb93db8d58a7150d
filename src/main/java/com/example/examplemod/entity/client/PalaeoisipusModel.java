/*
 * Builds the part tree for the Palaeoisipus entity and poses it every frame. createBodyLayer names
 * each part, gives it cube boxes and places it relative to its parent. The constructor then walks
 * those same names to keep handles on the parts it needs. m_6973_ runs m_233569_ over every part,
 * plays the idle keyframes, adds the walk keyframes while the entity moves, and then bends the two
 * tail segments by the entity's yawDelta. m_7695_ draws only the root, so every part must hang
 * beneath it.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.PalaeoisipusEntity;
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

public class PalaeoisipusModel extends HierarchicalModel<PalaeoisipusEntity> {
    /**
     * Every m_232319_ call in m_6973_ receives this one vector rather than a new one per call.
     * Because it is static, all model instances share it.
     */
    private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();
    /**
     * The renderer passes this to context.m_174023_, and the root part it gets back is the one
     * handed to the constructor.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation(ExampleMod.MODID, "palaeoisipus"), "main");

    /**
     * These are handles into the tree built by createBodyLayer. The antennae parts are defined
     * there but have no field here.
     */
    private final ModelPart rootModelPart, palaeoisipus, body, tail1, tail2, jaws, leftJaw, rightJaw, armLeft, armLeftPart, armLeftPart2, armLeftPart3, legLeft, legLeftPart, footLeft, legLeft2, legLeftPart2, footLeft2, legLeft3, legLeftPart3, footLeft3, armRight, armRightPart, armRightPart2, armRightPart3, legRight, legRightPart, footRight, legRight2, legRightPart2, footRight2, legRight3, legRightPart3, footRight3;

    /**
     * Each lookup names a child of the part fetched just before it, so the strings and the nesting
     * must match createBodyLayer exactly. Renaming or re-parenting a part in one place without the
     * other breaks this chain.
     */
    public PalaeoisipusModel(ModelPart root) {
        this.rootModelPart = root;
        this.palaeoisipus = root.m_171324_("palaeoisipus");
        this.body = palaeoisipus.m_171324_("body");
        this.tail1 = body.m_171324_("tail¿¿¿");
        this.tail2 = tail1.m_171324_("tail¿¿¿2");
        this.jaws = body.m_171324_("jaws");
        this.leftJaw = jaws.m_171324_("left jaw");
        this.rightJaw = jaws.m_171324_("right jaw");
        // limbs, lLimbs and rLimbs are only needed to reach their children, so they stay local
        // rather than becoming fields.
        ModelPart limbs = palaeoisipus.m_171324_("limbs");
        ModelPart lLimbs = limbs.m_171324_("left limbs");
        this.armLeft = lLimbs.m_171324_("arm left");
        this.armLeftPart = armLeft.m_171324_("arm left part");
        this.armLeftPart2 = armLeftPart.m_171324_("arm_left_part2");
        this.armLeftPart3 = armLeftPart2.m_171324_("arm_left_part3");
        this.legLeft = lLimbs.m_171324_("leg left");
        this.legLeftPart = legLeft.m_171324_("leg left part");
        this.footLeft = legLeftPart.m_171324_("foot");
        this.legLeft2 = lLimbs.m_171324_("leg left2");
        this.legLeftPart2 = legLeft2.m_171324_("leg left part 2");
        this.footLeft2 = legLeftPart2.m_171324_("foot2");
        this.legLeft3 = lLimbs.m_171324_("leg left3");
        this.legLeftPart3 = legLeft3.m_171324_("leg left part 3");
        this.footLeft3 = legLeftPart3.m_171324_("foot5");
        ModelPart rLimbs = limbs.m_171324_("right limbs");
        this.armRight = rLimbs.m_171324_("arm right");
        this.armRightPart = armRight.m_171324_("arm right part");
        this.armRightPart2 = armRightPart.m_171324_("arm_right_part2");
        this.armRightPart3 = armRightPart2.m_171324_("arm_right_part3");
        this.legRight = rLimbs.m_171324_("leg right");
        this.legRightPart = legRight.m_171324_("leg right part");
        this.footRight = legRightPart.m_171324_("foot3");
        this.legRight2 = rLimbs.m_171324_("leg_right2");
        this.legRightPart2 = legRight2.m_171324_("leg_right_part2");
        this.footRight2 = legRightPart2.m_171324_("foot4");
        this.legRight3 = rLimbs.m_171324_("leg_right3");
        this.legRightPart3 = legRight3.m_171324_("leg_right_part3");
        this.footRight3 = legRightPart3.m_171324_("foot6");
    }

    @Override
    public ModelPart m_142109_() {
        // m_7695_ renders from this same root, so any part reached from it is both animated and
        // drawn.
        return this.rootModelPart;
    }

    /**
     * The parts are nested. A child's pose offset is relative to its parent, and its box
     * coordinates are relative to its own pose. For example, tail¿¿¿2 sits at z 12 inside tail¿¿¿,
     * which sits at z 15 inside body, which sits at z -9 inside palaeoisipus. The second tail
     * segment therefore starts at z 18 from palaeoisipus.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // This is the top of the tree. Every other part is created beneath it, so it carries only
        // a pose and no cubes.
        PartDefinition palaeoisipus = partdefinition.m_171599_("palaeoisipus", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        PartDefinition body = palaeoisipus.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.5F, -4.0F, -1.0F, 11.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -9.0F));
        PartDefinition tail1 = body.m_171599_("tail¿¿¿", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(-3.5F, -2.0F, 0.0F, 7.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.0F, 15.0F));
        tail1.m_171599_("tail¿¿¿2", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171488_(-2.5F, -1.0F, 0.0F, 5.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.0F, 12.0F));
        // The antennae group holds no cubes of its own. Its two children are offset by +4.5 and
        // -4.5 on x and have mirrored box x ranges (0 to 3 and -3 to 0), so they sit
        // symmetrically.
        PartDefinition antennae = body.m_171599_("antennae", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -2.0F, -1.0F));
        antennae.m_171599_("antennae2", CubeListBuilder.m_171558_().m_171514_(32, 71).m_171488_(0.0F, 0.0F, -5.0F, 3.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.5F, 0.0F, 0.0F));
        antennae.m_171599_("antennae3", CubeListBuilder.m_171558_().m_171514_(70, 74).m_171488_(-3.0F, 0.0F, -5.0F, 3.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 0.0F, 0.0F));
        PartDefinition jaws = body.m_171599_("jaws", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, -1.0F));
        // Both jaws are built from four boxes each. The right jaw below repeats the left jaw's
        // boxes with x negated, and it sits at x -3.5 where the left sits at x 3.5.
        jaws.m_171599_("left jaw", CubeListBuilder.m_171558_().m_171514_(24, 78).m_171488_(-3.0F, -1.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(52, 67).m_171488_(-1.0F, -1.0F, -7.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(68, 79).m_171488_(-3.0F, -1.0F, -3.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 69).m_171488_(-3.0F, -1.0F, -4.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.5F, -1.0F, 0.0F));
        jaws.m_171599_("right jaw", CubeListBuilder.m_171558_().m_171514_(18, 69).m_171488_(2.0F, -1.0F, -4.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(76, 79).m_171488_(1.0F, -1.0F, -3.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(60, 76).m_171488_(1.0F, -1.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 69).m_171488_(-1.0F, -1.0F, -7.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.5F, -1.0F, 0.0F));
        // limbs is offset by 11 on x, and right limbs is offset by -22 inside it. The left side
        // therefore ends up at x +11 and the right at x -11. Each right-side part mirrors its left
        // counterpart by negating the x of its pose and the x range of its boxes.
        PartDefinition limbs = palaeoisipus.m_171599_("limbs", CubeListBuilder.m_171558_(), PartPose.m_171419_(11.0F, 0.0F, -9.0F));
        PartDefinition leftLimbs = limbs.m_171599_("left limbs", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The left arm is a chain of four parts, each posed at the far end of the previous one.
        // For example, arm left part spans x 1 to 15 and places arm_left_part2 at x 14.
        PartDefinition armLeft = leftLimbs.m_171599_("arm left", CubeListBuilder.m_171558_().m_171514_(70, 67).m_171488_(0.0F, -1.0F, -2.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.5F, -2.0F, 3.0F));
        PartDefinition armLeftPart = armLeft.m_171599_("arm left part", CubeListBuilder.m_171558_().m_171514_(50, 41).m_171488_(1.0F, -1.0F, -1.0F, 14.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 1.0F, 0.0F));
        PartDefinition armLeftPart2 = armLeftPart.m_171599_("arm_left_part2", CubeListBuilder.m_171558_().m_171514_(38, 46).m_171488_(1.0F, -2.0F, -3.0F, 17.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(14.0F, 0.0F, 1.0F));
        armLeftPart2.m_171599_("arm_left_part3", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(1.0F, -3.0F, -4.0F, 18.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 76).m_171488_(19.0F, -1.0F, -2.0F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 78).m_171488_(20.0F, 2.0F, -2.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(17.0F, 0.0F, 0.0F));
        // Each left leg chains a leg, a leg part and a foot. The three legs differ in their pose
        // offsets (z 8, 12, 15, and x -8.5 for the third), not in their lengths.
        PartDefinition legLeft = leftLimbs.m_171599_("leg left", CubeListBuilder.m_171558_().m_171514_(54, 5).m_171488_(1.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.5F, -1.0F, 8.0F));
        PartDefinition legLeftPart = legLeft.m_171599_("leg left part", CubeListBuilder.m_171558_().m_171514_(54, 9).m_171488_(1.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(11.0F, 0.0F, 0.0F));
        legLeftPart.m_171599_("foot", CubeListBuilder.m_171558_().m_171514_(54, 17).m_171488_(-1.0F, 0.0F, -1.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(12.0F, 1.0F, -1.0F));
        PartDefinition legLeft2 = leftLimbs.m_171599_("leg left2", CubeListBuilder.m_171558_().m_171514_(0, 61).m_171488_(1.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.5F, -1.0F, 12.0F));
        PartDefinition legLeftPart2 = legLeft2.m_171599_("leg left part 2", CubeListBuilder.m_171558_().m_171514_(38, 59).m_171488_(0.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(12.0F, 0.0F, 0.0F));
        legLeftPart2.m_171599_("foot2", CubeListBuilder.m_171558_().m_171514_(66, 17).m_171488_(-1.0F, 0.0F, -1.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(11.0F, 1.0F, -1.0F));
        PartDefinition legLeft3 = leftLimbs.m_171599_("leg left3", CubeListBuilder.m_171558_().m_171514_(52, 63).m_171488_(1.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.5F, -1.0F, 15.0F));
        PartDefinition legLeftPart3 = legLeft3.m_171599_("leg left part 3", CubeListBuilder.m_171558_().m_171514_(26, 63).m_171488_(0.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(12.0F, 0.0F, 0.0F));
        legLeftPart3.m_171599_("foot5", CubeListBuilder.m_171558_().m_171514_(78, 17).m_171488_(-1.0F, 0.0F, -1.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(11.0F, 1.0F, -1.0F));
        // This -22 cancels the +11 of limbs twice over, which puts the right side at net x -11.
        PartDefinition rightLimbs = limbs.m_171599_("right limbs", CubeListBuilder.m_171558_(), PartPose.m_171419_(-22.0F, 0.0F, 0.0F));
        PartDefinition armRight = rightLimbs.m_171599_("arm right", CubeListBuilder.m_171558_().m_171514_(18, 71).m_171488_(-3.0F, -1.0F, -2.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.5F, -2.0F, 3.0F));
        PartDefinition armRightPart = armRight.m_171599_("arm right part", CubeListBuilder.m_171558_().m_171514_(54, 0).m_171488_(-15.0F, -1.0F, -1.0F, 14.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 1.0F, 0.0F));
        PartDefinition armRightPart2 = armRightPart.m_171599_("arm_right_part2", CubeListBuilder.m_171558_().m_171514_(50, 20).m_171488_(-18.0F, -2.0F, -3.0F, 17.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-14.0F, 0.0F, 1.0F));
        armRightPart2.m_171599_("arm_right_part3", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-19.0F, -3.0F, -4.0F, 18.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(46, 76).m_171488_(-23.0F, -1.0F, -2.0F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(12, 78).m_171488_(-23.0F, 2.0F, -2.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-17.0F, 0.0F, 0.0F));
        PartDefinition legRight = rightLimbs.m_171599_("leg right", CubeListBuilder.m_171558_().m_171514_(54, 13).m_171488_(-12.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.5F, -1.0F, 8.0F));
        PartDefinition legRightPart = legRight.m_171599_("leg right part", CubeListBuilder.m_171558_().m_171514_(38, 55).m_171488_(-12.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.0F, 0.0F, 0.0F));
        legRightPart.m_171599_("foot3", CubeListBuilder.m_171558_().m_171514_(26, 61).m_171488_(-3.0F, 0.0F, -1.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-12.0F, 1.0F, -1.0F));
        PartDefinition legRight2 = rightLimbs.m_171599_("leg_right2", CubeListBuilder.m_171558_().m_171514_(64, 55).m_171488_(-12.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.5F, -1.0F, 12.0F));
        PartDefinition legRightPart2 = legRight2.m_171599_("leg_right_part2", CubeListBuilder.m_171558_().m_171514_(64, 59).m_171488_(-11.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-12.0F, 0.0F, 0.0F));
        legRightPart2.m_171599_("foot4", CubeListBuilder.m_171558_().m_171514_(78, 63).m_171488_(-3.0F, 0.0F, -1.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.0F, 1.0F, -1.0F));
        PartDefinition legRight3 = rightLimbs.m_171599_("leg_right3", CubeListBuilder.m_171558_().m_171514_(0, 65).m_171488_(-12.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.5F, -1.0F, 15.0F));
        PartDefinition legRightPart3 = legRight3.m_171599_("leg_right_part3", CubeListBuilder.m_171558_().m_171514_(26, 67).m_171488_(-11.0F, -1.0F, -1.0F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-12.0F, 0.0F, 0.0F));
        legRightPart3.m_171599_("foot6", CubeListBuilder.m_171558_().m_171514_(78, 65).m_171488_(-3.0F, 0.0F, -1.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-11.0F, 1.0F, -1.0F));
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void m_6973_(PalaeoisipusEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // This has to come first. The keyframe calls build on each part's current values, and the
        // tail lines below subtract from f_104204_ rather than assigning it.
        this.rootModelPart.m_171331_().forEach(ModelPart::m_233569_);
        
        // Idle animation
        long idleTime;
        // Time is passed to m_232319_ in milliseconds, at 50 per tick. Once idleAnimationState has
        // started, its accumulated time is used. Before that, ageInTicks drives the clock, so 40
        // ticks gives 2000.
        if (entity.idleAnimationState.isStarted()) {
            idleTime = (long)(entity.idleAnimationState.getAccumulatedTime(entity.tickCount()) * 50.0F);
        } else {
            idleTime = (long)(ageInTicks * 50.0F);
        }
        // The idle keyframes play every frame at full weight. The walk keyframes below are applied
        // afterwards, on top of the idle pose.
        KeyframeAnimations.m_232319_(this, PalaeoisipusAnimations.IDLE, idleTime, 1.0F, ANIMATION_VECTOR_CACHE);

        // Walk animation - when entity is moving
        if (limbSwingAmount > 0.01F) {
            // Animation time follows limb swing; strength follows limb swing amount
            float animationSpeed = Math.min(limbSwingAmount * 2.0F, 1.0F);
            // limbSwing is scaled by 100, so the walk clock runs twice as fast as the idle clock.
            // A limbSwing of 5 gives a walkTime of 500. With limbSwingAmount at 0.3,
            // animationSpeed is 0.6; from 0.5 upward it is capped at 1.0.
            long walkTime = (long)(limbSwing * 50.0F * 2.0F);
            KeyframeAnimations.m_232319_(this, PalaeoisipusAnimations.WALK, walkTime, animationSpeed, ANIMATION_VECTOR_CACHE);
        }

        // 0.0174533 converts degrees to radians. The second segment turns 1.8 times as far as the
        // first, so the tip bends more. With a yawDelta of 2, tailSwing is 6 and tail1 loses 6
        // degrees (about 0.105 rad), while tail2 loses 10.8 degrees (about 0.188 rad).
        float tailSwing = entity.yawDelta * 3.0F;
        this.tail1.f_104204_ -= tailSwing * 0.0174533F;
        this.tail2.f_104204_ -= tailSwing * 1.8F * 0.0174533F;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Drawing the root covers every part in the tree, so no part needs its own render call.
        rootModelPart.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
