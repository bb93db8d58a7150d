/*
 * Builds the Microcleidus mesh and poses it each frame. createBodyLayer defines a part tree on a
 * 128 by 128 texture: body carries neck, neck2, head and jaw in a chain, a two-piece tail, and
 * four flippers. The constructor looks up the same names to keep handles on the parts, and the
 * root it returns draws the whole tree. Each animation call resets every part, applies the idle
 * keyframes, and blends in swimming once that state has started. It then adds body pitch, body yaw
 * and tail bend from fields on the entity, converted from degrees to radians.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.MicrocleidusEntity;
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

public class MicrocleidusModel extends HierarchicalModel<MicrocleidusEntity> {
    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart neck;
    private final ModelPart neck2;
    private final ModelPart head;
    private final ModelPart tail;
    private final ModelPart tail1;
    private final ModelPart leftFrontFlippers;
    private final ModelPart leftBackFlippers;
    private final ModelPart rightFrontFlippers;
    private final ModelPart rightBackFlippers;

    /**
     * One scratch vector shared by every model instance and passed to each keyframe call, so no
     * vector is allocated per frame.
     */
    private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();

    /**
     * Key under which the renderer asks its context for this model's root part.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation(ExampleMod.MODID, "microcleidus"), "main");

    /**
     * Each lookup uses a name and parent from createBodyLayer, so renaming or reparenting a part
     * there must be matched here.
     */
    public MicrocleidusModel(ModelPart root) {
        this.root = root;
        this.body = root.m_171324_("body");
        this.neck = body.m_171324_("neck");
        this.neck2 = neck.m_171324_("neck2");
        this.head = neck2.m_171324_("head");
        this.tail = body.m_171324_("tail");
        this.tail1 = tail.m_171324_("tail1");
        this.leftFrontFlippers = body.m_171324_("leftfrontflippers");
        this.leftBackFlippers = body.m_171324_("leftbackflippers");
        this.rightFrontFlippers = body.m_171324_("rightfrontflippers");
        this.rightBackFlippers = body.m_171324_("rightbackflippers");
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Body pivot sits at y 21 (24 - 3); every other part hangs off it, so moving or rotating
        // body carries the whole model.
        PartDefinition body = partdefinition.m_171599_(
                "body",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0)
                        .m_171488_(-4.0F, -5.0F, -5.0F, 8.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 24.0F - 3.0F, 0.0F)
        );

        // Neck pivots at the body's front face (z -5) and its box reaches 7 units forward; the
        // small negative deformation shrinks it slightly.
        PartDefinition neck = body.m_171599_(
                "neck",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 17)
                        .m_171488_(-2.0F, -2.5F, -7.0F, 4.0F, 3.0F, 8.0F, new CubeDeformation(-0.001F)),
                PartPose.m_171419_(0.0F, -0.5F, -5.0F)
        );

        // neck2 pivots at the neck's far end, z -7, so it bends from there; its third cube has
        // zero width on x, giving a flat vertical plane.
        PartDefinition neck2 = neck.m_171599_(
                "neck2",
                CubeListBuilder.m_171558_()
                        .m_171514_(24, 17)
                        .m_171488_(-2.0F, -2.5F, -8.0F, 4.0F, 3.0F, 8.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 28)
                        .m_171488_(-1.0F, -0.5F, -12.0F, 2.0F, 3.0F, 9.0F, new CubeDeformation(0.0F))
                        .m_171514_(22, 39)
                        .m_171488_(0.0F, 0.5F, -13.0F, 0.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, -7.0F)
        );

        // The last two cubes share texture offset 0,50 and sit at x 2 and x -3, one on each side;
        // the second gets an extra builder call before its box.
        PartDefinition head = neck2.m_171599_(
                "head",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 40)
                        .m_171488_(-2.0F, -3.0F, -6.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(-0.001F))
                        .m_171514_(44, 28)
                        .m_171488_(-2.0F, -1.0F, -12.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 50)
                        .m_171488_(2.0F, -5.0F, -5.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 50)
                        .m_171480_()
                        .m_171488_(-3.0F, -5.0F, -5.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171419_(0.0F, -0.5F, -7.0F)
        );

        // jaw is not kept in a field, so the code here never offsets it directly.
        head.m_171599_(
                "jaw",
                CubeListBuilder.m_171558_()
                        .m_171514_(42, 44)
                        .m_171488_(-2.0F, 0.0F, -6.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(-0.01F)),
                PartPose.m_171419_(0.0F, 0.0F, -6.0F)
        );

        PartDefinition tail = body.m_171599_(
                "tail",
                CubeListBuilder.m_171558_()
                        .m_171514_(22, 28)
                        .m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -1.0F, 5.0F)
        );

        // tail1 starts 7 units back along the tail and is a flat fin, zero thick on x.
        tail.m_171599_(
                "tail1",
                CubeListBuilder.m_171558_()
                        .m_171514_(70, 69)
                        .m_171488_(0.0F, -6.0F, -1.0F, 0.0F, 9.0F, 13.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 7.0F)
        );

        body.m_171599_(
                "leftfrontflippers",
                CubeListBuilder.m_171558_()
                        .m_171514_(36, 10)
                        .m_171488_(0.0F, -1.5F, -1.0F, 9.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(4.0F, 2.5F, -3.0F)
        );

        body.m_171599_(
                "leftbackflippers",
                CubeListBuilder.m_171558_()
                        .m_171514_(36, 0)
                        .m_171488_(-1.0F, -1.5F, -1.0F, 10.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(2.0F, 2.5F, 4.0F)
        );

        // Right flippers reuse the left ones' texture offsets and flip the box on x: front spans x
        // -9 to 0 against the left's 0 to 9, back -9 to 1 against -1 to 9.
        body.m_171599_(
                "rightfrontflippers",
                CubeListBuilder.m_171558_()
                        .m_171514_(36, 10)
                        .m_171480_()
                        .m_171488_(-9.0F, -1.5F, -1.0F, 9.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171419_(-4.0F, 2.5F, -3.0F)
        );

        body.m_171599_(
                "rightbackflippers",
                CubeListBuilder.m_171558_()
                        .m_171514_(36, 0)
                        .m_171480_()
                        .m_171488_(-9.0F, -1.5F, -1.0F, 10.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                        .m_171555_(false),
                PartPose.m_171419_(-2.0F, 2.5F, 4.0F)
        );

        // All texture offsets above index into this 128 by 128 sheet.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    /**
     * The reset must come first: the pitch and yaw steps below add to part rotations with +=, so
     * without it they would build up from frame to frame.
     */
    @Override
    public void m_6973_(MicrocleidusEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // Reset pose
        this.root.m_171331_().forEach(ModelPart::m_233569_);

        // Base idle animation, always applied
        long idleTime = (long) (ageInTicks * 50.0F);
        // ageInTicks times 50 gives milliseconds at 20 ticks per second, so 40 ticks becomes 2000
        // ms; weight 1 applies idle fully as the base layer.
        KeyframeAnimations.m_232319_(this, MicrocleidusAnimations.IDLE, idleTime, 1.0F, ANIMATION_VECTOR_CACHE);

        // Layer swimming on top of idle when entity is swimming
        if (entity.swimAnimationState.isStarted()) {
            // Swim time comes from entity.tickCount() rather than ageInTicks, so the swim and idle
            // layers run on separate clocks.
            long swimTime = (long) (entity.tickCount() * 50.0F);
            float swimWeight = entity.swimAnimationState.getWeight(entity.tickCount());
            // The weight scales the swim layer on top of idle; at 0.01 or below it is skipped, so
            // a faded state adds nothing.
            if (swimWeight > 0.01f) {
                KeyframeAnimations.m_232319_(this, MicrocleidusAnimations.SWIM, swimTime, swimWeight,
                        ANIMATION_VECTOR_CACHE);
            }
        }

        // Degrees to radians
        if (Math.abs(entity.bodyPitch) > 0.01f) {
            // 0.0174533 is pi/180: a bodyPitch of 30 adds about 0.524 rad; values within 0.01 of
            // zero are skipped.
            this.body.f_104203_ += entity.bodyPitch * 0.0174533F;
        }

        // lookYaw is added with no threshold, so even small values turn the body.
        this.body.f_104204_ += entity.lookYaw * 0.0174533F;
        // yawDelta is doubled and subtracted, bending the tail against it, and tail1 takes 1.5
        // times more; for yawDelta 10, tail turns -20 degrees (-0.349 rad) and tail1 a further -30
        // degrees (-0.524 rad) relative to tail.
        float yawDelta = entity.yawDelta * 2.0F;
        this.tail.f_104204_ -= yawDelta * 0.0174533F;
        this.tail1.f_104204_ -= yawDelta * 1.5F * 0.0174533F;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight,
                               int packedOverlay, float red, float green, float blue, float alpha) {
        // Drawing from root renders every child with its parent's transform applied.
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
