/*
 * Defines a land mob that gets its aging from AgeableMob, wanders while preferring dry ground,
 * panics when hurt, and blends idle and walk animations. Three synced values (attack state, idle
 * state and running) are registered in m_8097_ and exposed through the IPrehistoricMob methods;
 * attack state and idle state are saved alongside the superclass data. Each m_8119_ call smooths
 * yawDelta, eases lookYaw toward the horizontal heading while out of water and, on the client
 * only, advances the two SmoothAnimationState fields. m_6518_ turns non-egg spawns into juveniles
 * through m_146762_(-6000), and getAgeScale turns m_6162_ into a render scale of 0.5 or 1.0.
 */
package com.example.examplemod.entity;

import com.example.examplemod.entity.ai.IPrehistoricMob;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class SuzhousaurusEntity extends AgeableMob implements IPrehistoricMob {

    private static final EntityDataAccessor<Integer> ATTACK_STATE = SynchedEntityData
            .m_135353_(SuzhousaurusEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> IDLE_STATE = SynchedEntityData
            .m_135353_(SuzhousaurusEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> RUNNING = SynchedEntityData
            .m_135353_(SuzhousaurusEntity.class, EntityDataSerializers.f_135035_);

    /**
     * The no-argument constructor gives a 5-tick fade; the walk state uses 6.
     */
    public final SmoothAnimationState idleAnimationState = new SmoothAnimationState();

    public final SmoothAnimationState walkAnimationState = new SmoothAnimationState(1.0f, 6);

    // 动画效果支持变量
    private float prevYRot;
    public float yawDelta;
    public float lookYaw;

    public SuzhousaurusEntity(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
        // 水域寻路不额外增加代价
        this.m_21441_(BlockPathTypes.WATER, 0.0f);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 0.0f);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40.0D) // 生命值
                .m_22268_(Attributes.f_22279_, 0.2D) // 陆上移动很慢
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACK_STATE, 0);
        this.f_19804_.m_135372_(IDLE_STATE, 0);
        this.f_19804_.m_135372_(RUNNING, false);
    }

    @Override
    protected void m_8099_() {
        // FloatGoal at priority 0 runs ahead of every other goal; PanicGoal moves at 1.8 times
        // speed.
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.8D));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // 转身角度计算（只关注转身延迟与临时摆动，局限幅度以防模型变形）
        this.yawDelta = Mth.m_14177_(this.m_146908_() - this.prevYRot) * 0.3F + this.yawDelta * 0.7F;
        // Stored only after the delta, so the next call measures only its own turn: a 10° turn
        // from rest gives yawDelta 3.0, then 2.1.
        this.prevYRot = this.m_146908_();

        // Unlike the fish, the neck yaw only follows velocity out of water; in water lookYaw keeps
        // its last value.
        if (!this.m_20069_()) {
            Vec3 vel = this.m_20184_();
            if (vel.m_165925_() > 1.0E-7) {
                // Same heading formula as the fish: motion along +Z gives 0 before the value is
                // made relative to f_20883_ and clamped to ±60.
                float targetNeckYaw = (float) Math.toDegrees(Math.atan2(vel.f_82481_, vel.f_82479_)) - 90.0F;
                targetNeckYaw = Mth.m_14177_(targetNeckYaw - this.f_20883_);
                targetNeckYaw = Mth.m_14036_(targetNeckYaw, -60.0F, 60.0F);
                this.lookYaw += (targetNeckYaw - this.lookYaw) * 0.15F;
            }
        }

        // Animation states are only advanced on the client; growth is left to the base ageable
        // mob, which counts the age up on the server.
        if (this.m_9236_().f_46443_) {
            // Because this runs only on the client, the server's animation states are never
            // started, and getWeight there always returns 0.
            this.setupAnimationStates();
        }
    }

    @Override
    public void setupAnimationStates() {
        // Idle 动画播放控制
        if (getIdleState() == 0) {
            // Idle follows only the idle state, not movement, so idle and walk can play blended at
            // the same time.
            idleAnimationState.startIfStopped(this.f_19797_);
        } else {
            idleAnimationState.stop(this.f_19797_);
        }
        idleAnimationState.update(this.f_19797_);

        // Only horizontal speed counts, so purely vertical motion does not start the walk
        // animation.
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
        return 1.0F;
    }

    @Override
    public boolean canPlayIdleAnimation() {
        // Also rules out being in water (m_20069_), which the fish version does not check.
        return this.m_6084_() && getIdleState() == 0 && !isOrderedToSit()
                && !this.m_20069_() && !this.m_5803_() && !isRunning() && this.m_5448_() == null;
    }

    @Override
    public boolean isOrderedToSit() {
        return false;
    }

    @Override
    public void setOrderedToSit(boolean sitting) {
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
            @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // A spawn egg or a tag with Age skips the juvenile setup; otherwise -6000 is applied
        // before super.m_6518_ runs.
        if (reason != MobSpawnType.SPAWN_EGG && (dataTag == null || !dataTag.m_128441_("Age"))) {
            this.m_146762_(-6000); // 非刷怪蛋生成时为幼体
        }
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // Returning null means breeding produces no offspring.
        return null;
    }

    public float getAgeScale() {
        // The scale has two steps: any juvenile renders at 0.5 and jumps to 1.0 when m_6162_ turns
        // false, unlike the fish's gradual ramp.
        return this.m_6162_() ? 0.5F : 1.0F;
    }

    @Override
    public boolean m_6785_(double distance) {
        return false;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only the two states are written here; RUNNING is not saved, and age is left to the
        // superclass.
        tag.m_128405_("AttackState", getAttackState());
        tag.m_128405_("IdleState", getIdleState());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A missing key keeps the m_8097_ default of 0.
        if (tag.m_128441_("AttackState")) {
            setAttackState(tag.m_128451_("AttackState"));
        }
        if (tag.m_128441_("IdleState")) {
            setIdleState(tag.m_128451_("IdleState"));
        }
    }
}
