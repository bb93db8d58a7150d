/*
 * Client model for GuizhouichthyosaurusEntity. createBodyLayer builds eight named top-level parts
 * on a 128x128 texture, and the constructor looks those parts up by name from the baked root.
 * m_7695_ draws everything through root. On each animation call the model first restores every
 * part's pose, then applies either the beached or the idle keyframe clip, and blends in the
 * fast-swim clip by its weight. Procedural pitch, fin yaw and tail yaw are then added on top. One
 * static vector serves as scratch space for every keyframe call.
 */
package com.example.examplemod.entity.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.GuizhouichthyosaurusEntity;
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

public class GuizhouichthyosaurusModel extends HierarchicalModel<GuizhouichthyosaurusEntity> {

	/**
	 * One static instance is passed to every keyframe call, so all model instances share it as
	 * scratch space.
	 */
	private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();
	/**
	 * The renderer bakes this model from this same location, so the mesh from createBodyLayer has
	 * to be registered under it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION =
			new ModelLayerLocation(
					new ResourceLocation(ExampleMod.MODID, "guizhouichthyosaurus"),
					"main"
			);
	private final ModelPart root;
	private final ModelPart body;
	private final ModelPart fin;
	private final ModelPart tail;
	private final ModelPart tailfin;
	private final ModelPart left_fin;
	private final ModelPart left_fin2;
	private final ModelPart right_fin;
	private final ModelPart right_fin2;
	/**
	 * Each name must match a part added in createBodyLayer, and all eight are direct children of
	 * root, not nested.
	 */
	public GuizhouichthyosaurusModel(ModelPart root) {
		this.root = root;
		this.body = root.m_171324_("body");
		this.fin = root.m_171324_("fin");
		this.tail = root.m_171324_("tail");
		this.tailfin = root.m_171324_("tailfin");
		this.left_fin = root.m_171324_("left_fin");
		this.left_fin2 = root.m_171324_("left_fin2");
		this.right_fin = root.m_171324_("right_fin");
		this.right_fin2 = root.m_171324_("right_fin2");
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	/**
	 * Parts line up by their pivots. The body cube spans z -13..13 around pivot z -2, so -15..11,
	 * and the tail starts at z 11. The tail's 15-long cube then ends at z 26, which is where the
	 * tailfin pivot sits.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The body cube covers y -9..9 around pivot y 15, so y 6..24. That places the fin pivot (y
		// 6) on the top edge and the front fins' pivot (y 24) on the bottom edge.
		partdefinition.m_171599_(
				"body",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 0)
						.m_171488_(-9.0F, -9.0F, -13.0F, 18.0F, 18.0F, 26.0F,
								new CubeDeformation(0.0F))
						.m_171514_(16, 77)
						.m_171488_(-10.0F, 2.0F, -12.0F, 1.0F, 5.0F, 8.0F,
								new CubeDeformation(0.0F))
						.m_171514_(16, 77)
						.m_171480_()
						.m_171488_(9.0F, 2.0F, -12.0F, 1.0F, 5.0F, 8.0F,
								new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(0, 44)
						.m_171488_(-3.0F, 4.0F, -34.0F, 6.0F, 2.0F, 21.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 15.0F, -2.0F)
		);

		// fin and tailfin carry no cubes of their own; they are pivots whose child cubes are
		// tilted about x (-0.48 and -0.6981 radians).
		PartDefinition fin = partdefinition.m_171599_(
				"fin",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 6.0F, 1.0F)
		);
		fin.m_171599_(
				"cube_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(65, 0)
						.m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 5.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -7.0667F, 10.4209F, -0.48F, 0.0F, 0.0F)
		);
		fin.m_171599_(
				"cube_r2",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 77)
						.m_171488_(-1.0F, -15.0F, 7.0F, 2.0F, 15.0F, 6.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -2.0F, -8.0F, -0.48F, 0.0F, 0.0F)
		);

		partdefinition.m_171599_(
				"tail",
				CubeListBuilder.m_171558_()
						.m_171514_(56, 49)
						.m_171488_(-2.0F, -1.5F, 0.0F, 4.0F, 3.0F, 15.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 18.5F, 11.0F)
		);

		PartDefinition tailfin = partdefinition.m_171599_(
				"tailfin",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 18.5F, 26.0F)
		);
		tailfin.m_171599_(
				"cube_r3",
				CubeListBuilder.m_171558_()
						.m_171514_(78, 83)
						.m_171488_(0.0F, -18.0F, 2.0F, 1.0F, 2.0F, 5.0F,
								new CubeDeformation(0.0F))
						.m_171514_(63, 84)
						.m_171488_(0.0F, -4.0F, 8.0F, 1.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(35, 77)
						.m_171488_(0.0F, -2.0F, 2.0F, 1.0F, 2.0F, 8.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 0.8928F, -0.734F, -0.6981F, 0.0F, 0.0F)
		);
		tailfin.m_171599_(
				"cube_r4",
				CubeListBuilder.m_171558_()
						.m_171514_(54, 76)
						.m_171488_(0.0F, -18.0F, 0.0F, 1.0F, 18.0F, 3.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 0.25F, -1.5F, -0.6981F, 0.0F, 0.0F)
		);

		// Left parts wrap each cube in m_171480_ and m_171555_(false), while the right parts reuse
		// the same texture offsets without those calls. Their cubes also run from x 0 to 22
		// instead of -22 to 0, mirroring the pivots at x 9 and -9, the body's side faces.
		partdefinition.m_171599_(
				"left_fin",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 68)
						.m_171480_()
						.m_171488_(0.0F, -2.0F, -1.0F, 22.0F, 2.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(62, 77)
						.m_171480_()
						.m_171488_(18.0F, -2.0F, 6.0F, 4.0F, 2.0F, 5.0F,
								new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171419_(9.0F, 24.0F, -4.0F)
		);

		partdefinition.m_171599_(
				"left_fin2",
				CubeListBuilder.m_171558_()
						.m_171514_(58, 68)
						.m_171480_()
						.m_171488_(0.0F, -1.0F, -1.0F, 10.0F, 2.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171555_(false)
						.m_171514_(80, 77)
						.m_171480_()
						.m_171488_(7.0F, -1.0F, 6.0F, 3.0F, 2.0F, 3.0F,
								new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171419_(9.0F, 23.0F, 7.0F)
		);

		partdefinition.m_171599_(
				"right_fin",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 68)
						.m_171488_(-22.0F, -2.0F, -1.0F, 22.0F, 2.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(62, 77)
						.m_171488_(-22.0F, -2.0F, 6.0F, 4.0F, 2.0F, 5.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171419_(-9.0F, 24.0F, -4.0F)
		);

		partdefinition.m_171599_(
				"right_fin2",
				CubeListBuilder.m_171558_()
						.m_171514_(58, 68)
						.m_171488_(-10.0F, -1.0F, -1.0F, 10.0F, 2.0F, 7.0F,
								new CubeDeformation(0.0F))
						.m_171514_(80, 77)
						.m_171488_(-10.0F, -1.0F, 6.0F, 3.0F, 2.0F, 3.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171419_(-9.0F, 23.0F, 7.0F)
		);

		// All texture offsets above, such as 78,83 for the tailfin, fit inside this 128x128 size.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
	@Override
	public void m_6973_(GuizhouichthyosaurusEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
	                    float netHeadYaw, float headPitch) {
		// Every part gets m_233569_ before anything else. The steps below add to rotations with +=
		// and -=, so they rely on this to start each frame from the same pose.
		this.root.m_171331_().forEach(ModelPart::m_233569_);

		// Only m_20069_ false together with m_20096_ true takes the beached branch; every other
		// combination runs idle and fast swim.
		boolean isActuallyOutOfWater=!entity.m_20069_()&&entity.m_20096_();
		// 搁浅时播放搁浅动画，否则播放 idle 动画（基础循环）
		if(isActuallyOutOfWater){
			// Time is ageInTicks times 50, e.g. 40 ticks gives 2000, which plays the clip at
			// real-time speed.
			long beachedTime=(long)(ageInTicks*50.0F);
			KeyframeAnimations.m_232319_(this, GuizhouichthyosaurusAnimations.BEACHED, beachedTime, 1.0F,
					ANIMATION_VECTOR_CACHE);
		}else{
			long idleTime = (long)(ageInTicks * 50.0F);
			KeyframeAnimations.m_232319_(this, GuizhouichthyosaurusAnimations.IDLE, idleTime, 1.0F,
					ANIMATION_VECTOR_CACHE);
			if(entity.fastSwimAnimationState.isStarted()){
				// This uses the whole tickCount() at twice the rate, e.g. tick 40 gives 4000
				// against idle's 2000 at the same age.
				long fastSwimTime = (long)(entity.tickCount() * 100.0F);
				float animationWeight=entity.fastSwimAnimationState.getWeight(entity.tickCount());
				// Weights of 0.01 or less are skipped, so a fading clip stops being applied
				// instead of adding near-zero offsets.
				if(animationWeight>0.01F){
					KeyframeAnimations.m_232319_(
							this,
							GuizhouichthyosaurusAnimations.FAST_SWIM,
							fastSwimTime,
							animationWeight,
							ANIMATION_VECTOR_CACHE
					);
				}
			}
		}
		// 身体俯仰（角度转弧度）
		if(Math.abs(entity.bodyPitch)>0.01F){
			// For example, a bodyPitch of 30 adds about 0.5236 to root's f_104203_, tilting the
			// whole model, because every part hangs off root.
			this.root.f_104203_+=entity.bodyPitch*0.0174533F;
		}
		// 鳍跟随身体的偏航
		if(!isActuallyOutOfWater){
			// This reads the body's f_104204_ after the keyframes have set it, so the four fins
			// turn with whatever the clips gave the body.
			float bodyYaw=this.body.f_104204_;
			this.left_fin.f_104204_+=bodyYaw;
			this.left_fin2.f_104204_+=bodyYaw;
			this.right_fin.f_104204_+=bodyYaw;
			this.right_fin2.f_104204_+=bodyYaw;
		}
		// 尾巴随转向摆动，快速游动时减弱
		float fastWeight = entity.fastSwimAnimationState.getWeight(entity.tickCount());
		// Fast swimming damps the turn sway: weight 0 leaves it at 1.0, and weight 1 cuts it to
		// 0.15.
		float suppressIdle = 1.0F - (fastWeight * 0.85F);
		// For example, a yawDelta of 5 at full fast-swim weight gives 5 × 2 × 0.15 = 1.5. The tail
		// then turns by about -0.026 and the tailfin by 1.5 times that, about -0.039. This step
		// runs in and out of water.
		float yawDelta = entity.yawDelta * 2.0F * suppressIdle;
		this.tail.f_104204_ -= yawDelta * 0.0174533F;
		this.tailfin.f_104204_ -= yawDelta * 1.5F * 0.0174533F;
	}
	@Override
	public void m_7695_(PoseStack poseStack,
	                    VertexConsumer vertexConsumer,
	                    int packedLight, int packedOverlay,
	                    float red, float green, float blue, float alpha) {
		// Only root is drawn; the named parts render as its children, with the caller's light,
		// overlay and color.
		this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
