/*
 * A water-bound ageable mob that walks along the bottom. While it is in water and m_21515_ is
 * true, it moves with its own damped, sinking motion. Out of water, the server drains its air each
 * tick and deals damage once the counter passes -20. Four synced values hold state the client
 * reads: attack state, idle state, a running flag and a variant id. The idle state drives the
 * client-side idle animation, and the variant id is saved with the entity and mapped to a texture.
 * Each tick caps yaw change at 2 degrees. Spawns roll a 10% rare variant, and non-egg spawns start
 * as babies.
 */
package com.example.examplemod.entity;

import com.example.examplemod.entity.ai.IPrehistoricMob;
import com.example.examplemod.entity.variant.PalaeoisipusVariant;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Palaeoisipus - Water-dwelling prehistoric mob
 * Walks along the bottom when in water and runs out of air on land
 */
public class PalaeoisipusEntity extends AgeableMob implements IPrehistoricMob {
    // Entity Data Accessors
    private static final EntityDataAccessor<Integer> ATTACK_STATE = SynchedEntityData.m_135353_(PalaeoisipusEntity.class,
            EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> IDLE_STATE = SynchedEntityData.m_135353_(PalaeoisipusEntity.class,
            EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> RUNNING = SynchedEntityData.m_135353_(PalaeoisipusEntity.class,
            EntityDataSerializers.f_135035_);
    /**
     * Holds the variant id. setVariant writes it, getVariant turns it back into a
     * PalaeoisipusVariant through fromId, and save and load copy the raw integer under "Variant".
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(PalaeoisipusEntity.class,
            EntityDataSerializers.f_135028_);

    // Animation state
    public final SmoothAnimationState idleAnimationState = new SmoothAnimationState();
    
    // Rotation state
    private float prevYRot;
    /**
     * Smoothed per-tick yaw change, public for rendering. Each tick keeps 70% of the old value and
     * adds 30% of the new change, so a steady 2-degree turn per tick converges toward 2.
     */
    public float yawDelta;

    public PalaeoisipusEntity(EntityType<? extends AgeableMob> entityType, Level level) {
        super(entityType, level);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
    }

    /**
     * Base attribute values for this type: 20, 0.15 and 10.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.15)
                .m_22268_(Attributes.f_22277_, 10.0);
    }

    @Override
    protected void m_8097_() {
        // Parent entries are defined first. Each accessor then starts at 0 or false, so a fresh
        // mob has variant id 0 and idle state 0, which lets the idle animation start.
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACK_STATE, 0);
        this.f_19804_.m_135372_(IDLE_STATE, 0);
        this.f_19804_.m_135372_(RUNNING, false);
        this.f_19804_.m_135372_(VARIANT, 0);
    }

    @Override
    protected void m_8099_() {
        // A lower number means higher priority, so strolling (speed modifier 1.0, interval 60)
        // outranks looking at players within 8 blocks and random looking.
        this.f_21345_.m_25352_(0, new RandomStrollGoal(this, 1.0, 60));
        this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        // Ground navigation is used even in water, so routes follow the bottom rather than a
        // swimming path.
        GroundPathNavigation nav = new GroundPathNavigation(this, level);
        nav.m_7008_(false);
        return nav;
    }

    /**
     * The value is above one full block, so single-block ledges can be climbed while walking.
     */
    public float getStepHeight() {
        return 1.1F;
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // In water, input is applied at the m_6113_ rate and the entity moves by its velocity.
        // Velocity is then scaled by 0.8, so a speed of 0.1 drops to 0.08 after one tick. Any
        // other case falls back to the parent travel.
        if (this.m_21515_() && this.m_20069_()) {
            this.m_19920_(this.m_6113_(), travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.8));
            // Unless m_20096_ reports it grounded, -0.05 is added to vertical velocity each tick,
            // so the mob sinks instead of floating.
            if (!this.m_20096_()) {
                this.m_20256_(this.m_20184_().m_82520_(0.0, -0.05, 0.0));
            }
        } else {
            super.m_7023_(travelVector);
        }
    }

    @Override
    public void m_8119_() {
        // Air is read before the base tick, which gives air back to an entity out of water.
        int air = this.m_20146_();
        super.m_8119_();
        
        // Update rotation for animations
        yawDelta = (this.m_146908_() - prevYRot) * 0.3F + yawDelta * 0.7F;
        prevYRot = this.m_146908_();
        
        // Limit turning speed per tick
        float turnDiff = Mth.m_14177_(this.m_146908_() - this.f_19859_);
        // Yaw change since the last tick (f_19859_) is wrapped to -180..180 and capped at 2
        // degrees. Body and head yaw are set to match so the model turns as one. A 10-degree turn
        // in one tick becomes 2.
        if (turnDiff > 2.0F) {
            this.m_146922_(this.f_19859_ + 2.0F);
            this.f_20883_ = this.m_146908_();
            this.f_20885_ = this.m_146908_();
        } else if (turnDiff < -2.0F) {
            this.m_146922_(this.f_19859_ - 2.0F);
            this.f_20883_ = this.m_146908_();
            this.f_20885_ = this.m_146908_();
        }
        
        // Animation state is only advanced on the client. Air and damage run only on the server;
        // the base ageable mob ages the baby there.
        if (this.m_9236_().f_46443_) {
            setupAnimationStates();
        } else {
            // Air handling
            if (!this.m_20071_()) {
                if (air > -20) {
                    this.m_20301_(air - 1);
                } else {
                    this.m_20301_(0);
                    this.m_6469_(this.m_269291_().m_269483_(), 2.0F);
                }
            } else {
                // Air is refilled at once to the value of m_6062_.
                this.m_20301_(this.m_6062_());
            }
        }
    }

    @Override
    public boolean m_6040_() {
        return true;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21644_;
    }

    @Override
    public void setupAnimationStates() {
        // Idle state 0 starts the idle animation if it is stopped, and any other value stops it.
        // update runs every tick with the tick count, whichever branch was taken.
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

    /**
     * Exposes the same counter that drives the animation state.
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
        return 0.5F;
    }

    @Override
    public boolean canPlayIdleAnimation() {
        // All conditions must hold: m_6084_ true, idle state 0, not ordered to sit, m_5803_ false,
        // not running, and no m_5448_ target. Being in water does not block the idle animation
        // here.
        return this.m_6084_() && this.getIdleState() == 0 && !this.isOrderedToSit() && 
               !this.m_5803_() && !this.isRunning() && 
               this.m_5448_() == null;
    }

    @Override
    public boolean isOrderedToSit() {
        return false;
    }

    /**
     * Sitting is not supported, so calls are ignored and isOrderedToSit stays false.
     */
    @Override
    public void setOrderedToSit(boolean sitting) {
    }


    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty,
            MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Non-egg spawns whose tag has no "Age" are set to -6000, a baby. Egg spawns and tags that
        // carry an age are left as they are.
        if (reason != MobSpawnType.SPAWN_EGG && (dataTag == null || !dataTag.m_128441_("Age"))) {
            this.m_146762_(-6000);
        }
        if (dataTag == null || !dataTag.m_128441_("Variant")) {
            // m_188503_(100) yields 0..99, so values 0..9 (10 in 100) choose SPECTRE and the rest
            // choose DEFAULT. A tag that carries Variant skips this roll, so loaded data wins.
            setVariant(this.f_19796_.m_188503_(100) < 10 ? PalaeoisipusVariant.SPECTRE : PalaeoisipusVariant.DEFAULT);
        }
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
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

    // Sounds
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

    public PalaeoisipusVariant getVariant() {
        // The stored integer goes through fromId, so how an unlisted id is handled depends on
        // fromId.
        return PalaeoisipusVariant.fromId(this.f_19804_.m_135370_(VARIANT));
    }

    public void setVariant(PalaeoisipusVariant variant) {
        this.f_19804_.m_135381_(VARIANT, variant.getId());
    }

    public ResourceLocation getVariantTexture() {
        // The texture depends on both the variant and m_6162_, so babies can use separate art.
        return getVariant().getTexture(this.m_6162_());
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The running flag is not written, so it reads false again after a load.
        tag.m_128405_("AttackState", getAttackState());
        tag.m_128405_("IdleState", getIdleState());
        tag.m_128405_("Variant", this.f_19804_.m_135370_(VARIANT));
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Each key is applied only when present, so a missing key keeps the value from m_8097_.
        // Variant is written straight into synced data without passing through setVariant.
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
