/*
 * Builds and animates the client-side mesh for the Rhinopteraspis from a root part with four named
 * children (rhino, spike, tail, fin), the spike carrying four extra child plates. createBodyLayer
 * defines the geometry and the constructor looks the same names back up. Each frame m_6973_ runs
 * m_233569_ on every part, plays the IDLE keyframes, adds SWIM keyframes scaled by velocity when
 * the entity's swim state has started, then nudges tail, fin and root by the entity's turn and
 * pitch values. m_7695_ draws the whole tree from root.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.RhinopteraspisEntity;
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
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class RhinopteraspisModel extends HierarchicalModel<RhinopteraspisEntity> {
    /**
     * A single scratch vector, shared by every instance of this model, passed to both keyframe
     * calls in m_6973_.
     */
    private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation(ExampleMod.MODID, "rhinopteraspis"), "main");

    private final ModelPart root;
    private final ModelPart rhino;
    private final ModelPart spike;
    private final ModelPart tail;
    private final ModelPart fin;

    /**
     * The four lookup names must match the names passed to m_171599_ in createBodyLayer.
     */
    public RhinopteraspisModel(ModelPart root) {
        this.root = root;
        this.rhino = root.m_171324_("rhino");
        this.spike = root.m_171324_("spike");
        this.tail = root.m_171324_("tail");
        this.fin = root.m_171324_("fin");
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        partdefinition.m_171599_("rhino", CubeListBuilder.m_171558_()
            .m_171514_(0, 21)
            .m_171488_(-1.5f, -3.0f, -23.0f, 3.0f, 3.0f, 15.0f, new CubeDeformation(0.0f))
            .m_171514_(66, 18)
            .m_171488_(-1.5f, -7.0f, -23.0f, 3.0f, 4.0f, 3.0f, new CubeDeformation(0.0f))
            .m_171514_(44, 18)
            .m_171488_(-1.5f, -7.0f, -20.0f, 3.0f, 1.0f, 1.0f, new CubeDeformation(0.0f))
            .m_171514_(44, 9)
            .m_171488_(3.5f, 0.0f, -4.0f, 7.0f, 0.0f, 9.0f, new CubeDeformation(0.0f))
            .m_171514_(44, 0)
            .m_171488_(-10.5f, 0.0f, -4.0f, 7.0f, 0.0f, 9.0f, new CubeDeformation(0.0f))
            .m_171514_(0, 0)
            .m_171488_(-3.5f, -3.0f, -8.0f, 7.0f, 6.0f, 15.0f, new CubeDeformation(0.0f)),
            PartPose.m_171419_(0.0f, 16.0f, 0.0f));

        // The spike is kept in a local because the four cube_r plates below are added under it, so
        // they inherit its offset and tilt.
        PartDefinition spike = partdefinition.m_171599_("spike", CubeListBuilder.m_171558_()
            .m_171514_(0, 57)
            .m_171488_(-0.5f, -1.0f, 10.0f, 1.0f, 1.0f, 10.0f, new CubeDeformation(0.0f))
            .m_171514_(32, 53)
            .m_171488_(-1.5f, -1.0f, -1.0f, 3.0f, 2.0f, 11.0f, new CubeDeformation(0.0f)),
            PartPose.m_171423_(0.0f, 14.0f, 7.0f, 0.2182f, 0.0f, 0.0f));

        // Each cube_r plate has zero height, so it is a flat sheet, rotated about its own pivot on
        // top of the spike's tilt.
        spike.m_171599_("cube_r1", CubeListBuilder.m_171558_()
            .m_171514_(60, 44)
            .m_171488_(-2.0f, 0.0f, -5.0f, 2.0f, 0.0f, 9.0f, new CubeDeformation(0.0f)),
            PartPose.m_171423_(-1.5f, 1.0f, 5.0f, 0.0f, 0.0f, -0.5236f));

        spike.m_171599_("cube_r2", CubeListBuilder.m_171558_()
            .m_171514_(60, 62)
            .m_171488_(0.0f, 0.0f, -5.0f, 2.0f, 0.0f, 9.0f, new CubeDeformation(0.0f)),
            PartPose.m_171423_(1.5f, -1.0f, 5.0f, 0.0f, 0.0f, -0.5236f));

        spike.m_171599_("cube_r3", CubeListBuilder.m_171558_()
            .m_171514_(60, 35)
            .m_171488_(-2.0f, 0.0f, -5.0f, 2.0f, 0.0f, 9.0f, new CubeDeformation(0.0f)),
            PartPose.m_171423_(-1.5f, -1.0f, 5.0f, 0.0f, 0.0f, 0.5236f));

        spike.m_171599_("cube_r4", CubeListBuilder.m_171558_()
            .m_171514_(60, 53)
            .m_171488_(0.0f, 0.0f, -5.0f, 2.0f, 0.0f, 9.0f, new CubeDeformation(0.0f)),
            PartPose.m_171423_(1.5f, 1.0f, 5.0f, 0.0f, 0.0f, 0.5672f));

        partdefinition.m_171599_("tail", CubeListBuilder.m_171558_()
            .m_171514_(36, 21)
            .m_171488_(-2.5f, -2.0f, 1.0f, 5.0f, 4.0f, 10.0f, new CubeDeformation(0.0f)),
            PartPose.m_171419_(0.0f, 17.0f, 6.0f));

        // Zero width in x makes the fin a single vertical plane.
        partdefinition.m_171599_("fin", CubeListBuilder.m_171558_()
            .m_171514_(36, 35)
            .m_171488_(-1.0f, -2.0f, -1.0f, 0.0f, 6.0f, 12.0f, new CubeDeformation(0.0f)),
            PartPose.m_171419_(1.0f, 17.0f, 16.0f));

        // The UV offsets given to m_171514_ above all index into this 128 by 128 texture size.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void m_6973_(RhinopteraspisEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // The tail, fin and root edits below use -= and +=, building on whatever pose the parts
        // already hold, so this pass must stay ahead of them.
        this.root.m_171331_().forEach(ModelPart::m_233569_);

        Vec3 delta = entity.m_20184_();
        // Scales age into the time value for the keyframes; ageInTicks 40 gives 2000.
        long idleTime = (long)(ageInTicks * 50.0f);

        KeyframeAnimations.m_232319_(this, RhinopteraspisAnimations.IDLE, idleTime, 1.0f, ANIMATION_VECTOR_CACHE);

        if (entity.swimAnimationState.isStarted()) {
            // Velocity length times 12, capped at 1 and floored at 0.4 on the next line: length
            // 0.05 gives 0.6, 0.02 gives 0.24 then 0.4, and 0.1 gives 1.2 then 1.
            float speed = Math.min((float) delta.m_82553_() * 12.0f, 1.0f);
            speed = Math.max(speed, 0.4f); // Minimum animation speed
            // Uses the whole tick count at twice the idle rate per tick, so tickCount 30 gives
            // 3000; it has no fractional part between ticks.
            long swimTime = (long)(entity.tickCount() * 100.0f);
            KeyframeAnimations.m_232319_(this, RhinopteraspisAnimations.SWIM, swimTime, speed, ANIMATION_VECTOR_CACHE);
        }

        // Tail and fin swing when turning (degrees to radians)
        float tailSwing = entity.yawDelta * 2.5f;
        // With yawDelta 4, tailSwing is 10, so the tail's f_104204_ drops by about 0.1745 and the
        // fin's on the next line by 1.5 times that, about 0.2618.
        this.tail.f_104204_ -= tailSwing * 0.0174533f;
        this.fin.f_104204_ -= tailSwing * 1.5f * 0.0174533f;

        // Body pitch: tilt the whole model with the entity's pitch
        if (Math.abs(entity.bodyPitch) > 0.01f) {

            // Pitches below 0.01 in magnitude are skipped; bodyPitch 10 adds about 0.1745 to the
            // root's f_104203_, tilting every child with it.
            this.root.f_104203_ += entity.bodyPitch * 0.0174533f;
        }
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
                               float red, float green, float blue, float alpha) {
        // Rendering the root draws every descendant part with the given light, overlay and colour.
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
