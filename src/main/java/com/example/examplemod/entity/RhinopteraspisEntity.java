/*
 * Defines a fish mob that flees one predator, wanders through water, blends idle and swim
 * animations, and grows from a half-size juvenile to full size. Four synced values (attack state,
 * idle state, running flag and age) are registered in m_8097_ and reached through the
 * IPrehistoricMob getters and setters; attack state, idle state and age are also written to and
 * read from the save tag. Each m_8119_ call first updates the two SmoothAnimationState fields from
 * velocity, then eases yawDelta, lookYaw and bodyPitch toward velocity-based targets for
 * rendering. Growth runs in m_8107_: m_6518_ sets age to -6000 for non-egg spawns, and the server
 * adds one per call until age reaches 0, which getAgeScale and m_6162_ then read.
 */
package com.example.examplemod.entity;

import com.example.examplemod.entity.ai.IPrehistoricMob;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class RhinopteraspisEntity extends AbstractFish implements IPrehistoricMob {
    
    /**
     * Synced integer behind getAttackState/setAttackState; this class itself only changes it when
     * loading the save tag, so it stays 0 unless other code sets it.
     */
    private static final EntityDataAccessor<Integer> ATTACK_STATE = SynchedEntityData.m_135353_(RhinopteraspisEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> IDLE_STATE = SynchedEntityData.m_135353_(RhinopteraspisEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Running flag read by canPlayIdleAnimation; it is not written to the save tag, so after a
     * reload it is back at the false registered in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> RUNNING = SynchedEntityData.m_135353_(RhinopteraspisEntity.class, EntityDataSerializers.f_135035_);
    // 用于存储年龄（负数表示幼体，正数/0表示成体）
    private static final EntityDataAccessor<Integer> AGE = SynchedEntityData.m_135353_(RhinopteraspisEntity.class, EntityDataSerializers.f_135028_);
    
    // 平滑过渡的动画状态
    public final SmoothAnimationState idleAnimationState = new SmoothAnimationState(1.0F, 12);
    /**
     * Both states fade over 12 ticks of f_19797_, so a switch between idle and swimming
     * cross-fades instead of snapping.
     */
    public final SmoothAnimationState swimAnimationState = new SmoothAnimationState(1.0F, 12);
    
    // 游泳动画效果支持变量
    private float prevYRot;
    public float yawDelta;
    public float lookYaw;
    /**
     * Forward/back tilt in degrees, eased in m_8119_ toward the climb angle while in water; out of
     * water it keeps its last value.
     */
    public float bodyPitch;
    
    public RhinopteraspisEntity(EntityType<? extends AbstractFish> type, Level level) {
        super(type, level);
    }
    
    public static AttributeSupplier.Builder m_27495_() {
        return AbstractFish.m_21552_()
            .m_22268_(Attributes.f_22276_, 12.0D)
            .m_22268_(Attributes.f_22279_, 0.8D)
            .m_22268_(Attributes.f_22284_, 100.0D);
    }
    
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // These defaults apply to a fresh entity and to any key missing from a loaded tag; age 0
        // means adult until m_6518_ lowers it.
        this.f_19804_.m_135372_(ATTACK_STATE, 0);
        this.f_19804_.m_135372_(IDLE_STATE, 0);
        this.f_19804_.m_135372_(RUNNING, false);
        this.f_19804_.m_135372_(AGE, 0); // 默认为0（成体）
    }
    
    /**
     * Lower priority numbers win, so fleeing GuizhouichthyosaurusEntity preempts swimming, and the
     * two IdleAnimationGoal entries share priority 2.
     */
    @Override
    protected void m_8099_() {
        // Rhinopteraspis 不主动攻击玩家，不添加攻击目标
        // 优先级 0: 躲避 Guizhouichthyosaurus
        this.f_21345_.m_25352_(0, new AvoidEntityGoal<>(this, GuizhouichthyosaurusEntity.class, 10.0f, 1.3, 1.6)); // 恐惧距离10格，普通逃跑1.3，狂暴逃跑1.6
        
        // 优先级 1: 智能游动 AI
        this.f_21345_.m_25352_(1, new SmartSwimGoal(this, 1.0D, 25, 10, 5)); 
        
        // 优先级 2: Idle 随机动作 1 和 2
        this.f_21345_.m_25352_(2, new IdleAnimationGoal(this, 25, 1, true, false));
        this.f_21345_.m_25352_(2, new IdleAnimationGoal(this, 30, 2, true, false));

        // 优先级 3: 看着玩家
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }
    
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // 如果不是刷怪蛋生成，默认设置为幼体（-6000 tick，约5分钟后成年）
        // 幼体期间体型缩小（通过getAgeScale()实现）
        
        // 检查生成来源
        boolean isFromSpawnEgg = (reason == MobSpawnType.SPAWN_EGG);
        
        // 如果不是刷怪蛋生成，且没有存储的年龄数据，则设置为幼体
        if (!isFromSpawnEgg && (dataTag == null || !dataTag.m_128441_("Age"))) {
            // getAgeScale maps this starting age to a 0.5 scale; m_8107_ then needs 6000 server
            // calls to bring it to 0.
            setAge(-6000); // 设置为幼体，需要6000 tick才能成长
        }
        
        // 刷怪蛋生成的成体立即成熟（年龄保持为0）
        
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }
    
    @Override
    public void m_8119_() {
        super.m_8119_();

        // 游泳动画效果计算（服务器端和客户端都需要）
        setupAnimationStates();
        
        // Exponential smoothing of the yaw change: 30% of this call's change plus 70% of the
        // previous value, e.g. a 10° turn from rest gives 3.0, then 2.1 on the next still call.
        // prevYRot is stored only after the delta, so each call measures just its own turn.
        this.yawDelta = Mth.m_14177_(this.m_146908_() - this.prevYRot) * 0.3F + this.yawDelta * 0.7F;
        this.prevYRot = this.m_146908_();
        
        // 头部三维朝向与身体俯仰（仅在水中）
        if (this.m_20069_()) {
            Vec3 vel = this.m_20184_();
            
            // 头部跟随水平速度
            if (vel.m_165925_() > 1.0E-7) {
                // Heading of the velocity in degrees, shifted by -90 so motion along +Z gives 0.
                // It is then made relative to f_20883_ and clamped to ±60, and lookYaw moves 15%
                // of the way toward it each call.
                float targetNeckYaw = (float) Math.toDegrees(Math.atan2(vel.f_82481_, vel.f_82479_)) - 90.0F;
                targetNeckYaw = Mth.m_14177_(targetNeckYaw - this.f_20883_);
                targetNeckYaw = Mth.m_14036_(targetNeckYaw, -60.0F, 60.0F);
                // 平滑插值
                this.lookYaw += (targetNeckYaw - this.lookYaw) * 0.15F;
            }

            // 身体前后翻转
            double hDist = vel.m_165924_();
            double vDist = vel.f_82480_;
            // Pitch only tracks movement that has both a clear vertical and a clear horizontal
            // part. Example: vDist 0.1 and hDist 0.1 give atan2 45°, which is negated to -45 and
            // clamped to -40; bodyPitch then moves 10% toward it, from 0 to -4.
            if (Math.abs(vDist) > 0.02 && hDist > 0.01) {
                // 目标俯仰角：向上游(vDist>0)则为负(抬头)，向下游则为正(低头)。clamp防过度折断
                float targetPitch = (float) -Math.toDegrees(Math.atan2(vDist, hDist));
                targetPitch = Mth.m_14036_(targetPitch, -40.0F, 40.0F);
                this.bodyPitch += (targetPitch - this.bodyPitch) * 0.1F;
            } else {
                // Level or purely vertical motion relaxes the pitch by 15% per call, e.g. from 20
                // to 17.
                this.bodyPitch *= 0.85F;
            }
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // 离开水面并落地后清空速度，防止在地面上漂移
        if (!this.m_20069_() && this.m_20096_()) {
            this.m_20256_(Vec3.f_82478_);
        }

        // 服务器端专属逻辑：幼体成长
        if (!this.m_9236_().f_46443_) {
            // Age only counts up while it is negative, so adults never change and the value stops
            // exactly at 0.
            int age = this.getAge();
            if (age < 0) {
                // 因为我们的实体不继承AgeableMob，手动处理年龄增长：每tick年龄+1
                this.setAge(age + 1);
            }
        }
    }
    
    @Override
    public boolean m_6162_() {
        // 因为我们的实体不继承AgeableMob，我们手动实现成长机制
        // 负数表示幼体，0和正数表示成体
        return this.getAge() < 0;
    }
    
    public int getAge() {
        // 使用entityData存储年龄，以便保持同步和保存
        return this.f_19804_.m_135370_(AGE);
    }
    
    /**
     * Written through the synced entity data, so the growth seen by getAgeScale on the client
     * follows the server's count.
     */
    public void setAge(int age) {
        this.f_19804_.m_135381_(AGE, age);
    }
    
    /**
     * 获取当前实体的缩放大小
     * 用于设置幼体时的体积效果
     * 负数年龄表示幼体，0和正数表示成体
     */
    public float getAgeScale() {
        int age = this.getAge();
        if (age >= 0) {
            // 成年体，正常大小
            return 1.0F;
        } else {
            // 幼体，从50%逐渐成长到100%
            // age从-6000逐渐增加到0，大小从0.5逐渐增加到1.0
            float progress = (6000.0F + age) / 6000.0F; // age从-6000到0，progress从0到1
            // Linear 0.5–1.0 ramp: age -3000 gives progress 0.5 and a scale of 0.75. An age below
            // -6000, which a saved tag can carry, gives negative progress and a scale under 0.5.
            return 0.5F + progress * 0.5F; // 返回从0.5到1.0的大小
        }
    }
    
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // 对这一特定伤害来源免疫
        if (source == this.m_269291_().m_269483_()) {
            // Returning false here means the super handler never sees this one source.
            return false;
        }
        return super.m_6469_(source, amount);
    }
    

    
    @Override
    protected SoundEvent m_5699_() {
        return SoundEvents.f_271165_;
    }
    
    @Override
    public ItemStack m_28282_() {
        return ItemStack.f_41583_; // Rhinopteraspis 不能被桶捕获
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        // There is no bucket item for it, so a water bucket does not pick it up.
        return InteractionResult.PASS;
    }
    
    @Override
    public int getAttackState() {
        return this.f_19804_.m_135370_(ATTACK_STATE);
    }
    
    @Override
    public void setAttackState(int attackState) {
        this.f_19804_.m_135381_(ATTACK_STATE, attackState);
    }
    
    @Override
    public int getIdleState() {
        return this.f_19804_.m_135370_(IDLE_STATE);
    }
    
    @Override
    public void setIdleState(int idleState) {
        this.f_19804_.m_135381_(IDLE_STATE, idleState);
    }
    
    @Override
    public boolean isRunning() {
        return this.f_19804_.m_135370_(RUNNING);
    }
    
    @Override
    public void setRunning(boolean running) {
        this.f_19804_.m_135381_(RUNNING, running);
    }
    
    @Override
    public int tickCount() {
        // Exposes the same f_19797_ counter that setupAnimationStates passes to both animation
        // states.
        return this.f_19797_;
    }
    
    @Override
    public boolean isTame() {
        return false; // Rhinopteraspis 不可驯服
    }
    
    @Override
    public boolean canTame(ItemStack itemStack) {
        return false; // Rhinopteraspis 不可驯服
    }
    
    @Nullable
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return null; // Rhinopteraspis 不能繁殖
    }
    

    
    @Override
    public boolean m_21532_() {
        return true;
    }
    
    /**
     * Called from m_8119_ on both sides. Moving means horizontal or vertical velocity above 1e-6,
     * so idle and swim only overlap while one fades out and the other fades in.
     */
    @Override
    public void setupAnimationStates() {
        // 依据当前物理速度和状态更新 SmoothAnimationState
        boolean isMoving = this.m_20184_().m_165925_() > 1.0E-6 || Math.abs(this.m_20184_().f_82480_) > 1.0E-6;
        
        // Idle 动画播放控制 (随机动作 1 和 2 统一由 Idle 状态 0 控制)
        if (getIdleState() == 0 && !isMoving) {
            // 在 Idle 状态且没有移动时，启动 Idle 动画
            idleAnimationState.startIfStopped(this.f_19797_);
        } else {
            // 在其它动作或移动时，停止 Idle 动画
            idleAnimationState.stop(this.f_19797_);
        }
        // update must come after the start/stop call, so that a fade-out which has run its 12
        // ticks clears started in the same call.
        idleAnimationState.update(this.f_19797_);
        
        // 游泳动画控制
        if (isMoving) {
            swimAnimationState.startIfStopped(this.f_19797_);
        } else {
            swimAnimationState.stop(this.f_19797_);
        }
        swimAnimationState.update(this.f_19797_);
    }
    
    @Override
    public float getWalkAnimationSpeed() {
        return 1.0F;
    }
    
    @Override
    public boolean canPlayIdleAnimation() {
        // Unlike setupAnimationStates, this check ignores velocity. isOrderedToSit always returns
        // false here, so sitting never blocks idle.
        return this.m_6084_() && getIdleState() == 0 && !isOrderedToSit() 
            && !this.m_5803_() && !isRunning() && this.m_5448_() == null;
    }
    
    @Override
    public boolean isOrderedToSit() {
        return false; // Rhinopteraspis 不可驯服，不能坐下
    }
    
    @Override
    public void setOrderedToSit(boolean sitting) {
        // Rhinopteraspis 不可驯服，此方法不执行任何操作
    }
    
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11758_;
    }
    
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11761_;
    }
    
    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11759_;
    }
    

    
    @Override
    public boolean m_6785_(double distance) {
        return false;
    }
    
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // RUNNING is not written, so it resets to false on reload.
        tag.m_128405_("AttackState", getAttackState());
        tag.m_128405_("IdleState", getIdleState());
        // 保存年龄状态
        tag.m_128405_("Age", getAge());
    }
    
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Each key is applied only if it is present, so an older tag without it keeps the m_8097_
        // default; for age that default is 0, an adult.
        if (tag.m_128441_("AttackState")) {
            setAttackState(tag.m_128451_("AttackState"));
        }
        if (tag.m_128441_("IdleState")) {
            setIdleState(tag.m_128451_("IdleState"));
        }
        // 读取年龄状态
        if (tag.m_128441_("Age")) {
            setAge(tag.m_128451_("Age"));
        }
    }
}
