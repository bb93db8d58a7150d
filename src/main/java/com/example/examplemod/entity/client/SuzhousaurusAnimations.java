package com.example.examplemod.entity.client;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * ============================================================
 * Suzhousaurus Animations — 蘇州龍動畫定義
 * ============================================================
 */
public class SuzhousaurusAnimations {

    // ================================================================
    //  WALK — 走路循環動畫
    //
    //    時長：2.0 秒
    //    循環：無限循環 (LOOP)
    //
    //  骨骼動畫列表：
    //
    //  1. Shuzous — 身體上下晃動（POSITION Y: 0→-1→0→-1→0）
    //  2. Upper_Body — 上身擺動（ROTATION + POSITION）
    //  3. Neck — 頸部擺動
    //  4. Head — 頭部固定角度
    //  5. Arm_Right / Arm_Left — 手臂搖擺（ROTATION X: 0→10→0→10→0，同相位）
    //  6. tail / tail2 — 尾部擺動
    //  7. Leg_Left / Knee_Left / Foot_Left — 左腿
    //  8. Leg_Right / Knee_Right / Foot_Right — 右腿（與左腿相差 1 秒）
    // ================================================================
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_()
        .m_232279_("Shuzous", new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe[]{
                // time=0: 起始
                new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                // time=0.25: 身體下沉
                new Keyframe(0.25F, KeyframeAnimations.m_253126_(0F, -1F, 0F), AnimationChannel.Interpolations.f_232229_),
                // time=1.0: 回到初始
                new Keyframe(1F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                // time=1.25: 再次下沉
                new Keyframe(1.25F, KeyframeAnimations.m_253126_(0F, -1F, 0F), AnimationChannel.Interpolations.f_232229_),
                // time=2.0: 結束
                new Keyframe(2F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)
            }))
        .m_232279_("Upper_Body",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                new Keyframe(0.0F, KeyframeAnimations.m_253186_(-0.2F, -0.64F, 1.29F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.0833F, KeyframeAnimations.m_253186_(-0.2F, -0.82F, 1.64F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.1667F, KeyframeAnimations.m_253186_(-0.2F, -0.94F, 1.88F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F, KeyframeAnimations.m_253186_(-0.2F, -1.0F, 1.99F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.3333F, KeyframeAnimations.m_253186_(-0.2F, -0.98F, 1.97F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.4167F, KeyframeAnimations.m_253186_(-0.2F, -0.91F, 1.81F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5F, KeyframeAnimations.m_253186_(-0.2F, -0.77F, 1.53F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5833F, KeyframeAnimations.m_253186_(-0.2F, -0.57F, 1.15F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.6667F, KeyframeAnimations.m_253186_(-0.2F, -0.34F, 0.68F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.75F, KeyframeAnimations.m_253186_(-0.2F, -0.09F, 0.17F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.8333F, KeyframeAnimations.m_253186_(-0.2F, 0.17F, -0.35F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(-0.2F, 0.42F, -0.85F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.0F, KeyframeAnimations.m_253186_(-0.2F, 0.64F, -1.29F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.0833F, KeyframeAnimations.m_253186_(-0.2F, 0.82F, -1.64F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.1667F, KeyframeAnimations.m_253186_(-0.2F, 0.94F, -1.88F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F, KeyframeAnimations.m_253186_(-0.2F, 1.0F, -1.99F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.3333F, KeyframeAnimations.m_253186_(-0.2F, 0.98F, -1.97F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.4167F, KeyframeAnimations.m_253186_(-0.2F, 0.91F, -1.81F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5F, KeyframeAnimations.m_253186_(-0.2F, 0.77F, -1.53F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5833F, KeyframeAnimations.m_253186_(-0.2F, 0.57F, -1.15F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.6667F, KeyframeAnimations.m_253186_(-0.2F, 0.34F, -0.68F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.75F, KeyframeAnimations.m_253186_(-0.2F, 0.09F, -0.17F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.8333F, KeyframeAnimations.m_253186_(-0.2F, -0.17F, 0.35F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.9167F, KeyframeAnimations.m_253186_(-0.2F, -0.42F, 0.85F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.0F, KeyframeAnimations.m_253186_(-0.2F, -0.64F, 1.29F), AnimationChannel.Interpolations.f_232229_)
            }))
        .m_232279_("Upper_Body",
            new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe[]{
                // 小幅上下位移：Y 2.4→2.0 循環
                new Keyframe(0.0F, KeyframeAnimations.m_253126_(0F, 2.4F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.25F, KeyframeAnimations.m_253126_(0F, 2F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.75F, KeyframeAnimations.m_253126_(0F, 2.4F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.25F, KeyframeAnimations.m_253126_(0F, 2F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.75F, KeyframeAnimations.m_253126_(0F, 2.4F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2.0F, KeyframeAnimations.m_253126_(0F, 2.4F, 0F), AnimationChannel.Interpolations.f_232230_)
            }))
        .m_232279_("Neck",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                // 頸部搖擺：平滑插值
                new Keyframe(0.0F, KeyframeAnimations.m_253186_(-4.06F, -3.46F, 1.73F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.0833F, KeyframeAnimations.m_253186_(-4.02F, -2.83F, 1.41F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.1667F, KeyframeAnimations.m_253186_(-4.23F, -2F, 1F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F, KeyframeAnimations.m_253186_(-4.66F, -1.04F, 0.52F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.3333F, KeyframeAnimations.m_253186_(-5.17F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.4167F, KeyframeAnimations.m_253186_(-5.64F, 1.04F, -0.52F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5F, KeyframeAnimations.m_253186_(-5.94F, 2F, -1F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5833F, KeyframeAnimations.m_253186_(-5.98F, 2.83F, -1.41F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.6667F, KeyframeAnimations.m_253186_(-5.77F, 3.46F, -1.73F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.75F, KeyframeAnimations.m_253186_(-5.34F, 3.86F, -1.93F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.8333F, KeyframeAnimations.m_253186_(-4.83F, 4F, -2F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(-4.36F, 3.86F, -1.93F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.0F, KeyframeAnimations.m_253186_(-4.06F, 3.46F, -1.73F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.0833F, KeyframeAnimations.m_253186_(-4.02F, 2.83F, -1.41F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.1667F, KeyframeAnimations.m_253186_(-4.23F, 2F, -1F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F, KeyframeAnimations.m_253186_(-4.66F, 1.04F, -0.52F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.3333F, KeyframeAnimations.m_253186_(-5.17F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.4167F, KeyframeAnimations.m_253186_(-5.64F, -1.04F, 0.52F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5F, KeyframeAnimations.m_253186_(-5.94F, -2F, 1F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5833F, KeyframeAnimations.m_253186_(-5.98F, -2.83F, 1.41F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.6667F, KeyframeAnimations.m_253186_(-5.77F, -3.46F, 1.73F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.75F, KeyframeAnimations.m_253186_(-5.34F, -3.86F, 1.93F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.8333F, KeyframeAnimations.m_253186_(-4.83F, -4F, 2F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.9167F, KeyframeAnimations.m_253186_(-4.36F, -3.86F, 1.93F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.0F, KeyframeAnimations.m_253186_(-4.06F, -3.46F, 1.73F), AnimationChannel.Interpolations.f_232229_)
            }))
        .m_232279_("Head",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                new Keyframe(0.0F, KeyframeAnimations.m_253186_(9.0169F, 0.3376F, -0.3376F), AnimationChannel.Interpolations.f_232229_)
            }))
        .m_232279_("Arm_Right",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                // X軸：0→10→0→10→0 平滑搖擺
                new Keyframe(0.0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.5F, KeyframeAnimations.m_253186_(10F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.5F, KeyframeAnimations.m_253186_(10F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2.0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_)
            }))
        .m_232279_("Arm_Left",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                // X軸：與右臂同相位
                new Keyframe(0.0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.5F, KeyframeAnimations.m_253186_(10F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.5F, KeyframeAnimations.m_253186_(10F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2.0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_)
            }))
        .m_232279_("tail",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                // 尾部波動：平滑插值
                new Keyframe(0.0F, KeyframeAnimations.m_253186_(2.67F, -0.64F, 0.64F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.0833F, KeyframeAnimations.m_253186_(2.16F, -0.82F, 0.82F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.1667F, KeyframeAnimations.m_253186_(1.73F, -0.94F, 0.94F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F, KeyframeAnimations.m_253186_(1.52F, -1F, 1F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.3333F, KeyframeAnimations.m_253186_(1.56F, -0.98F, 0.98F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.4167F, KeyframeAnimations.m_253186_(1.86F, -0.91F, 0.91F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5F, KeyframeAnimations.m_253186_(2.33F, -0.77F, 0.77F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5833F, KeyframeAnimations.m_253186_(2.84F, -0.57F, 0.57F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.6667F, KeyframeAnimations.m_253186_(3.27F, -0.34F, 0.34F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.75F, KeyframeAnimations.m_253186_(3.48F, -0.09F, 0.09F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.8333F, KeyframeAnimations.m_253186_(3.44F, 0.17F, -0.17F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(3.14F, 0.42F, -0.42F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.0F, KeyframeAnimations.m_253186_(2.67F, 0.64F, -0.64F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.0833F, KeyframeAnimations.m_253186_(2.16F, 0.82F, -0.82F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.1667F, KeyframeAnimations.m_253186_(1.73F, 0.94F, -0.94F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F, KeyframeAnimations.m_253186_(1.52F, 1F, -1F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.3333F, KeyframeAnimations.m_253186_(1.56F, 0.98F, -0.98F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.4167F, KeyframeAnimations.m_253186_(1.86F, 0.91F, -0.91F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5F, KeyframeAnimations.m_253186_(2.33F, 0.77F, -0.77F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5833F, KeyframeAnimations.m_253186_(2.84F, 0.57F, -0.57F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.6667F, KeyframeAnimations.m_253186_(3.27F, 0.34F, -0.34F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.75F, KeyframeAnimations.m_253186_(3.48F, 0.09F, -0.09F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.8333F, KeyframeAnimations.m_253186_(3.44F, -0.17F, 0.17F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.9167F, KeyframeAnimations.m_253186_(3.14F, -0.42F, 0.42F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.0F, KeyframeAnimations.m_253186_(2.67F, -0.64F, 0.64F), AnimationChannel.Interpolations.f_232229_)
            }))
        .m_232279_("tail2",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                // 尾端幅度更大：平滑插值
                new Keyframe(0.0F, KeyframeAnimations.m_253186_(1.26F, 5.2F, -5.2F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.0833F, KeyframeAnimations.m_253186_(1.44F, 4.24F, -4.24F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.1667F, KeyframeAnimations.m_253186_(0.56F, 3F, -3F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F, KeyframeAnimations.m_253186_(-1.13F, 1.55F, -1.55F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.3333F, KeyframeAnimations.m_253186_(-3.19F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.4167F, KeyframeAnimations.m_253186_(-5.07F, -1.55F, 1.55F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5F, KeyframeAnimations.m_253186_(-6.26F, -3F, 3F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5833F, KeyframeAnimations.m_253186_(-6.44F, -4.24F, 4.24F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.6667F, KeyframeAnimations.m_253186_(-5.56F, -5.2F, 5.2F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.75F, KeyframeAnimations.m_253186_(-3.87F, -5.8F, 5.8F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.8333F, KeyframeAnimations.m_253186_(-1.81F, -6F, 6F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0.07F, -5.8F, 5.8F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.0F, KeyframeAnimations.m_253186_(1.26F, -5.2F, 5.2F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.0833F, KeyframeAnimations.m_253186_(1.44F, -4.24F, 4.24F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.1667F, KeyframeAnimations.m_253186_(0.56F, -3F, 3F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F, KeyframeAnimations.m_253186_(-1.13F, -1.55F, 1.55F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.3333F, KeyframeAnimations.m_253186_(-3.19F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.4167F, KeyframeAnimations.m_253186_(-5.07F, 1.55F, -1.55F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5F, KeyframeAnimations.m_253186_(-6.26F, 3F, -3F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5833F, KeyframeAnimations.m_253186_(-6.44F, 4.24F, -4.24F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.6667F, KeyframeAnimations.m_253186_(-5.56F, 5.2F, -5.2F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.75F, KeyframeAnimations.m_253186_(-3.87F, 5.8F, -5.8F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.8333F, KeyframeAnimations.m_253186_(-1.81F, 6F, -6F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.9167F, KeyframeAnimations.m_253186_(0.07F, 5.8F, -5.8F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.0F, KeyframeAnimations.m_253186_(1.26F, 5.2F, -5.2F), AnimationChannel.Interpolations.f_232229_)
            }))
        .m_232279_("Leg_Left",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                // X軸旋轉：-27.5→-10.63→0→-28.75→-27.5
                new Keyframe(0F, KeyframeAnimations.m_253186_(-27.5F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F, KeyframeAnimations.m_253186_(-10.63F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5F, KeyframeAnimations.m_253186_(-28.75F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2F, KeyframeAnimations.m_253186_(-27.5F, 0F, 0F), AnimationChannel.Interpolations.f_232230_)
            }))
        .m_232279_("Leg_Left",
            new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe[]{
                // Y軸偏移：抬腿時上移 4
                new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5F, KeyframeAnimations.m_253126_(0F, 4F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_)
            }))
        .m_232279_("Knee_Left",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                // 膝蓋X軸旋轉
                new Keyframe(0F,      KeyframeAnimations.m_253186_(-7.5F,  0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F,   KeyframeAnimations.m_253186_(-11.25F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5F,    KeyframeAnimations.m_253186_(-2.5F,   0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1F,      KeyframeAnimations.m_253186_(7.5F,    0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F,   KeyframeAnimations.m_253186_(16.25F,  0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.5F,    KeyframeAnimations.m_253186_(-6.6667F,0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.75F,   KeyframeAnimations.m_253186_(-9.58F,  0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2F,      KeyframeAnimations.m_253186_(-7.5F,   0F, 0F), AnimationChannel.Interpolations.f_232230_)
            }))

        .m_232279_("Knee_Left",
            new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe[]{
                // 膝蓋Y偏移
                new Keyframe(0F,    KeyframeAnimations.m_253126_(0F,  0F,   0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F, KeyframeAnimations.m_253126_(0F,  0F,   0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5F,  KeyframeAnimations.m_253126_(0F,  0.3F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1F,    KeyframeAnimations.m_253126_(0F, -0.2F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F, KeyframeAnimations.m_253126_(0F,  1.8F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.5F,  KeyframeAnimations.m_253126_(0F,  0.8F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.75F, KeyframeAnimations.m_253126_(0F, -1.2F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2F,    KeyframeAnimations.m_253126_(0F,  0F,   0F), AnimationChannel.Interpolations.f_232230_)
            }))
        .m_232279_("Foot_Left",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                // 腳踝X軸旋轉
                new Keyframe(0F,      KeyframeAnimations.m_253186_(35F,    0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F,   KeyframeAnimations.m_253186_(21.87F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5F,    KeyframeAnimations.m_253186_(9.58F,  0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1F,      KeyframeAnimations.m_253186_(-7.5F,  0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F,   KeyframeAnimations.m_253186_(13.12F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.5F,    KeyframeAnimations.m_253186_(62.91F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.75F,   KeyframeAnimations.m_253186_(28.95F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2F,      KeyframeAnimations.m_253186_(35F,    0F, 0F), AnimationChannel.Interpolations.f_232230_)
            }))

        .m_232279_("Foot_Left",
            new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe[]{
                // 腳踝Y/Z偏移
                new Keyframe(0F,    KeyframeAnimations.m_253126_(0F,  0F,    0F),     AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1F,    KeyframeAnimations.m_253126_(0F,  0F,    0F),     AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F, KeyframeAnimations.m_253126_(0F,  0F,    0F),     AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.5F,  KeyframeAnimations.m_253126_(0F,  1.4F, -0.7F),  AnimationChannel.Interpolations.f_232230_),
                new Keyframe(2F,    KeyframeAnimations.m_253126_(0F,  0F,    0F),     AnimationChannel.Interpolations.f_232230_)
            }))

        .m_232279_("Leg_Right",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                // 右腿：與左腿相差 1 秒
                new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5F, KeyframeAnimations.m_253186_(-28.75F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1F, KeyframeAnimations.m_253186_(-27.5F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F, KeyframeAnimations.m_253186_(-10.63F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)
            }))
        .m_232279_("Leg_Right",
            new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe[]{
                // 右腿Y偏移：抬腿時上移 4
                new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5F, KeyframeAnimations.m_253126_(0F, 4F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)
            }))

        .m_232279_("Knee_Right",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                // 右膝：與左膝相差 1 秒
                new Keyframe(0F, KeyframeAnimations.m_253186_(7.5F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F, KeyframeAnimations.m_253186_(16.25F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.5F, KeyframeAnimations.m_253186_(-6.6667F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.75F, KeyframeAnimations.m_253186_(-9.58F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1F, KeyframeAnimations.m_253186_(-7.5F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F, KeyframeAnimations.m_253186_(-11.25F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5F, KeyframeAnimations.m_253186_(-2.5F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2F, KeyframeAnimations.m_253186_(7.5F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)
            }))
        .m_232279_("Knee_Right",
            new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe[]{
                // 右膝Y偏移：與左膝相差 1 秒
                new Keyframe(0F, KeyframeAnimations.m_253126_(0F, -0.2F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F, KeyframeAnimations.m_253126_(0F, 1.8F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.5F, KeyframeAnimations.m_253126_(0F, 0.8F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.75F, KeyframeAnimations.m_253126_(0F, -1.2F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5F, KeyframeAnimations.m_253126_(0F, 0.3F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2F, KeyframeAnimations.m_253126_(0F, -0.2F, 0F), AnimationChannel.Interpolations.f_232229_)
            }))
        .m_232279_("Foot_Right",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                // 右腳踝：與左腳踝相差 1 秒
                new Keyframe(0F, KeyframeAnimations.m_253186_(-7.5F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F, KeyframeAnimations.m_253186_(13.12F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.5F, KeyframeAnimations.m_253186_(62.91F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.75F, KeyframeAnimations.m_253186_(28.95F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1F, KeyframeAnimations.m_253186_(35F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F, KeyframeAnimations.m_253186_(21.87F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5F, KeyframeAnimations.m_253186_(9.58F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2F, KeyframeAnimations.m_253186_(-7.5F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)
            }))
        .m_232279_("Foot_Right",
            new AnimationChannel(AnimationChannel.Targets.f_232250_,
            new Keyframe[]{
                // 右腳踝Y/Z偏移
                new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(0.5F, KeyframeAnimations.m_253126_(0F, 1.4F, -0.7F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)
            })
        )
        .m_232282_(); // 結束並建構 AnimationDefinition

    // ================================================================
    //  IDLE — 站立待機動畫
    //
    //    時長：6.0 秒
    //    循環：無限循環 (LOOP)
    //
    //  骨骼動畫列表：
    //
    //  1. Upper_Body — 微小擺動
    //  2. Neck — 頸部緩慢搖擺
    //  3. Hair — 頭髮擺動
    //  4. Arm_Right — Y軸擺動 7.5°→2.5°
    //  5. Arm_Left — 與 Arm_Right 鏡像
    //  6. tail / tail2 — 尾部擺動
    // ================================================================
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(6.0F).m_232274_()
        // ── Upper_Body — 微小擺動 ──
        .m_232279_("Upper_Body",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                new Keyframe(0F,    KeyframeAnimations.m_253186_(0.36F,  1.29F, 0.35F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.06F,  1.64F,-0.17F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5F,  KeyframeAnimations.m_253186_(0.02F,  1.88F,-0.68F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.23F,  1.99F,-1.15F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1F,    KeyframeAnimations.m_253186_(0.66F,  1.97F,-1.53F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F, KeyframeAnimations.m_253186_(1.17F,  1.81F,-1.81F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5F,  KeyframeAnimations.m_253186_(1.64F,  1.53F,-1.97F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.75F, KeyframeAnimations.m_253186_(1.94F,  1.15F,-1.99F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2F,    KeyframeAnimations.m_253186_(1.98F,  0.68F,-1.88F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.25F, KeyframeAnimations.m_253186_(1.77F,  0.17F,-1.64F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.5F,  KeyframeAnimations.m_253186_(1.34F, -0.35F,-1.29F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.75F, KeyframeAnimations.m_253186_(0.83F, -0.85F,-0.85F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3F,    KeyframeAnimations.m_253186_(0.36F, -1.29F,-0.35F), AnimationChannel.Interpolations.f_232229_),
                // 後半段：Y/Z 反向
                new Keyframe(3.25F, KeyframeAnimations.m_253186_(0.06F, -1.64F, 0.17F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3.5F,  KeyframeAnimations.m_253186_(0.02F, -1.88F, 0.68F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3.75F, KeyframeAnimations.m_253186_(0.23F, -1.99F, 1.15F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4F,    KeyframeAnimations.m_253186_(0.66F, -1.97F, 1.53F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4.25F, KeyframeAnimations.m_253186_(1.17F, -1.81F, 1.81F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4.5F,  KeyframeAnimations.m_253186_(1.64F, -1.53F, 1.97F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4.75F, KeyframeAnimations.m_253186_(1.94F, -1.15F, 1.99F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5F,    KeyframeAnimations.m_253186_(1.98F, -0.68F, 1.88F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5.25F, KeyframeAnimations.m_253186_(1.77F, -0.17F, 1.64F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5.5F,  KeyframeAnimations.m_253186_(1.34F,  0.35F, 1.29F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5.75F, KeyframeAnimations.m_253186_(0.83F,  0.85F, 0.85F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(6F,    KeyframeAnimations.m_253186_(0.36F,  1.29F, 0.35F), AnimationChannel.Interpolations.f_232229_)
            }))

        // ── Neck — 頸部緩慢搖擺 ──
        .m_232279_("Neck",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                new Keyframe(0F,    KeyframeAnimations.m_253186_(-0.35F,  2.0F,  0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F, KeyframeAnimations.m_253186_(0.68F,   1.04F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5F,  KeyframeAnimations.m_253186_(1.53F,   0F,    0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.75F, KeyframeAnimations.m_253186_(1.97F,  -1.04F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1F,    KeyframeAnimations.m_253186_(1.88F,  -2.0F,  0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F, KeyframeAnimations.m_253186_(1.29F,  -2.83F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5F,  KeyframeAnimations.m_253186_(0.35F,  -3.46F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.75F, KeyframeAnimations.m_253186_(-0.68F, -3.86F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2F,    KeyframeAnimations.m_253186_(-1.53F, -4.0F,  0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.25F, KeyframeAnimations.m_253186_(-1.97F, -3.86F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.5F,  KeyframeAnimations.m_253186_(-1.88F, -3.46F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.75F, KeyframeAnimations.m_253186_(-1.29F, -2.83F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3F,    KeyframeAnimations.m_253186_(-0.35F, -2.0F,  0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3.25F, KeyframeAnimations.m_253186_(0.68F,  -1.04F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3.5F,  KeyframeAnimations.m_253186_(1.53F,   0F,    0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3.75F, KeyframeAnimations.m_253186_(1.97F,   1.04F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4F,    KeyframeAnimations.m_253186_(1.88F,   2.0F,  0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4.25F, KeyframeAnimations.m_253186_(1.29F,   2.83F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4.5F,  KeyframeAnimations.m_253186_(0.35F,   3.46F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4.75F, KeyframeAnimations.m_253186_(-0.68F,  3.86F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5F,    KeyframeAnimations.m_253186_(-1.53F,  4.0F,  0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5.25F, KeyframeAnimations.m_253186_(-1.97F,  3.86F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5.5F,  KeyframeAnimations.m_253186_(-1.88F,  3.46F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5.75F, KeyframeAnimations.m_253186_(-1.29F,  2.83F, 0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(6F,    KeyframeAnimations.m_253186_(-0.35F,  2.0F,  0F), AnimationChannel.Interpolations.f_232229_)
            }))

        // ── Hair — 頭髮擺動 ──
        .m_232279_("Hair",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                new Keyframe(0F,    KeyframeAnimations.m_253186_(2F,     0F,  1F),    AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F, KeyframeAnimations.m_253186_(1.73F,  0F,  0.52F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5F,  KeyframeAnimations.m_253186_(1F,     0F,  0F),    AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.75F, KeyframeAnimations.m_253186_(0F,     0F, -0.52F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1F,    KeyframeAnimations.m_253186_(-1F,    0F, -1F),    AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F, KeyframeAnimations.m_253186_(-1.73F, 0F, -1.41F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5F,  KeyframeAnimations.m_253186_(-2F,    0F, -1.73F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.75F, KeyframeAnimations.m_253186_(-1.73F, 0F, -1.93F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2F,    KeyframeAnimations.m_253186_(-1F,    0F, -2F),    AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.25F, KeyframeAnimations.m_253186_(0F,     0F, -1.93F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.5F,  KeyframeAnimations.m_253186_(1F,     0F, -1.73F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.75F, KeyframeAnimations.m_253186_(1.73F,  0F, -1.41F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3F,    KeyframeAnimations.m_253186_(2F,     0F, -1F),    AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3.25F, KeyframeAnimations.m_253186_(1.73F,  0F, -0.52F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3.5F,  KeyframeAnimations.m_253186_(1F,     0F,  0F),    AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3.75F, KeyframeAnimations.m_253186_(0F,     0F,  0.52F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4F,    KeyframeAnimations.m_253186_(-1F,    0F,  1F),    AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4.25F, KeyframeAnimations.m_253186_(-1.73F, 0F,  1.41F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4.5F,  KeyframeAnimations.m_253186_(-2F,    0F,  1.73F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4.75F, KeyframeAnimations.m_253186_(-1.73F, 0F,  1.93F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5F,    KeyframeAnimations.m_253186_(-1F,    0F,  2F),    AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5.25F, KeyframeAnimations.m_253186_(0F,     0F,  1.93F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5.5F,  KeyframeAnimations.m_253186_(1F,     0F,  1.73F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5.75F, KeyframeAnimations.m_253186_(1.73F,  0F,  1.41F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(6F,    KeyframeAnimations.m_253186_(2F,     0F,  1F),    AnimationChannel.Interpolations.f_232229_)
            }))

        // ── Arm_Right — Y軸 7.5°→2.5° 擺動 ──
        .m_232279_("Arm_Right",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                new Keyframe(0F,    KeyframeAnimations.m_253186_(0F,  7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.5F,  KeyframeAnimations.m_253186_(0F,  2.5F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(3F,    KeyframeAnimations.m_253186_(0F,  7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(4.5F,  KeyframeAnimations.m_253186_(0F,  2.5F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(6F,    KeyframeAnimations.m_253186_(0F,  7.5F, 0F), AnimationChannel.Interpolations.f_232230_)
            }))

        // ── Arm_Left — 與 Arm_Right 鏡像（Y軸取負）──
        .m_232279_("Arm_Left",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                new Keyframe(0F,    KeyframeAnimations.m_253186_(0F, -7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(1.5F,  KeyframeAnimations.m_253186_(0F, -2.5F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(3F,    KeyframeAnimations.m_253186_(0F, -7.5F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(4.5F,  KeyframeAnimations.m_253186_(0F, -2.5F, 0F), AnimationChannel.Interpolations.f_232230_),
                new Keyframe(6F,    KeyframeAnimations.m_253186_(0F, -7.5F, 0F), AnimationChannel.Interpolations.f_232230_)
            }))

        // ── tail — 尾部左右擺動（Y/Z ±5°）──
        .m_232279_("tail",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                new Keyframe(0F, KeyframeAnimations.m_253186_(1F, -2.5F,  2.5F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F, KeyframeAnimations.m_253186_(1.73F, -3.54F,  3.54F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5F, KeyframeAnimations.m_253186_(2F, -4.33F,  4.33F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.75F, KeyframeAnimations.m_253186_(1.73F, -4.83F,  4.83F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1F, KeyframeAnimations.m_253186_(1F, -5F,  5F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F, KeyframeAnimations.m_253186_(0F, -4.83F,  4.83F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5F, KeyframeAnimations.m_253186_(-1F,   -4.33F,  4.33F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.75F, KeyframeAnimations.m_253186_(-1.73F,   -3.54F,  3.54F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2F, KeyframeAnimations.m_253186_(-2F,   -2.5F,  2.5F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.25F, KeyframeAnimations.m_253186_(-1.73F,   -1.29F,  1.29F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.5F, KeyframeAnimations.m_253186_(-1F,   0F,  0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.75F, KeyframeAnimations.m_253186_(0F, 1.29F,   -1.29F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3F, KeyframeAnimations.m_253186_(1F, 2.5F,   -2.5F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3.25F, KeyframeAnimations.m_253186_(1.73F,   3.54F,   -3.54F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3.5F, KeyframeAnimations.m_253186_(2F, 4.33F,   -4.33F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3.75F, KeyframeAnimations.m_253186_(1.73F, 4.83F,   -4.83F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4F, KeyframeAnimations.m_253186_(1F, 5F,   -5F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4.25F, KeyframeAnimations.m_253186_(0F, 4.83F,   -4.83F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4.5F, KeyframeAnimations.m_253186_(-1F,   4.33F,   -4.33F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4.75F, KeyframeAnimations.m_253186_(-1.73F,   3.54F,   -3.54F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5F, KeyframeAnimations.m_253186_(-2F,   2.5F,   -2.5F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5.25F, KeyframeAnimations.m_253186_(-1.73F,   1.29F,   -1.29F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5.5F, KeyframeAnimations.m_253186_(-1F,   0F,   0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5.75F, KeyframeAnimations.m_253186_(0F,   -1.29F,   1.29F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(6F, KeyframeAnimations.m_253186_(1F,   -2.5F,   2.5F), AnimationChannel.Interpolations.f_232229_)
            }))

        // ── tail2 — 與 tail 相同 ──
        .m_232279_("tail2",
            new AnimationChannel(AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                new Keyframe(0F, KeyframeAnimations.m_253186_(1F, -2.5F,  2.5F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.25F, KeyframeAnimations.m_253186_(1.73F, -3.54F,  3.54F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.5F, KeyframeAnimations.m_253186_(2F, -4.33F,  4.33F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(0.75F, KeyframeAnimations.m_253186_(1.73F, -4.83F,  4.83F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1F, KeyframeAnimations.m_253186_(1F, -5F,  5F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.25F, KeyframeAnimations.m_253186_(0F, -4.83F,  4.83F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.5F, KeyframeAnimations.m_253186_(-1F,   -4.33F,  4.33F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(1.75F, KeyframeAnimations.m_253186_(-1.73F,   -3.54F,  3.54F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2F, KeyframeAnimations.m_253186_(-2F,   -2.5F,  2.5F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.25F, KeyframeAnimations.m_253186_(-1.73F,   -1.29F,  1.29F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.5F, KeyframeAnimations.m_253186_(-1F,   0F,  0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(2.75F, KeyframeAnimations.m_253186_(0F, 1.29F,   -1.29F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3F, KeyframeAnimations.m_253186_(1F, 2.5F,   -2.5F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3.25F, KeyframeAnimations.m_253186_(1.73F,   3.54F,   -3.54F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3.5F, KeyframeAnimations.m_253186_(2F, 4.33F,   -4.33F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(3.75F, KeyframeAnimations.m_253186_(1.73F, 4.83F,   -4.83F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4F, KeyframeAnimations.m_253186_(1F, 5F,   -5F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4.25F, KeyframeAnimations.m_253186_(0F, 4.83F,   -4.83F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4.5F, KeyframeAnimations.m_253186_(-1F,   4.33F,   -4.33F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(4.75F, KeyframeAnimations.m_253186_(-1.73F,   3.54F,   -3.54F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5F, KeyframeAnimations.m_253186_(-2F,   2.5F,   -2.5F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5.25F, KeyframeAnimations.m_253186_(-1.73F,   1.29F,   -1.29F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5.5F, KeyframeAnimations.m_253186_(-1F,   0F,   0F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(5.75F, KeyframeAnimations.m_253186_(0F,   -1.29F,   1.29F), AnimationChannel.Interpolations.f_232229_),
                new Keyframe(6F, KeyframeAnimations.m_253186_(1F,   -2.5F,   2.5F), AnimationChannel.Interpolations.f_232229_)
            }))
        .m_232282_(); // 結束並建構 AnimationDefinition

}
