/*
 * Builds two keyframe animation definitions, SWIM and IDLE, as static constants that are assembled
 * once when the class is initialised and only read after that. Each one is a single builder chain:
 * a first call taking a float, a call with no arguments, one m_232279_ call for each pairing of a
 * part name with an AnimationChannel, and a final m_232282_ call whose result is stored as the
 * AnimationDefinition. In every channel the keyframe times run from zero up to the float given to
 * the first call, which is 1 for SWIM and 6 for IDLE. Part names are plain strings, so a misspelt
 * name still compiles.
 */
package com.example.examplemod.entity.client;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds no instance state and no methods, so callers read the two shared final fields directly. In
 * both definitions the left and right flippers mirror each other: the right-side m_253186_
 * channels use the same keyframe times, with the third component negated, so the pair swing in
 * opposite directions. For example, in IDLE the left front flipper reaches 7.5 at 1 s while the
 * right front flipper reaches -7.5. Some other components keep the same sign on both sides, such
 * as the 17.5 first component at 0.25 s for both front flippers in SWIM.
 */
public class MicrocleidusAnimations {
	/**
	 * A one-second cycle keyed at every quarter second. In every channel the last keyframe repeats
	 * the first, so the pose at 1 s equals the pose at 0 and a repeated play-through has no jump.
	 * The body and each flipper get two channels: one targets f_232251_ with m_253186_ values, and
	 * the other targets f_232250_ with m_253126_ values. Neck and body move in opposite phase: the
	 * neck goes from -5 to 5 at 0.5 s while the body goes from 5 to -5. The tail keys at 0.25 s
	 * and 0.75 s mirror each other, with x and z negated and y kept.
	 */
	public static final AnimationDefinition SWIM = AnimationDefinition.Builder.m_232275_(1F).m_232274_()
		.m_232279_("neck", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(-5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(-7.5F, 0F, -2.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.75F, KeyframeAnimations.m_253186_(7.5F, 0F, 2.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253186_(-5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(-2.5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(2.5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(2.5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.75F, KeyframeAnimations.m_253186_(-2.5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253186_(-2.5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(-2.5F, 0F, 2.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(-5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.75F, KeyframeAnimations.m_253186_(2.5F, 0F, -2.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253186_(5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253126_(0F, -0.7F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5F, KeyframeAnimations.m_253126_(0F, 0.7F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253126_(0F, -0.7F, 0F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("leftfrontflippers", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, -45F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(17.5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 45F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.75F, KeyframeAnimations.m_253186_(-17.5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253186_(0F, 0F, -45F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("leftfrontflippers", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 2F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5F, KeyframeAnimations.m_253126_(0F, -0.8F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253126_(0F, 2F, 0F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("leftbackflippers", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 27.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(-17.5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, -27.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.75F, KeyframeAnimations.m_253186_(17.5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253186_(0F, 0F, 27.5F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("leftbackflippers", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253126_(0F, -0.6F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5F, KeyframeAnimations.m_253126_(0F, 0.5F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253126_(0F, -0.6F, 0F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(0F, -10F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(7.4905F, -0.2178F, 4.9952F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 10F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.75F, KeyframeAnimations.m_253186_(-7.4905F, -0.2178F, -4.9952F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253186_(0F, -10F, 0F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("tail1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 12.5F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(0F, -12.5F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, -12.5F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F, 12.5F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253186_(0F, 12.5F, 0F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("neck2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(-5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253186_(-5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("rightbackflippers", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, -27.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(-17.5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, 27.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.75F, KeyframeAnimations.m_253186_(17.5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253186_(0F, 0F, -27.5F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("rightbackflippers", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253126_(0F, -0.6F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5F, KeyframeAnimations.m_253126_(0F, 0.5F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253126_(0F, -0.6F, 0F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("rightfrontflippers", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 45F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(17.5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(0F, 0F, -45F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.75F, KeyframeAnimations.m_253186_(-17.5F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253186_(0F, 0F, 45F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("rightfrontflippers", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 2F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(0.5F, KeyframeAnimations.m_253126_(0F, -0.8F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253126_(0F, 2F, 0F),
					AnimationChannel.Interpolations.f_232230_)})).m_232282_();

	/**
	 * A six-second definition. Neck, head, body, tail, tail1 and neck2 each get a single keyframe
	 * at time 0 with f_232229_. With no second keyframe to blend toward, each of these parts holds
	 * one fixed offset for the whole six seconds. Only the four flipper channels move; they are
	 * keyed once per second with f_232230_. For example, the left front flipper's third component
	 * runs 0, 7.5, 0, -7.5, 0, 7.5, 0 from 0 s to 6 s. As in SWIM, the end of each channel matches
	 * its start. Unlike SWIM, there are no f_232250_ channels at all.
	 */
	public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(6F).m_232274_()
		.m_232279_("neck", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(-0.2211F, -1.0347F, 1.0347F),
					AnimationChannel.Interpolations.f_232229_)}))
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(8.479F, 0F, -0.3075F),
					AnimationChannel.Interpolations.f_232229_)}))
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(-1.991F, -1.7519F, 0.387F),
					AnimationChannel.Interpolations.f_232229_)}))
		.m_232279_("leftfrontflippers", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2F, KeyframeAnimations.m_253186_(0F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3F, KeyframeAnimations.m_253186_(0F, 0F, -7.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4F, KeyframeAnimations.m_253186_(0F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(5F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(6F, KeyframeAnimations.m_253186_(0F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("leftbackflippers", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253186_(0F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2F, KeyframeAnimations.m_253186_(0F, 0F, -7.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3F, KeyframeAnimations.m_253186_(0F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4F, KeyframeAnimations.m_253186_(0F, 0F, -7.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(5F, KeyframeAnimations.m_253186_(0F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(6F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(-1.9055F, -3.8943F, -3.8943F),
					AnimationChannel.Interpolations.f_232229_)}))
		.m_232279_("tail1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(-0.7593F, -0.1009F, -0.1009F),
					AnimationChannel.Interpolations.f_232229_)}))
		.m_232279_("neck2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(-1.0691F, -0.615F, 0F),
					AnimationChannel.Interpolations.f_232229_)}))
		.m_232279_("rightbackflippers", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, -7.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253186_(0F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3F, KeyframeAnimations.m_253186_(0F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(5F, KeyframeAnimations.m_253186_(0F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(6F, KeyframeAnimations.m_253186_(0F, 0F, -7.5F),
					AnimationChannel.Interpolations.f_232230_)
			}))
		.m_232279_("rightfrontflippers", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe[]{
				new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(1F, KeyframeAnimations.m_253186_(0F, 0F, -7.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(2F, KeyframeAnimations.m_253186_(0F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(3F, KeyframeAnimations.m_253186_(0F, 0F, 7.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(4F, KeyframeAnimations.m_253186_(0F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(5F, KeyframeAnimations.m_253186_(0F, 0F, -7.5F),
					AnimationChannel.Interpolations.f_232230_),
				new Keyframe(6F, KeyframeAnimations.m_253186_(0F, 0F, 0F),
					AnimationChannel.Interpolations.f_232230_)})).m_232282_();
}
