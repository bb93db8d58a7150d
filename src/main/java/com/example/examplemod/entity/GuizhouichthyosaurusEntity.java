/*
 * A tameable mob built on AbstractHorse that paths only through water, attacks Squid and two other
 * entity types in melee, and once tamed carries a Player who can steer it and launch dashes. Each
 * tick m_7023_ picks a movement branch from the riding and m_20069_ states. m_274498_ and
 * m_245980_ handle rider steering and dashes, and m_8119_ drives animation, passenger effects, the
 * dash cooldown and head and pitch smoothing. Six synced values hold attack, idle, running, age,
 * tame-attempt and sit state, with defaults set in m_8097_; all but running are copied to and from
 * the save tag.
 */
package com.example.examplemod.entity;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.ai.IPrehistoricMob;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class GuizhouichthyosaurusEntity extends AbstractHorse implements IPrehistoricMob {
    /**
     * Every accessor declared in this class must also get its default in m_8097_, which currently
     * does so for all six.
     */
    private static final EntityDataAccessor<Integer> ATTACK_STATE = SynchedEntityData.m_135353_(GuizhouichthyosaurusEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> IDLE_STATE = SynchedEntityData.m_135353_(GuizhouichthyosaurusEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> RUNNING = SynchedEntityData.m_135353_(GuizhouichthyosaurusEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Negative values mark a young animal; m_8107_ raises it by one per call on the server until
     * it reaches zero, and m_6162_, getAgeScale and the "Age" save tag all use it.
     */
    private static final EntityDataAccessor<Integer> AGE_DATA = SynchedEntityData.m_135353_(GuizhouichthyosaurusEntity.class, EntityDataSerializers.f_135028_); // 独立 age 数据

    /**
     * Started, stopped and updated only by setupAnimationStates, which m_8119_ runs on every tick
     * with f_19797_ as the time.
     */
    public final SmoothAnimationState idleAnimationState = new SmoothAnimationState(1.0f,10);
    public final SmoothAnimationState fastSwimAnimationState = new SmoothAnimationState(1.0f,12);
    /**
     * Yaw from the previous m_8119_, kept only to measure the per-tick turn fed into yawDelta.
     */
    private float prevYRot;
    public float yawDelta;
    /**
     * Head yaw relative to f_20883_, eased 15% per tick toward the motion heading and held within
     * -60 to 60 degrees; it changes only in m_8119_'s m_20069_ and unridden branch.
     */
    public float lookYaw;
    /**
     * Body pitch in degrees, eased 10% per tick toward the climb or dive angle and clamped to
     * -40..40; with little motion it decays instead.
     */
    public float bodyPitch;

    public GuizhouichthyosaurusEntity(EntityType<? extends AbstractHorse> entityType, Level level) {
        super(entityType, level);
        // The replaced move control caps every rotation step at 3 degrees, so AI turns are as slow
        // as the rider turn cap in m_274498_.
        this.f_21342_ = new MoveControl(this) {
            @Override
            protected float m_24991_(float current, float target, float maxTurn) {
                return super.m_24991_(current, target, Math.min(maxTurn, 3));
            }
        };
        // A malus of 0 for BlockPathTypes.WATER keeps path finding from penalising water blocks.
        this.m_21441_(BlockPathTypes.WATER, 0f);
        this.f_21344_ = m_6037_(level);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        return new WaterBoundPathNavigation(this, level);
    }   //让实体能像鱼一样在水里游泳

    /**
     * Starts from AbstractHorse's base set and overrides three values: 20 for f_22276_, 0.12 for
     * f_22279_ and 6 for f_22281_. The 0.12 feeds both m_245547_ and the dash strength in
     * m_245980_.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return AbstractHorse.m_30627_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.12D)
                .m_22268_(Attributes.f_22281_, 6.0D);
    }

    @Override
    public boolean m_6040_() {
        return true;
    }

    @Override
    protected int m_7305_(int count) {
        // The count argument is ignored; the result is always m_6062_.
        return this.m_6062_();
    }

    // ==== 水中移动 ====
    @Override
    public void m_7023_(Vec3 travelVector) {
        // Grounded outside m_20069_, motion is set to Vec3.f_82478_, speed to 0, and the parent
        // travel is skipped.
        if (!this.m_20069_() && this.m_20096_()) {
            this.m_20256_(Vec3.f_82478_);
            this.m_7910_(0);
            return;
        }
        // Player-controlled branch: pushes by m_245547_ instead of m_6113_, moves, then keeps 90%
        // of the motion. With a steady push p each tick, the stored motion approaches 9p, since v
        // = 0.9(v + p).
        if (this.m_20160_() && this.m_146895_() instanceof Player player && this.m_20069_()) {
            this.m_19920_(this.m_245547_(player), travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9D));
            this.m_267651_(false);
            return;
        }

        // AI-driven branch with the same push, move and 90% drag sequence, but with m_6113_ as the
        // push speed.
        if (m_21515_() && m_20069_()) {
            m_19920_(m_6113_(), travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9D));
            return;
        }

        // Also reached when m_21515_ is false, giving the same push, move and drag result as the
        // branch above.
        if (this.m_20069_()) {
            this.m_19920_(this.m_6113_(), travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9D));
            return;
        }

        // Only reached outside m_20069_ and off m_20096_, so the parent travel runs only in that
        // state.
        super.m_7023_(travelVector);
    }
    // ==== 坐骑速度 ====
    protected float m_245547_(Player player) {
        // The f_22279_ attribute times 1.3; with the default 0.12 that gives 0.156.
        return (float) (this.m_21133_(Attributes.f_22279_) * 1.3);
    }

    // ==== 坐骑控制 ====
    @Override
    protected void m_274498_(Player rider, Vec3 input) {
        float yaw = this.m_146908_();
        super.m_274498_(rider, input);
        if (this.m_20069_()) {
            // Yaw moves from its yaw before the parent turned it toward the rider's yaw, by at
            // most 3 degrees per tick, which matches the AI turn cap.
            this.m_146922_(Mth.m_14148_(yaw, rider.m_146908_(), 3.0f));
            // f_19859_, f_20885_ and f_20883_ are all set to the same capped yaw, so none of them
            // keeps the value the parent call set.
            this.f_19859_ = this.m_146908_();
            // Pitch follows half the rider's m_146909_, e.g. a rider value of 30 gives 15.
            this.m_146926_(rider.m_146909_() * 0.5f);
            this.f_20885_ = this.f_20883_ = this.m_146908_();

            // Only nonzero matters here: any input sets the speed from m_245547_, and with none,
            // m_7910_ stays as the parent left it.
            float forward = rider.f_20902_;
            float strafe = rider.f_20900_;

            if (forward != 0 || strafe != 0) {
                this.m_7910_(m_245547_(rider));
            }
            // A pending f_30522_ above 0 is spent at once through m_245980_ and then reset, so
            // each charge fires one dash; outside m_20069_ this branch never runs.
            if (this.f_30522_ > 0) {
                this.m_245980_(this.f_30522_, input);
                this.f_30522_ = 0;
            }
        }
    }

    /** Ridden bare: it counts as saddled, so its rider steers it and charges its dash. */
    @Override
    public boolean m_6254_() {
        return true;
    }

    public boolean m_7132_() {
        // True only when m_20069_ and m_20160_ both hold.
        return this.m_20069_() && this.m_20160_();
    }

    /**
     * The argument is ignored; every call plays SoundEvents.f_11805_ at volume and pitch 1.
     */
    public void m_7199_(int unused) {
        m_5496_(SoundEvents.f_11805_, 1.0F, 1.0F);
    }

    // ==== 冲刺能力 ====
    private int dashCooldown = 0;

    /**
     * Left empty, so the parent's handling for this call does not run.
     */
    @Override
    public void m_8012_() {
    }

    @Override
    public int m_245614_() {
        // m_245980_ sets this to 80 and m_8119_ lowers it by one per tick, so it reads 0 again
        // after 80 ticks, four seconds at 20 ticks per second.
        return dashCooldown;
    }
    //前进式跳跃
    protected void m_245980_(float scale, Vec3 travelVector) {
        // Does nothing unless m_6688_ is a Player. The impulse is the player's m_20154_ vector
        // times 1.3 times scale times f_22279_; with scale 1 and speed 0.12 the vector is scaled
        // by 0.156 and added to the current motion.
        if (this.m_6688_() instanceof Player player) {
            Vec3 look = player.m_20154_();
            double s = this.m_21133_(Attributes.f_22279_);
            this.m_20256_(this.m_20184_().m_82549_(look.m_82490_(1.3f * scale * s)));
            this.dashCooldown = 80;
            this.f_19812_ = true;
        }
    }

    // ==========================================================
    // ==== 马属性与驯服系统 ====
    // ==========================================================
    private static final EntityDataAccessor<Integer> TAME_ATTEMPTS = SynchedEntityData.m_135353_(GuizhouichthyosaurusEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Number of feeds needed before an untamed one is tamed; m_6071_ compares the running count
     * against it.
     */
    public static final int MAX_TAME_ATTEMPTS = 5;

    public boolean m_6898_(ItemStack stack) {
        // Only Items.f_151056_ counts, and m_6071_ uses it both to heal and to tame.
        return stack.m_150930_(Items.f_151056_);
    }

    public int getTameAttempts() {
        return this.f_19804_.m_135370_(TAME_ATTEMPTS);
    }

    public void setTameAttempts(int attempts) {
        this.f_19804_.m_135381_(TAME_ATTEMPTS, attempts);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Branches are tried in order: sit toggle, healing feed and mounting for a tamed one, then
        // taming feed, then the parent. Sit toggling and mounting act only where f_46443_ is
        // false, while both feed branches shrink the stack on either side.
        ItemStack stack = player.m_21120_(hand);
        // 已经驯服
        if (this.m_30614_()) {
            // 坐下/站起
            if (player.m_6144_() && !m_6898_(stack) && !m_20160_()) {
                // Needs m_6144_, a non-food stack and no passenger; the toggle, message and sound
                // happen only when f_46443_ is false, with pitch 0.6 for sit and 1.4 for stand.
                if (!this.m_9236_().f_46443_) {
                    boolean sit = !isOrderedToSit();
                    setOrderedToSit(sit);
                    player.m_5661_(Component.m_237115_(sit ? "action.weirdandwonderful.sit" : "action.weirdandwonderful.stand"), true);
                    m_5496_(SoundEvents.f_144065_, 1.0F, sit ? 0.6F : 1.4F);
                }
                return InteractionResult.SUCCESS;
            }

            // 喂食
            if (m_6898_(stack) && m_21223_() < m_21233_()) {
                // Heals 4 only below full health. At full health a food item skips every later
                // branch, since taming needs m_30614_ false, and reaches the parent.
                if (!player.m_7500_()) stack.m_41774_(1);
                m_5634_(4.0F);
                m_5496_(SoundEvents.f_12321_, 1.0F, 1.0F);
                return InteractionResult.SUCCESS;
            }

            // 上坐骑
            if (!m_6898_(stack) && !stack.m_150930_(Items.f_42655_) && !m_6162_() && !m_20160_()) {
                // Any stack that is neither food nor Items.f_42655_ mounts the player if m_6162_
                // is false and nobody rides yet; Items.f_42655_ goes on to the parent.
                if (!this.m_9236_().f_46443_) player.m_20329_(this);
                return InteractionResult.SUCCESS;
            }
        }
        // 未驯服，喂食尝试驯服
        if (m_6898_(stack) && !m_30614_()) {
            // The count is raised on both sides, because setTameAttempts runs before the f_46443_
            // check. Feeds one to four only show the small burst, and the fifth tames it to this
            // player's m_20148_.
            if (!player.m_7500_()) stack.m_41774_(1);
            int attempts = getTameAttempts() + 1;
            setTameAttempts(attempts);
            if (!this.m_9236_().f_46443_) {
                // Using >= also tames when a loaded untamed count is already at or past 5.
                if (attempts >= MAX_TAME_ATTEMPTS) {
                    m_30651_(true);
                    m_30586_(player.m_20148_());
                    ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123750_,
                            this.m_20185_(), this.m_20186_() + 1.0D, this.m_20189_(), 7, 0.5, 0.5, 0.5, 0.1);
                    m_5496_(SoundEvents.f_11806_, 1.0F, 1.0F);
                } else {
                    ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123762_,
                            this.m_20185_(), this.m_20186_() + 1.0D, this.m_20189_(), 3, 0.3, 0.3, 0.3, 0.05);
                    m_5496_(SoundEvents.f_11803_, 0.8F, 1.0F);
                }
            }
            return InteractionResult.SUCCESS;
        }
        // Anything unhandled above goes to AbstractHorse's handling, including an untamed one
        // offered anything but food.
        return super.m_6071_(player, hand);
    }

    // ==========================================================
    // ==== 防卡地面、幼崽成长 ====
    // ==========================================================
    @Override
    public void m_8107_() {
        super.m_8107_();
        // Grounded outside m_20069_, motion is set to Vec3.f_82478_, and every 20th f_19797_ it
        // takes 1 damage from m_269483_, i.e. 1 per second.
        if (!this.m_20069_() && this.m_20096_()) {
            this.m_20256_(Vec3.f_82478_);
            if (this.f_19797_ % 20 == 0) {
                this.m_6469_(this.m_269291_().m_269483_(), 1.0f);
            }
        }
        // Age moves toward zero by one per call on the server only, so a spawn value of -6000
        // reaches 0 after 6000 calls; the synced value carries it to clients.
        if (!this.m_9236_().f_46443_) {
            int age = getAgeData();
            if (age < 0) setAgeData(age + 1);
        }
    }

    // ==========================================================
    // ==== AI、同步数据、动画、音效 ====
    // ==========================================================

    @Override
    public void m_8119_() {
        // Animation states update on both sides; passenger effects run only on the server.
        super.m_8119_();
        this.setupAnimationStates();
        if (!this.m_9236_().f_46443_) {
            applyPassengerEffects();
        }
        // Tick dash cooldown
        if (dashCooldown > 0) {
            dashCooldown--;
            // The sound plays once, on the tick the cooldown reaches zero.
            if (dashCooldown == 0) m_5496_(SoundEvents.f_11806_, 1.0F, 1.0F);
        }
        // 平滑转身平滑
        this.yawDelta = Mth.m_14177_(this.m_146908_() - prevYRot) * 0.3F + yawDelta * 0.7F;
        this.prevYRot = this.m_146908_();

        // lookYaw / bodyPitch 转向转俯仰
        if (this.m_20069_() && !this.m_20160_()) {
            Vec3 delta = this.m_20184_();
            double hSpeed = delta.m_165924_();
            double vSpeed = delta.f_82480_;

            if (hSpeed > 1.0E-7) {
                // atan2(z, x) minus 90 turns the motion into a yaw, e.g. motion along +z gives 90
                // - 90 = 0. It is then made relative to f_20883_ before clamping.
                float targetNeckYaw = (float)Math.toDegrees(Math.atan2(delta.f_82481_, delta.f_82479_)) - 90.0F;
                targetNeckYaw = Mth.m_14177_(targetNeckYaw - this.f_20883_);
                targetNeckYaw = Mth.m_14036_(targetNeckYaw, -60.0F, 60.0F);
                lookYaw += (targetNeckYaw - lookYaw) * 0.15F;
            }

            // Pitch tracks only clear climbs or dives: vertical speed above 0.02 and horizontal
            // above 0.01. For v = -0.1 and h = 0.1 the target is +45, clamped to 40.
            if (Math.abs(vSpeed) > 0.02 && hSpeed > 0.01) {
                float targetPitch = (float)-Math.toDegrees(Math.atan2(vSpeed, hSpeed));
                targetPitch = Mth.m_14036_(targetPitch, -40.0F, 40.0F);
                bodyPitch += (targetPitch - bodyPitch) * 0.1F;
            } else {
                // Otherwise pitch decays toward 0 by 15% per tick, e.g. 40 becomes 34, then 28.9.
                bodyPitch *= 0.85F;
            }
        }
    }

    private void applyPassengerEffects() { // 给乘客持续刷新药水效果
        if (this.m_146895_() instanceof Player player) {
            // Renews when the game time is a multiple of 40 or the effect is missing, so the
            // 100-tick effect is renewed before it runs out, since 40 < 100.
            if (this.m_9236_().m_46467_() % 40L == 0L || !player.m_21023_(MobEffects.f_19608_)) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 100, 0, false, false, true));
            }
        }
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (!this.m_9236_().f_46443_) {
            // On the server m_20153_ runs on every tick in which it is grounded outside m_20069_,
            // or carries a passenger while m_6162_ holds.
            if ((!this.m_20069_() && this.m_20096_()) || (this.m_20160_() && this.m_6162_())) {
                this.m_20153_();
            }
        }
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData groupData, @Nullable CompoundTag dataTag) {
        // Unless spawned by SPAWN_EGG or given a tag with "Age", it starts at -6000, so such
        // spawns begin young with getAgeScale 0.5; spawn eggs keep the default 0.
        if (reason != MobSpawnType.SPAWN_EGG && (dataTag == null || !dataTag.m_128441_("Age"))) {
            setAgeData(-6000);
        }
        this.m_146926_(0);
        return super.m_6518_(level, difficulty, reason, groupData, dataTag);
    }

    public boolean m_6162_() {
        return getAgeData() < 0;
    }

    public int getAgeData() {
        return this.f_19804_.m_135370_(AGE_DATA);
    }

    public void setAgeData(int ageData) {
        this.f_19804_.m_135381_(AGE_DATA, ageData);
    }

    public float getAgeScale() {
        // Grows linearly from 0.5 at age -6000 to 1.0 at 0, e.g. -3000 gives 0.5 + 0.5 * 0.5 =
        // 0.75; ages below -6000 give less than 0.5.
        int age = getAgeData();
        if (age >= 0) return 1.0F;
        return 0.5F + ((6000.0F + (float)age) / 6000.0F) * 0.5F;
    }

    @Override
    protected void m_8099_() {
        // Lower priority numbers take precedence when goals share flags. Targets are tried as
        // Squid first, then MicrocleidusEntity, then RhinopteraspisEntity.
        this.f_21345_.m_25352_(0, new TryFindWaterGoal(this));
        this.f_21345_.m_25352_(1, new SmartSwimGoal(this, 1.0, 15, 20, 16));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 0.8, true));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Squid.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, MicrocleidusEntity.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, RhinopteraspisEntity.class, true));
    }

    @Override
    protected void m_8097_() {
        // Gives defaults to all six accessors. Age 0 means an adult unless m_6518_ or a loaded tag
        // changes it.
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACK_STATE, 0);
        this.f_19804_.m_135372_(IDLE_STATE, 0);
        this.f_19804_.m_135372_(RUNNING, false);
        this.f_19804_.m_135372_(AGE_DATA, 0);
        this.f_19804_.m_135372_(TAME_ATTEMPTS, 0);
        this.f_19804_.m_135372_(ORDERED_TO_SIT, false);
    }

    /**
     * Each accessor reads or writes the synced value, so server-side changes reach clients.
     */
    @Override
    public int getAttackState() { return this.f_19804_.m_135370_(ATTACK_STATE); }
    @Override
    public void setAttackState(int attackState) { this.f_19804_.m_135381_(ATTACK_STATE, attackState); }
    @Override
    public int getIdleState() { return this.f_19804_.m_135370_(IDLE_STATE); }
    @Override
    public void setIdleState(int idleState) { this.f_19804_.m_135381_(IDLE_STATE, idleState); }
    @Override
    public boolean isRunning() { return this.f_19804_.m_135370_(RUNNING); }
    @Override
    public void setRunning(boolean running) { this.f_19804_.m_135381_(RUNNING, running); }
    /**
     * These expose f_19797_ and m_30614_ through IPrehistoricMob.
     */
    @Override
    public int tickCount() { return this.f_19797_; }
    @Override
    public boolean isTame() { return this.m_30614_(); }
    @Override
    public boolean canTame(ItemStack stack) { return this.m_6898_(stack); }
    @Override
    public boolean m_21532_() { return true; }

    @Override
    public void setupAnimationStates() {
        // Grounded outside m_20069_, both states are stopped and updated at f_19797_, and neither
        // starts.
        if (!this.m_20069_() && this.m_20096_()) {
            this.idleAnimationState.stop(this.f_19797_);
            this.fastSwimAnimationState.stop(this.f_19797_);
            this.idleAnimationState.update(this.f_19797_);
            this.fastSwimAnimationState.update(this.f_19797_);
            return;
        }

        // Moving means squared horizontal speed or absolute vertical speed above 1.0E-6. Vertical
        // 0.002 alone counts, but horizontal 0.0005 alone gives 0.00000025 and does not.
        boolean isMoving = this.m_20184_().m_165925_() > 1.0E-6 || Math.abs(this.m_20184_().f_82480_) > 1.0E-6;

        // While IdleAnimationGoal holds a nonzero idle state, this animation is stopped; fast swim
        // depends on motion alone.
        if (this.getIdleState() == 0 && !isMoving) {
            this.idleAnimationState.startIfStopped(this.f_19797_);
        } else {
            this.idleAnimationState.stop(this.f_19797_);
        }
        this.idleAnimationState.update(this.f_19797_);

        if (isMoving) {
            this.fastSwimAnimationState.startIfStopped(this.f_19797_);
        } else {
            this.fastSwimAnimationState.stop(this.f_19797_);
        }
        this.fastSwimAnimationState.update(this.f_19797_);
    }

    @Override
    public float getWalkAnimationSpeed() { return 1.0F; }

    @Override
    public boolean canPlayIdleAnimation() {
        // All six conditions must hold, including no m_5448_ target; since getIdleState must be 0,
        // it reads false while an idle goal runs.
        return this.m_6084_() && getIdleState() == 0 && !isOrderedToSit() && !this.m_5803_() && !isRunning() && this.m_5448_() == null;
    }

    // ==== 吃、坐 ====
    private static final EntityDataAccessor<Boolean> ORDERED_TO_SIT = SynchedEntityData.m_135353_(GuizhouichthyosaurusEntity.class, EntityDataSerializers.f_135035_);
    @Override
    public boolean isOrderedToSit() { return this.f_19804_.m_135370_(ORDERED_TO_SIT); }
    @Override
    public void setOrderedToSit(boolean sitting) { this.f_19804_.m_135381_(ORDERED_TO_SIT, sitting); }

    // ==== 音效、生物行为 ====
    @Override
    protected SoundEvent m_7515_() { return ExampleMod.GUIZHOU_AMBIENT.get(); }
    @Override
    protected SoundEvent m_7975_(DamageSource source) { return ExampleMod.GUIZHOU_HURT.get(); }
    @Override
    protected SoundEvent m_5592_() { return ExampleMod.GUIZHOU_DEATH.get(); }
    @Override
    public int m_8100_() { return 180; }
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) { return false; }

    // ==== 数据存档 ====
    @Override
    public void m_7380_(CompoundTag compound) {
        // Saves five values under the keys m_7378_ reads back; RUNNING is not saved, so it starts
        // at false after loading.
        super.m_7380_(compound);
        compound.m_128405_("AttackState", this.getAttackState());
        compound.m_128405_("IdleState", this.getIdleState());
        compound.m_128405_("Age", this.getAgeData());
        compound.m_128405_("TameAttempts", this.getTameAttempts());
        compound.m_128379_("OrderedToSit", this.isOrderedToSit());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Each key is applied only if present, so a tag that lacks one keeps that value's default
        // from m_8097_.
        if (compound.m_128441_("AttackState")) this.setAttackState(compound.m_128451_("AttackState"));
        if (compound.m_128441_("IdleState")) this.setIdleState(compound.m_128451_("IdleState"));
        if (compound.m_128441_("Age")) this.setAgeData(compound.m_128451_("Age"));
        if (compound.m_128441_("TameAttempts")) this.setTameAttempts(compound.m_128451_("TameAttempts"));
        if (compound.m_128441_("OrderedToSit")) this.setOrderedToSit(compound.m_128471_("OrderedToSit"));
    }

    // ==========================================================
    // ==== 禁止繁殖 ====
    // ==========================================================


    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        // Returns null for every partner, and m_7848_ refuses every mate.
        return null;
    }

    @Override
    public boolean m_7848_(Animal partner) {
        return false;
    }
}
