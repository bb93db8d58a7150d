/*
 * Defines three keyframe clips, IDLE, WALK and RUN, as static final AnimationDefinition constants
 * that are built once, when the class is initialised. Each clip runs the same builder chain:
 * m_232275_ with a length, then m_232274_, then one m_232279_ per channel keyed by a part name
 * string, and finally m_232282_ to produce the definition. A channel pairs a target constant with
 * a Keyframe array, and each Keyframe holds a time and a three-float vector. The vector is made by
 * m_253186_ under f_232251_ and by m_253126_ under f_232250_. A part name may appear twice in a
 * clip, once for each target. The class has no methods and no mutable state, so callers only read
 * the constants.
 */
package com.example.examplemod.entity.client;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Keyframe times in each clip run from 0 up to the length passed to m_232275_, which is 4, 2 or 1.
 * Every channel with more than one key ends on the same vector it starts with, so the pose at the
 * end of a clip matches its start. If you change a length, rescale every time in that clip, or the
 * last key will no longer fall at the end.
 */
public class TurtleJawedMoaAnimations {
	/**
	 * IDLE has length 4. Its body keys fall every 1, and its head and tail keys every 0.5. The
	 * body returns to (-2.5, 0, 0) at 1 and 3. Its keys at 0 and 2 differ only in the sign of y
	 * and z (-0.3262, -2.4786 against 0.3262, 2.4786), so it sways one way and then the other once
	 * per cycle. The tail repeats every 2, reaching -5 at 0.5 and 2.5 and 7.5 at 1.5 and 3.5. The
	 * wings and legs each have one key at 0 with f_232229_, which holds a fixed pose; the wings
	 * mirror each other as (0, -15, 47.5) and (0, 15, -47.5).
	 */
	public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(4f)
		.m_232274_()
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(-7.4929f, -0.3262f, -2.4786f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253186_(-7.4929f, 0.3262f, 2.4786f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3f, KeyframeAnimations.m_253186_(-2.5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(4f, KeyframeAnimations.m_253186_(-7.4929f, -0.3262f, -2.4786f), 
				AnimationChannel.Interpolations.f_232230_),
		}))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(7.4929f, -0.3262f, 2.4786f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(9.9965f, -0.2039f, 1.5491f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5f, KeyframeAnimations.m_253186_(1.8714f, 0.209f, -1.5879f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253186_(7.4929f, 0.3262f, -2.4786f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.5f, KeyframeAnimations.m_253186_(9.9965f, 0.2039f, -1.5491f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3f, KeyframeAnimations.m_253186_(2.5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.5f, KeyframeAnimations.m_253186_(1.8714f, -0.209f, 1.5879f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(4f, KeyframeAnimations.m_253186_(7.4929f, -0.3262f, 2.4786f), 
				AnimationChannel.Interpolations.f_232230_),
		}))
		.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253186_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.5f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3f, KeyframeAnimations.m_253186_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.5f, KeyframeAnimations.m_253186_(7.5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(4f, KeyframeAnimations.m_253186_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
		}))
		.m_232279_("left_wing", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, -15f, 47.5f), 
				AnimationChannel.Interpolations.f_232229_)
		}))
		.m_232279_("right_wing", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 15f, -47.5f), 
				AnimationChannel.Interpolations.f_232229_)
		}))
		.m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(-5.0767f, -9.9616f, 0.8804f), 
				AnimationChannel.Interpolations.f_232229_)
		}))
		.m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, -0.1f, -0.4f), 
				AnimationChannel.Interpolations.f_232229_)
		}))
		.m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(5.0767f, 9.9616f, 0.8804f), 
				AnimationChannel.Interpolations.f_232229_)
		}))
		.m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0.4f), 
				AnimationChannel.Interpolations.f_232229_)
		}))
		.m_232282_();
	/**
	 * WALK has length 2, and its legs run half a cycle apart: each right leg key is the left leg's
	 * key from 1 later. So the -12.5 rotation and the y lift of 1 come at 1.5 on the left and at
	 * 0.5 on the right, and z goes from -2 to 2 on the left while it goes from 2 to -2 on the
	 * right. The body rises 0.4 in y at 0.5 and 1.5, and the head moves to z -0.9 at 0, 1 and 2,
	 * so both repeat every 1. The body and head rotations flip the sign of y and z between 0 and
	 * 1.
	 */
	public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(2f)
		.m_232274_()
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(-4.9953f, -0.2178f, -2.4905f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(-6.9976f, -0.1089f, -1.2452f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-2.9976f, 0.1089f, 1.2452f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(-4.9953f, 0.2178f, 2.4905f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.25f, KeyframeAnimations.m_253186_(-6.9976f, 0.1089f, 1.2452f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.75f, KeyframeAnimations.m_253186_(-2.9976f, -0.1089f, -1.2452f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253186_(-4.9953f, -0.2178f, -2.4905f), 
				AnimationChannel.Interpolations.f_232230_),
		}))
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0.4f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5f, KeyframeAnimations.m_253126_(0f, 0.4f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253126_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
		}))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(4.9811f, -0.4352f, 7.4811f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(12.4906f, -0.2176f, 3.7406f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(0.8616f, 0.8301f, -1.025f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(4.9811f, 0.4352f, -7.4811f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.25f, KeyframeAnimations.m_253186_(12.4906f, 0.2176f, -3.7406f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5f, KeyframeAnimations.m_253186_(5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.75f, KeyframeAnimations.m_253186_(0.8616f, -0.8301f, 1.025f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253186_(4.9811f, -0.4352f, 7.4811f), 
				AnimationChannel.Interpolations.f_232230_),
		}))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, -0.9f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, -0.9f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253126_(0f, 0f, -0.9f), 
				AnimationChannel.Interpolations.f_232230_),
		}))
		.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(10f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(10f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5f, KeyframeAnimations.m_253186_(-10f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253186_(10f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
		}))
		.m_232279_("left_wing", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, -10f, 45f), 
				AnimationChannel.Interpolations.f_232229_)
		}))
		.m_232279_("right_wing", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 10f, -45f), 
				AnimationChannel.Interpolations.f_232229_)
		}))
		.m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_)
		}))
		.m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, -2f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 2f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5f, KeyframeAnimations.m_253126_(0f, 1f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253126_(0f, 0f, -2f), 
				AnimationChannel.Interpolations.f_232230_)
		}))
		.m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(-12.5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(-5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253186_(5f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_)
		}))
		.m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 2f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 1f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, -2f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2f, KeyframeAnimations.m_253126_(0f, 0f, 2f), 
				AnimationChannel.Interpolations.f_232230_)
		}))
		.m_232282_();
	/**
	 * RUN passes 1f to m_232275_, and it is the shortest clip, with its keys at quarter or eighth
	 * steps. The right leg plays the left leg's keys shifted by 0.5, with y and z negated: left at
	 * 0.5 is (42.0848, -4.1039, 1.3108) and right at 0 is (42.0848, 4.1039, -1.3108). The leg
	 * lifts follow the same shift, with a lift of 1.1 at 0.5 on the left and at 0 and 1 on the
	 * right. The body keys sit at 0.125, 0.375, 0.625 and 0.875, an eighth of the clip ahead of
	 * the head keys. The value at 0 and 1, (3.75, 0, -5), is the midpoint of its neighbours
	 * (7.5, 0, -10) and (0, 0, 0), so the loop seam stays on the same straight path. The tail
	 * swings further to one side than the other, 15 against -22.5. This clip has no wing channels.
	 */
	public static final AnimationDefinition RUN = AnimationDefinition.Builder.m_232275_(1f)
		.m_232274_()
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(3.75f, 0f, -5f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.375f, KeyframeAnimations.m_253186_(7.5f, 0f, 10f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625f, KeyframeAnimations.m_253186_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.875f, KeyframeAnimations.m_253186_(7.5f, 0f, -10f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(3.75f, 0f, -5f), 
				AnimationChannel.Interpolations.f_232230_),
		}))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(7.5f, 0f, 5f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(7.5f, 0f, -5f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(7.5f, 0f, 5f), 
				AnimationChannel.Interpolations.f_232230_),
		}))
		.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, 15f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(0f, -22.5f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
		}))
		.m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(-29.6217f, -4.9809f, -8.6822f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(14.5848f, -4.1039f, 1.3108f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(42.0848f, -4.1039f, 1.3108f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(-17.9152f, -4.1039f, 1.3108f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(-29.6217f, -4.9809f, -8.6822f), 
				AnimationChannel.Interpolations.f_232230_),
		}))
		.m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 1.1f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_)
		}))
		.m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253186_(42.0848f, 4.1039f, -1.3108f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(-17.9152f, 4.1039f, -1.3108f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253186_(-29.6217f, 4.9809f, 8.6822f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253186_(14.5848f, 4.1039f, -1.3108f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253186_(42.0848f, 4.1039f, -1.3108f), 
				AnimationChannel.Interpolations.f_232230_),
		}))
		.m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
			new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 1.1f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75f, KeyframeAnimations.m_253126_(0f, 0f, 0f), 
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 1.1f, 0f), 
				AnimationChannel.Interpolations.f_232230_)
		}))
		.m_232282_();
}
