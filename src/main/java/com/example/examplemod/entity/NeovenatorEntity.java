/*
 * Defines a land predator built on AgeableMob whose hostility is switched off for good by feeding
 * it one particular item. Attack state, idle state, running flag, variant id and a calmed flag
 * live in synced entity data. Every attack and targeting goal checks isCalmed before it starts,
 * and the melee goal also checks it before continuing. A successful hit sets a 15-tick attack
 * countdown that the server lowers in m_8119_, while the client only updates the idle and walk
 * animation states from the synced values. Spawning picks a random variant and usually a baby age,
 * and the save and load pair persists every synced field except the running flag.
 */
package com.example.examplemod.entity;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.ai.IPrehistoricMob;
import com.example.examplemod.entity.variant.NeovenatorVariant;

import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class NeovenatorEntity extends AgeableMob implements IPrehistoricMob {

    private static final EntityDataAccessor<Integer> ATTACK_STATE =
            SynchedEntityData.m_135353_(NeovenatorEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> IDLE_STATE =
            SynchedEntityData.m_135353_(NeovenatorEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> RUNNING =
            SynchedEntityData.m_135353_(NeovenatorEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> VARIANT =
            SynchedEntityData.m_135353_(NeovenatorEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> CALMED =
            SynchedEntityData.m_135353_(NeovenatorEntity.class, EntityDataSerializers.f_135035_);

    public final SmoothAnimationState idleAnimationState = new SmoothAnimationState();
    public final SmoothAnimationState walkAnimationState = new SmoothAnimationState(1.0f, 6);
    private float prevYRot;
    public float yawDelta;

    public float lookYaw;

    /**
     * Set to the tick count of the last successful hit in m_7327_; within this class it is only
     * written, never read.
     */
    public int attackTickStart;

    public NeovenatorEntity(EntityType<? extends AgeableMob> entityType, Level level) {
        super(entityType, level);
        // Assigns per-BlockPathTypes values through m_21441_: 0 for WATER, WATER_BORDER and
        // DAMAGE_FIRE, and 16 for DANGER_FIRE.
        this.m_21441_(BlockPathTypes.WATER, 0.0f);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 0.0f);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, 0.0f);
        this.m_21441_(BlockPathTypes.DANGER_FIRE, 16.0f);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the plain Mob builder and sets four attributes, to 60, 0.22, 32 and 9.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 60.0)
                .m_22268_(Attributes.f_22279_, 0.22)
                .m_22268_(Attributes.f_22277_, 32.0)
                .m_22268_(Attributes.f_22281_, 9.0);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACK_STATE, 0);
        this.f_19804_.m_135372_(IDLE_STATE, 0);
        this.f_19804_.m_135372_(RUNNING, false);
        this.f_19804_.m_135372_(VARIANT, 0);
        this.f_19804_.m_135372_(CALMED, false);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Guarding both start and continue means calming halts a chase already under way at the
        // next goal check, not only new ones.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true) {
            @Override
            public boolean m_8036_() {
                return !isCalmed() && super.m_8036_();
            }
            @Override
            public boolean m_8045_() {
                return !isCalmed() && super.m_8045_();
            }
        });
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        // These target goals only guard starting, so a target picked before calming is not cleared
        // by the flag itself; the melee goal above no longer acts on it, though.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this) {
            @Override
            public boolean m_8036_() {
                return !isCalmed() && super.m_8036_();
            }
        });
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true) {
            @Override
            public boolean m_8036_() {
                return !isCalmed() && super.m_8036_();
            }
        });
        // With interval 10 and this predicate, any Mob other than another NeovenatorEntity is a
        // candidate, so this goal never makes two of them prey for each other.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Mob.class, 10, true, false,
                (mob) -> !(mob instanceof NeovenatorEntity)) {
            @Override
            public boolean m_8036_() {
                return !isCalmed() && super.m_8036_();
            }
        });
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Only a hit that super reports as landed starts the countdown; a miss leaves the attack
        // state and attackTickStart as they were.
        boolean result = super.m_7327_(target);
        if (result) {
            // 15 is the countdown length. m_8119_ subtracts 1 per server tick, so the state reads
            // 15, 14, and so on, and is back to 0 fifteen ticks later.
            setAttackState(15);
            attackTickStart = this.f_19797_;
        }
        return result;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Body yaw delta for walk animation
        yawDelta = Mth.m_14177_(this.m_146908_() - prevYRot) * 0.3f + yawDelta * 0.7f;
        prevYRot = this.m_146908_();

        // Neck nudge — only when on land
        if (!this.m_20069_()) {
            Vec3 vel = this.m_20184_();
            // The heading is atan2(z, x) minus 90, made relative to f_20883_, held within 60
            // degrees either side and eased 15% per tick. In water or when standing still, lookYaw
            // keeps its value.
            if (vel.m_165925_() > 1e-7) {
                float targetNeckYaw = (float)Math.toDegrees(Math.atan2(vel.f_82481_, vel.f_82479_)) - 90.0f;
                targetNeckYaw = Mth.m_14177_(targetNeckYaw - this.f_20883_);
                targetNeckYaw = Mth.m_14036_(targetNeckYaw, -60.0f, 60.0f);
                lookYaw += (targetNeckYaw - lookYaw) * 0.15f;
            }
        }

        // On the client only animation state is updated. The attack countdown changes only on the
        // server and reaches the client through synced data; the base ageable mob ages the baby.
        if (this.m_9236_().f_46443_) {
            setupAnimationStates();
        } else {
            // The guard at 0 keeps the countdown from going negative.
            if (getAttackState() > 0) {
                setAttackState(getAttackState() - 1);
            }
        }
    }

    @Override
    public void setupAnimationStates() {
        // Unlike the walk check below, idle depends only on the idle state, so the idle animation
        // keeps running while walking.
        if (getIdleState() == 0) {
            idleAnimationState.startIfStopped(this.f_19797_);
        } else {
            idleAnimationState.stop(this.f_19797_);
        }
        idleAnimationState.update(this.f_19797_);

        // Only horizontal motion counts, so falling or jumping in place does not start the walk
        // state.
        boolean isMoving = this.m_20184_().m_165925_() > 1.0E-6;
        if (isMoving) {
            walkAnimationState.startIfStopped(this.f_19797_);
        } else {
            walkAnimationState.stop(this.f_19797_);
        }
        walkAnimationState.update(this.f_19797_);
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
    public float getWalkAnimationSpeed() {
        return 0.8f;
    }

    @Override
    public boolean canPlayIdleAnimation() {
        return m_6084_() && getIdleState() == 0
                && !isOrderedToSit() && !m_20069_()
                && !m_5803_() && !isRunning()
                && this.m_5448_() == null;
    }

    @Override
    public boolean isOrderedToSit() {
        return false;
    }

    @Override
    public void setOrderedToSit(boolean sitting) {
        // no-op: Neovenator doesn't use sit pose
    }

    // ── Variant ──────────────────────────────────────────────────────────────

    public NeovenatorVariant getVariant() {
        // The raw synced integer goes through NeovenatorVariant.fromId on every call; no variant
        // object is cached.
        return NeovenatorVariant.fromId(this.f_19804_.m_135370_(VARIANT));
    }

    public void setVariant(NeovenatorVariant variant) {
        this.f_19804_.m_135381_(VARIANT, variant.getId());
    }

    public ResourceLocation getVariantTexture() {
        // The texture also depends on m_6162_(), so one variant can give different textures for
        // baby and adult.
        return getVariant().getTexture(m_6162_());
    }

    // ── Spawn ────────────────────────────────────────────────────────────────

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty,
                                         MobSpawnType reason, @Nullable SpawnGroupData spawnData,
                                         @Nullable CompoundTag dataTag) {
        // This is the same rule as the swimmer's: spawns other than from an egg, with no saved
        // Age, start at -6000, set through the base class's own age setter.
        if (reason != MobSpawnType.SPAWN_EGG && (dataTag == null || !dataTag.m_128441_("Age"))) {
            this.m_146762_(-6000);
        }
        if (dataTag == null || !dataTag.m_128441_("Variant")) {
            // Draws an index bounded by values().length from the entity's random source. A tag
            // that already carries Variant keeps the loaded one instead.
            setVariant(NeovenatorVariant.fromId(this.f_19796_.m_188503_(NeovenatorVariant.values().length)));
        }
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }

    public float getAgeScale() {
        // There are only two fixed sizes with no growth in between, unlike the swimmer's gradual
        // getAgeScale.
        return m_6162_() ? 0.5f : 1.0f;
    }

    // ── Calm ─────────────────────────────────────────────────────────────────

    public boolean isCalmed() {
        return this.f_19804_.m_135370_(CALMED);
    }

    public void setCalmed(boolean calmed) {
        this.f_19804_.m_135381_(CALMED, calmed);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // If the mob is already calmed, the item is not consumed here, and the click falls through
        // to super.m_6071_.
        if (stack.m_150930_(Items.f_42437_) && !isCalmed()) {
            // When m_7500_() is true the stack is left untouched; otherwise one item is used up.
            if (!player.m_7500_()) {
                stack.m_41774_(1);
            }
            // Calm is permanent, since nothing ever clears it. It is saved
            // under "Calmed".
            setCalmed(true);
            // Particles and sound are issued only on the server, where the cast to ServerLevel
            // holds: 20 particles, two blocks above the mob.
            if (!this.m_9236_().f_46443_) {
                ((ServerLevel) this.m_9236_()).m_8767_(
                        ParticleTypes.f_123750_, this.m_20185_(), this.m_20186_() + 2.0, this.m_20189_(), 20, 1.0, 1.0, 1.0, 0.2);
                this.m_5496_(SoundEvents.f_12644_, 1.0f, 1.0f);
            }
            // SUCCESS is returned on both sides, so the click counts as handled even though the
            // effects come only from the server.
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    // ── General ──────────────────────────────────────────────────────────────

    @Override
    public boolean m_6785_(double distance) {
        return false;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("AttackState", getAttackState());
        tag.m_128405_("IdleState", getIdleState());
        // The variant is written as its raw id and read back in m_7378_ straight into VARIANT,
        // bypassing fromId and setVariant.
        tag.m_128405_("Variant", this.f_19804_.m_135370_(VARIANT));
        tag.m_128379_("Calmed", isCalmed());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Missing keys keep the values from m_8097_ or from spawning; RUNNING is neither saved nor
        // loaded.
        if (tag.m_128441_("AttackState")) setAttackState(tag.m_128451_("AttackState"));
        if (tag.m_128441_("IdleState")) setIdleState(tag.m_128451_("IdleState"));
        if (tag.m_128441_("Variant")) this.f_19804_.m_135381_(VARIANT, tag.m_128451_("Variant"));
        if (tag.m_128441_("Calmed")) setCalmed(tag.m_128471_("Calmed"));
    }

    @Override
    public float getStepHeight() {
        return 1.1f;
    }

    @Override
    protected SoundEvent m_7515_() {
        return ExampleMod.NEOVENATOR_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ExampleMod.NEOVENATOR_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        // This reuses the hurt sound, so both this hook and m_7975_ play NEOVENATOR_HURT.
        return ExampleMod.NEOVENATOR_HURT.get();
    }

    @Override
    public int m_8100_() {
        return 300;
    }
}
