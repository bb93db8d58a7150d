/*
 * A breedable animal whose tick keeps two angles and drives three animation states. Each m_8119_
 * call smooths the per-tick turn into yawDelta, eases lookYaw toward the horizontal movement
 * direction, and writes the synched RUNNING flag from velocity. When the level's f_46443_ flag is
 * true, m_8119_ then calls setupAnimationStates, which picks idle, walk or run. The
 * IPrehistoricMob methods expose the synched values and give fixed answers for taming and sitting.
 * The attack and idle states persist through the save tag.
 */
package com.example.examplemod.entity;

import com.example.examplemod.entity.ai.IPrehistoricMob;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class TurtleJawedMoaEntity extends Animal implements IPrehistoricMob {

    /**
     * These three values are registered in m_8097_ with defaults 0, 0 and false. Only the two ints
     * go into the save tag, so RUNNING is rebuilt from velocity on every tick.
     */
    private static final EntityDataAccessor<Integer> ATTACK_STATE = SynchedEntityData.m_135353_(
            TurtleJawedMoaEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> IDLE_STATE = SynchedEntityData.m_135353_(
            TurtleJawedMoaEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> RUNNING = SynchedEntityData.m_135353_(
            TurtleJawedMoaEntity.class, EntityDataSerializers.f_135035_);

    public final SmoothAnimationState idleAnimationState = new SmoothAnimationState();
    public final SmoothAnimationState walkAnimationState = new SmoothAnimationState(1.0F, 6);
    public final SmoothAnimationState runAnimationState = new SmoothAnimationState(1.0F, 6);

    /**
     * Neck yaw relative to the body, eased each tick toward the movement
     * direction and capped at ±60°.
     */
    public float lookYaw;
    /**
     * Exponentially smoothed per-tick change of m_146908_, updated in m_8119_.
     */
    public float yawDelta;

    /**
     * Holds the previous tick's m_146908_ value. It starts at 0, so the first tick's delta is the
     * whole wrapped m_146908_ value.
     */
    private float prevYRot;

    public TurtleJawedMoaEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 14.0)
                .m_22268_(Attributes.f_22279_, 0.22);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACK_STATE, 0);
        this.f_19804_.m_135372_(IDLE_STATE, 0);
        this.f_19804_.m_135372_(RUNNING, false);
    }

    /**
     * The priorities run 0 to 6, one goal each. The tempt item is the same one m_6898_ accepts.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.8));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 0.6));
        this.f_21345_.m_25352_(3, new TemptGoal(
                this, 1.0,
                Ingredient.m_43929_(Items.f_41909_),
                false));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.5));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // ── Smoothed yaw change per tick ──────────────────────────────────
        this.yawDelta = Mth.m_14177_(this.m_146908_() - this.prevYRot) * 0.3F
                + this.yawDelta * 0.7F;
        // Stored only after the delta is computed; storing it first would make every measured
        // change zero.
        this.prevYRot = this.m_146908_();

        // ── Neck look direction ───────────────────────────────────────────
        // lookYaw eases toward the movement direction,
        // capped at ±60° relative to the body.
        if (!this.m_20069_()) {
            // While m_20069_ is true, lookYaw keeps its last value.
            Vec3 vel = this.m_20184_();
            // Near-zero velocity also leaves lookYaw unchanged, so the neck holds its last angle
            // when the moa stops.
            if (vel.m_165925_() > 1.0E-7) {
                // atan2(z, x) − 90 maps velocity along +z to 0° and along +x to −90°. Example: a
                // body-relative target of 100° is capped to 60°; from a lookYaw of 0 the first
                // step moves 0.15 × 60 = 9°.
                float velAngle = (float) Math.toDegrees(Math.atan2(vel.f_82481_, vel.f_82479_)) - 90.0F;
                // Express relative to body yaw, wrap to [-180, 180]
                float targetNeckYaw = Mth.m_14177_(velAngle - this.f_20883_);
                // Cap at ±60°
                targetNeckYaw = Mth.m_14036_(targetNeckYaw, -60.0F, 60.0F);
                // Smoothly interpolate lookYaw toward the capped target
                this.lookYaw += (targetNeckYaw - lookYaw) * 0.15F;
            }
        }

        // The 0.01 threshold is far above the 1.0E-7 used for moving in setupAnimationStates.
        // Speeds between the two play the walk animation; speeds above 0.01 play run. The flag is
        // written every tick regardless of level side.
        this.setRunning(this.m_20184_().m_165925_() > 0.01);

        // Animation states advance only when f_46443_ is true, using f_19797_ as their time.
        if (this.m_9236_().f_46443_) {
            this.setupAnimationStates();
        }
    }

    // ── IPrehistoricMob ───────────────────────────────────────────────────

    @Override
    public void setupAnimationStates() {
        // Idle plays while IDLE_STATE is 0 and stops for any other value.
        if (this.getIdleState() == 0) {
            this.idleAnimationState.startIfStopped(this.f_19797_);
        } else {
            this.idleAnimationState.stop(this.f_19797_);
        }
        // Each state's update is called every tick, whether it was just started or stopped.
        this.idleAnimationState.update(this.f_19797_);

        // Run needs moving and running, walk needs moving without running, so at most one of them
        // starts in a tick. With no movement, both stop.
        boolean moving = this.m_20184_().m_165925_() > 1.0E-7;
        boolean running = this.isRunning();

        if (moving && running) {
            this.runAnimationState.startIfStopped(this.f_19797_);
        } else {
            this.runAnimationState.stop(this.f_19797_);
        }
        this.runAnimationState.update(this.f_19797_);

        if (moving && !running) {
            this.walkAnimationState.startIfStopped(this.f_19797_);
        } else {
            this.walkAnimationState.stop(this.f_19797_);
        }
        this.walkAnimationState.update(this.f_19797_);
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

    /**
     * Returns the same f_19797_ counter that setupAnimationStates passes to the animation states.
     */
    @Override
    public int tickCount() {
        return this.f_19797_;
    }

    @Override
    public boolean isTame() {
        return false;
    }

    @Override
    public boolean canTame(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_21532_() {
        return true;
    }

    @Override
    public float getWalkAnimationSpeed() {
        return 1.0F;
    }

    /**
     * The isOrderedToSit term is always true here, since that method always returns false. Running
     * or having a non-null m_5448_ result also blocks the idle animation.
     */
    @Override
    public boolean canPlayIdleAnimation() {
        return this.m_6084_() && this.getIdleState() == 0
                && !this.isOrderedToSit() && !this.m_5803_()
                && !this.isRunning() && this.m_5448_() == null;
    }

    @Override
    public boolean isOrderedToSit() {
        return false;
    }

    @Override
    public void setOrderedToSit(boolean sit) {
    }

    /**
     * Matches the same item used by the TemptGoal in m_8099_.
     */
    @Override
    public boolean m_6898_(ItemStack stack) {
        return stack.m_150930_(Items.f_41909_);
    }

    /**
     * True exactly when m_146764_ is negative.
     */
    @Override
    public boolean m_6162_() {
        return this.m_146764_() < 0;
    }

    /**
     * Builds a new instance of this entity's own type in the given level; the mate argument is not
     * used.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        return (AgeableMob) this.m_6095_().m_20615_(level);
    }

    @Override
    public boolean m_6785_(double distSq) {
        return false;
    }

    /**
     * Writes the two synched ints under "AttackState" and "IdleState" after the base class data.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("AttackState", this.getAttackState());
        tag.m_128405_("IdleState", this.getIdleState());
    }

    /**
     * Each key is read only if present, so a tag without it leaves that state at its value from
     * m_8097_, 0.
     */
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("AttackState")) {
            this.setAttackState(tag.m_128451_("AttackState"));
        }
        if (tag.m_128441_("IdleState")) {
            this.setIdleState(tag.m_128451_("IdleState"));
        }
    }
}
