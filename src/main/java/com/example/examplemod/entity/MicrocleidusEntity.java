/*
 * Defines a water-dwelling swimmer built on AbstractFish that the server ages from baby to adult
 * and the client poses from its motion. Attack state, idle state, running flag and age live in
 * synced entity data, registered once as static keys and seeded in m_8097_, so both sides read the
 * same values. Each tick m_8119_ updates the idle and swim animation states and then eases
 * yawDelta, lookYaw and bodyPitch toward targets taken from the current velocity. Meanwhile
 * m_8107_ counts a negative age up by one on the server. getAgeScale turns that age into a render
 * scale, and the save and load pair persists attack state, idle state and age.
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

public class MicrocleidusEntity extends AbstractFish implements IPrehistoricMob {

    /**
     * Each key is created against this class, and every getter and setter below reads or writes
     * through one of these keys rather than through plain fields.
     */
    private static final EntityDataAccessor<Integer> ATTACK_STATE =
            SynchedEntityData.m_135353_(MicrocleidusEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> IDLE_STATE =
            SynchedEntityData.m_135353_(MicrocleidusEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> RUNNING =
            SynchedEntityData.m_135353_(MicrocleidusEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> AGE =
            SynchedEntityData.m_135353_(MicrocleidusEntity.class, EntityDataSerializers.f_135028_);

    public final SmoothAnimationState idleAnimationState  = new SmoothAnimationState(1.0f, 12);
    public final SmoothAnimationState swimAnimationState = new SmoothAnimationState(1.0f, 12);

    /**
     * Holds the yaw from the previous tick so m_8119_ can measure how far the body turned since
     * then.
     */
    private float prevYRot;
    public float yawDelta;

    // Head/neck animation
    public float lookYaw;   // smoothed horizontal head rotation
    public float bodyPitch; // smoothed body arch

    public MicrocleidusEntity(EntityType<? extends AbstractFish> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Starts from AbstractFish.m_21552_() and overrides two attributes with 15.0 and 0.7; any
     * attribute not listed keeps the base builder's value.
     */
    public static AttributeSupplier.Builder m_27495_() {
        return AbstractFish.m_21552_()
                .m_22268_(Attributes.f_22276_, 15.0)
                .m_22268_(Attributes.f_22279_, 0.7);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACK_STATE, 0);
        this.f_19804_.m_135372_(IDLE_STATE, 0);
        this.f_19804_.m_135372_(RUNNING, false);
        this.f_19804_.m_135372_(AGE, 0);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers are weighed first, so fleeing from a GuizhouichthyosaurusEntity within 10
        // blocks, at speeds 1.3 and 1.6, ranks above swimming, idling and looking.
        this.f_21345_.m_25352_(0, new AvoidEntityGoal<>(this, GuizhouichthyosaurusEntity.class, 10.0f, 1.3, 1.6));
        this.f_21345_.m_25352_(1, new SmartSwimGoal(this, 0.7, 25, 10, 5));
        // Two IdleAnimationGoal instances share priority 2 and differ only in their arguments,
        // (25, 1) and (30, 2).
        this.f_21345_.m_25352_(2, new IdleAnimationGoal(this, 25, 1, true, false));
        this.f_21345_.m_25352_(2, new IdleAnimationGoal(this, 30, 2, true, false));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0f));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // An egg spawn keeps age 0 and is adult at once, and a tag that already carries Age is not
        // overwritten here.
        if (reason != MobSpawnType.SPAWN_EGG && (dataTag == null || !dataTag.m_128441_("Age"))) {
            setAge(-6000); // Baby age (5 minutes)
        }
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // No side check surrounds this call, so the animation states are updated on the server as
        // well as the client.
        setupAnimationStates();

        // Smooth Y-rotation delta
        yawDelta = Mth.m_14177_(this.m_146908_() - prevYRot) * 0.3f + yawDelta * 0.7f;
        prevYRot = this.m_146908_();

        // Head/neck + body pitch
        if (this.m_20069_()) {
            Vec3 vel = this.m_20184_();

            // Horizontal head yaw: point in movement direction relative to body.
            if (vel.m_165925_() > 1e-7) {
                // atan2(z, x) minus 90 turns velocity into a yaw heading: motion along +z gives 90
                // - 90 = 0. Subtracting f_20883_ makes it relative to the body, and easing 15% per
                // tick moves lookYaw from 0 toward a 40 degree target by 6.
                float targetNeckYaw = (float)Math.toDegrees(Math.atan2(vel.f_82481_, vel.f_82479_)) - 90.0f;
                targetNeckYaw = Mth.m_14177_(targetNeckYaw - this.f_20883_);
                targetNeckYaw = Mth.m_14036_(targetNeckYaw, -60.0f, 60.0f);
                lookYaw += (targetNeckYaw - lookYaw) * 0.15f;
            }

            // Body arch on any vertical swimming
            double horizontalSpeed = vel.m_165924_();
            double verticalSpeed = vel.f_82480_;
            // Both thresholds must pass, so a nearly straight dive or climb with almost no
            // horizontal speed takes the decay branch instead.
            if (Math.abs(verticalSpeed) > 0.02 && horizontalSpeed > 0.01) {
                // atan2(dy, hSpeed), negated
                float targetPitch = (float)(-Math.toDegrees(Math.atan2(verticalSpeed, horizontalSpeed)));
                targetPitch = Mth.m_14036_(targetPitch, -40.0f, 40.0f);
                bodyPitch += (targetPitch - bodyPitch) * 0.1f;
            } else {
                // Without a clear vertical swim the arch relaxes by 15% a tick, so 20 becomes 17;
                // out of water neither lookYaw nor bodyPitch changes.
                bodyPitch *= 0.85f;
            }
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // Age is only advanced on the server; clients receive it through the synced AGE key.
        if (!this.m_9236_().f_46443_) {
            int age = getAge();
            // Counting stops at 0, so adults stay at 0 and a baby at -6000 reaches 0 after 6000
            // such calls.
            if (age < 0) {
                setAge(age + 1);
            }
        }
    }

    @Override
    public boolean m_6162_() {
        return getAge() < 0;
    }

    public int getAge() {
        return this.f_19804_.m_135370_(AGE);
    }

    public void setAge(int age) {
        this.f_19804_.m_135381_(AGE, age);
    }

    /**
     * The scale is linear in age: -6000 gives 0.5, -3000 gives 0.75, and 0 or above gives 1.0. An
     * age below -6000 falls under 0.5, so -12000 yields 0.
     */
    public float getAgeScale() {
        int age = getAge();
        if (age >= 0) return 1.0f;

        // Baby age is -6000. Grow to 1.0 over 6000 ticks.
        float progress = (6000.0f + age) / 6000.0f;
        // Start at 0.5 scale and grow to 1.0
        return 0.5f + progress * 0.5f;
    }

    @Override
    public int getAttackState() {
        return this.f_19804_.m_135370_(ATTACK_STATE);
    }

    @Override
    public void setAttackState(int state) {
        this.f_19804_.m_135381_(ATTACK_STATE, state);
    }

    @Override
    public int getIdleState() {
        return this.f_19804_.m_135370_(IDLE_STATE);
    }

    @Override
    public void setIdleState(int state) {
        this.f_19804_.m_135381_(IDLE_STATE, state);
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
        return this.f_19797_;
    }

    @Override
    public boolean isTame() {
        return false;
    }

    @Override
    public boolean canTame(ItemStack itemStack) {
        return false;
    }

    @Override
    public boolean m_21532_() {
        return true;
    }

    @Override
    public void setupAnimationStates() {
        // Vertical speed counts as movement here, so sinking or rising in place still plays the
        // swim state and stops idle.
        boolean isMoving = this.m_20184_().m_165925_() > 1.0E-6 || Math.abs(this.m_20184_().f_82480_) > 1.0E-6;
        if (getIdleState() == 0 && !isMoving) {
            idleAnimationState.startIfStopped(this.f_19797_);
        } else {
            idleAnimationState.stop(this.f_19797_);
        }
        idleAnimationState.update(this.f_19797_);

        if (isMoving) {
            swimAnimationState.startIfStopped(this.f_19797_);
        } else {
            swimAnimationState.stop(this.f_19797_);
        }
        swimAnimationState.update(this.f_19797_);
    }

    @Override
    public float getWalkAnimationSpeed() {
        return 1.0f;
    }

    @Override
    public boolean canPlayIdleAnimation() {
        // Any current target from m_5448_() blocks idling, along with the m_6084_, m_5803_ and
        // running checks and a nonzero idle state.
        return m_6084_() && getIdleState() == 0 && !isOrderedToSit() && !m_5803_() && !isRunning() && this.m_5448_() == null;
    }

    @Override
    public boolean isOrderedToSit() {
        return false;
    }

    @Override
    public void setOrderedToSit(boolean sitting) {
        // no-op: Microcleidus doesn't use sit pose
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12327_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12328_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12330_;
    }

    @Override
    protected SoundEvent m_5699_() {
        return SoundEvents.f_12329_;
    }

    @Override
    public ItemStack m_28282_() {
        return ItemStack.f_41583_;
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        // There is no bucket item for it, so a water bucket does not pick it up.
        return InteractionResult.PASS;
    }

    @Override
    public boolean m_6785_(double distance) {
        return false;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // RUNNING is not written, so it reverts to false after a reload.
        tag.m_128405_("AttackState", getAttackState());
        tag.m_128405_("IdleState", getIdleState());
        tag.m_128405_("Age", getAge());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Each key is read only when present, so a tag without it keeps the values seeded in
        // m_8097_.
        if (tag.m_128441_("AttackState")) setAttackState(tag.m_128451_("AttackState"));
        if (tag.m_128441_("IdleState")) setIdleState(tag.m_128451_("IdleState"));
        if (tag.m_128441_("Age")) setAge(tag.m_128451_("Age"));
    }

    @Nullable
    public AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }
}
