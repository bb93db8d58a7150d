/*
 * A ground-dwelling ageable mob whose neck turns toward its direction of travel. On land, each
 * tick computes the motion heading relative to the body, clamps it to ±60 degrees and eases
 * lookYaw 15% toward it. Body yaw change is capped at 3 degrees per tick, and a smoothed yaw delta
 * is kept for animation. Synced attack, idle, running and variant values work as in the
 * Palaeoisipus. Spawns pick a variant uniformly, non-egg spawns start as babies, and breeding
 * yields nothing.
 */
package com.example.examplemod.entity;

import com.example.examplemod.entity.ai.IPrehistoricMob;
import com.example.examplemod.entity.variant.ProapteryxVariant;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Proapteryx - Ground-dwelling prehistoric mob
 * Turns its neck toward its direction of movement
 */
public class ProapteryxEntity extends AgeableMob implements IPrehistoricMob {
    // Entity Data Accessors
    private static final EntityDataAccessor<Integer> ATTACK_STATE = SynchedEntityData.m_135353_(ProapteryxEntity.class,
            EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> IDLE_STATE = SynchedEntityData.m_135353_(ProapteryxEntity.class,
            EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> RUNNING = SynchedEntityData.m_135353_(ProapteryxEntity.class,
            EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(ProapteryxEntity.class,
            EntityDataSerializers.f_135028_);

    // Animation state
    public final SmoothAnimationState idleAnimationState = new SmoothAnimationState();
    
    // Animation rotation state
    private float prevYRot;
    public float yawDelta;
    /**
     * Neck yaw relative to the body, in degrees. The tick update keeps it within -60..60, and it
     * is public for rendering.
     */
    public float lookYaw; // Neck turn yaw

    public ProapteryxEntity(EntityType<? extends AgeableMob> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Base attribute values for this type: 12, 0.18 and 10.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 12.0)
                .m_22268_(Attributes.f_22279_, 0.18)
                .m_22268_(Attributes.f_22277_, 10.0);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Every accessor starts at 0 or false, so a fresh mob has variant id 0 and can begin its
        // idle animation.
        this.f_19804_.m_135372_(ATTACK_STATE, 0);
        this.f_19804_.m_135372_(IDLE_STATE, 0);
        this.f_19804_.m_135372_(RUNNING, false);
        this.f_19804_.m_135372_(VARIANT, 0);
    }

    @Override
    protected void m_8099_() {
        // FloatGoal takes first priority in water. PanicGoal, at a 1.8 speed modifier, outranks
        // strolling and watching players within 6 blocks.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.8));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        
        // Update rotation for animations
        yawDelta = Mth.m_14177_(this.m_146908_() - prevYRot) * 0.3F + yawDelta * 0.7F;
        prevYRot = this.m_146908_();
        
        // Calculate neck look angle based on movement direction
        if (!this.m_20069_()) {
            Vec3 delta = this.m_20184_();
            // The tiny threshold skips near-still motion, where atan2 would give a meaningless
            // heading. While standing still, the neck also holds.
            if (delta.m_165925_() > 0.0000001) {
                // atan2(z, x) gives the motion heading, and subtracting 90 degrees makes motion
                // along +z give 0. The result is made relative to body yaw f_20883_, wrapped, and
                // clamped: a 100-degree offset becomes 60.
                float targetNeckYaw = (float) Math.toDegrees(Math.atan2(delta.f_82481_, delta.f_82479_)) - 90.0F;
                targetNeckYaw = Mth.m_14177_(targetNeckYaw - this.f_20883_);
                targetNeckYaw = Mth.m_14036_(targetNeckYaw, -60.0F, 60.0F);
                // Lerp neck turn
                lookYaw += (targetNeckYaw - lookYaw) * 0.15F;
            }
        }
        
        // Limit turning speed per tick
        float turnDiff = Mth.m_14177_(this.m_146908_() - this.f_19859_);
        // The cap is 3 degrees per tick, and body and head yaw follow the clamped yaw.
        if (turnDiff > 3.0F) {
            this.m_146922_(this.f_19859_ + 3.0F);
            this.f_20883_ = this.m_146908_();
            this.f_20885_ = this.m_146908_();
        } else if (turnDiff < -3.0F) {
            this.m_146922_(this.f_19859_ - 3.0F);
            this.f_20883_ = this.m_146908_();
            this.f_20885_ = this.m_146908_();
        }
        
        // Animations are updated on the client. The base ageable mob ages the baby on the server.
        if (this.m_9236_().f_46443_) {
            setupAnimationStates();
        }
    }

    @Override
    public void setupAnimationStates() {
        // Idle state 0 starts the idle animation if it is stopped, and any other value stops it.
        // update runs every tick either way.
        if (this.getIdleState() == 0) {
            idleAnimationState.startIfStopped(this.f_19797_);
        } else {
            idleAnimationState.stop(this.f_19797_);
        }
        idleAnimationState.update(this.f_19797_);
    }

    // IPrehistoricMob implementation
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
    public boolean canTame(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_21532_() {
        return true;
    }

    @Override
    public float getWalkAnimationSpeed() {
        return 0.8F;
    }

    @Override
    public boolean canPlayIdleAnimation() {
        // In addition to the other checks, m_20069_ must be false, so the idle animation never
        // plays while in water.
        return this.m_6084_() && this.getIdleState() == 0 && !this.isOrderedToSit() && 
               !this.m_20069_() && !this.m_5803_() && !this.isRunning() && 
               this.m_5448_() == null;
    }

    @Override
    public boolean isOrderedToSit() {
        return false;
    }

    @Override
    public void setOrderedToSit(boolean sitting) {
    }


    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty,
            MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Non-egg spawns without a saved "Age" are set to -6000, a baby.
        if (reason != MobSpawnType.SPAWN_EGG && (dataTag == null || !dataTag.m_128441_("Age"))) {
            this.m_146762_(-6000);
        }
        if (dataTag == null || !dataTag.m_128441_("Variant")) {
            // Each index from 0 to values().length - 1 is equally likely and is passed to fromId.
            // A tag carrying Variant skips the pick.
            setVariant(ProapteryxVariant.fromId(this.f_19796_.m_188503_(ProapteryxVariant.values().length)));
        }
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // No offspring is created, whatever the partner.
        return null;
    }

    public float getAgeScale() {
        // Half scale while m_6162_ is true, full scale otherwise.
        return m_6162_() ? 0.5F : 1.0F;
    }

    @Override
    public boolean m_6785_(double distance) {
        return false;
    }

    public ProapteryxVariant getVariant() {
        return ProapteryxVariant.fromId(this.f_19804_.m_135370_(VARIANT));
    }

    public void setVariant(ProapteryxVariant variant) {
        this.f_19804_.m_135381_(VARIANT, variant.getId());
    }

    public ResourceLocation getVariantTexture() {
        // The texture depends on both the variant and m_6162_.
        return getVariant().getTexture(this.m_6162_());
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The running flag is not saved, so it reads false after a load.
        tag.m_128405_("AttackState", getAttackState());
        tag.m_128405_("IdleState", getIdleState());
        tag.m_128405_("Variant", this.f_19804_.m_135370_(VARIANT));
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Keys are applied only when present. Variant bypasses setVariant and goes straight into
        // synced data.
        if (tag.m_128441_("AttackState")) {
            setAttackState(tag.m_128451_("AttackState"));
        }
        if (tag.m_128441_("IdleState")) {
            setIdleState(tag.m_128451_("IdleState"));
        }
        if (tag.m_128441_("Variant")) {
            this.f_19804_.m_135381_(VARIANT, tag.m_128451_("Variant"));
        }
    }
}
