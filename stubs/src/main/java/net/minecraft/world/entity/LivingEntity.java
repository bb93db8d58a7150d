// Stand-in for Minecraft's LivingEntity: health, attributes, effects, hands, and movement input.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health;
    private float speed;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    protected boolean f_20899_;
    public float f_20883_;
    public float f_20885_;
    public float f_20900_;
    public float f_20901_;
    public float f_20902_;
    /** walkAnimation */
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    private Vec3 tickStart = Vec3.f_82478_;

    @SuppressWarnings("unchecked")
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        supplier.values().forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v)));
        this.health = m_21233_();
    }

    @Override
    protected void m_8097_() {
    }

    /** createLivingAttributes */
    public static AttributeSupplier.Builder m_21183_() {
        // Only three attributes, where Minecraft also adds armour and knockback resistance.
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    /** getAttribute */
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) {
        AttributeInstance instance = attributes.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return instance.m_22135_();
    }

    /** getHealth */
    public float m_21223_() { return health; }

    /** setHealth */
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    /** getMaxHealth */
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    /** heal */
    public void m_5634_(float amount) {
        if (health > 0) m_21153_(health + amount);
    }

    /** isDeadOrDying */
    public boolean m_21224_() { return health <= 0; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    /** hurt: takes the amount from the health; the source's living entity is remembered; death removes. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || m_21224_() || m_213877_()) return false;
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
        }
        // The full amount comes off, with no armour, Forge hurt events or invulnerability frames
        // as in Minecraft, so a hit on every tick counts.
        m_21153_(health - amount);
        SoundEvent sound = health > 0 ? m_7975_(source) : m_5592_();
        if (sound != null) m_5496_(sound, 1.0F, 1.0F);
        // Removed at once, where Minecraft calls die and removes the body after its death
        // animation.
        if (health <= 0) m_146870_();
        return true;
    }

    /** getLastHurtByMob: remembered for 100 ticks. */
    public LivingEntity m_21188_() {
        // Cleared lazily, by age alone; Minecraft clears it in baseTick and also once the attacker
        // is dead.
        if (lastHurtByMob != null && f_19797_ - lastHurtByMobTimestamp > 100) lastHurtByMob = null;
        return lastHurtByMob;
    }

    /** getLastHurtByMobTimestamp */
    public int m_21213_() { return lastHurtByMobTimestamp; }

    /** canBeSeenAsEnemy */
    public boolean m_142066_() { return m_6084_(); }

    /** getHurtSound */
    protected SoundEvent m_7975_(DamageSource source) { return null; }

    /** getDeathSound */
    protected SoundEvent m_5592_() { return null; }

    /** isBaby */
    public boolean m_6162_() { return false; }

    /** isSleeping */
    public boolean m_5803_() { return false; }

    /** getMobType */
    public MobType m_6336_() { return MobType.f_21640_; }

    /** increaseAirSupply */
    protected int m_7305_(int air) { return Math.min(air + 4, m_6062_()); }

    /** canBreatheUnderwater */
    public boolean m_6040_() { return false; }

    // ---- effects ----

    /** addEffect */
    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any effect of the same kind, where Minecraft merges with it and may refuse it.
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    // ---- hands ----

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    // ---- movement input ----

    /** getSpeed */
    public float m_6113_() { return speed; }

    /** setSpeed */
    public void m_7910_(float speed) { this.speed = speed; }

    /** setXxa */
    public void m_21570_(float v) { this.f_20900_ = v; }

    /** setZza */
    public void m_21564_(float v) { this.f_20902_ = v; }

    /** setJumping */
    public void m_6862_(boolean jumping) { this.f_20899_ = jumping; }

    /** isEffectiveAi: the server runs the AI. */
    public boolean m_21515_() { return !m_9236_().f_46443_; }

    /** getControllingPassenger */
    public LivingEntity m_6688_() { return null; }

    /** tickRidden */
    protected void m_274498_(Player rider, Vec3 input) {
    }

    /** getRiddenInput: the rider's sideways and forward input. */
    protected Vec3 m_274312_(Player rider, Vec3 input) { return new Vec3(rider.f_20900_, 0, rider.f_20902_); }

    /** getRiddenSpeed */
    protected float m_245547_(Player rider) { return m_6113_(); }

    /** calculateEntityAnimation: the walk animation follows the horizontal distance moved this tick. */
    public void m_267651_(boolean flying) {
        // The flying flag is ignored and height change never counts, where Minecraft counts it for
        // flying entities.
        f_267362_.update(Math.min((float) m_20182_().m_82546_(tickStart).m_165924_() * 4.0F, 1.0F), 0.4F);
    }

    // ---- ticking ----

    /** tick: LivingTickEvent first (cancelled: no tick), then the base tick, effects, aiStep and head turn. */
    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        tickStart = m_20182_();
        super.m_8119_();
        effects.values().removeIf(e -> !e.tick());
        m_8107_();
        tickHeadTurn();
    }

    protected void tickHeadTurn() {
    }

    /** baseTick: with its eyes out of water, a living entity below its maximum air gets air back through increaseAirSupply. */
    @Override
    public void m_6075_() {
        super.m_6075_();
        BlockPos eyes = BlockPos.m_274561_(m_20185_(), m_20186_() + m_20192_(), m_20189_());
        // Air only comes back; unlike Minecraft, it never runs down underwater and nothing drowns.
        if (m_6084_() && !m_9236_().m_6425_(eyes).m_205070_(FluidTags.f_13131_) && m_20146_() < m_6062_()) {
            m_20301_(m_7305_(m_20146_()));
        }
    }

    /** serverAiStep */
    protected void m_6140_() {
    }

    /** aiStep: the AI sets the input, a jump is taken, then the input moves the entity. */
    public void m_8107_() {
        if (m_21515_()) m_6140_();
        // No ten-tick jump delay as in Minecraft, so a held jump fires on each grounded tick.
        if (f_20899_) {
            if (m_20069_()) m_20256_(m_20184_().m_82520_(0, 0.04, 0));
            else if (m_20096_()) m_20256_(new Vec3(m_20184_().f_82479_, 0.42, m_20184_().f_82481_));
        }
        Vec3 input = new Vec3(f_20900_, f_20901_, f_20902_);
        if (m_6688_() instanceof Player rider && m_6084_()) {
            Vec3 riddenInput = m_274312_(rider, input);
            m_274498_(rider, riddenInput);
            m_7910_(m_245547_(rider));
            m_7023_(riddenInput);
        } else {
            m_7023_(input);
        }
    }

    /** travel: the input pushes along the facing; water slows and barely sinks, air falls. */
    public void m_7023_(Vec3 input) {
        if (m_20069_()) {
            m_19920_(0.02F, input);
            m_6478_(MoverType.SELF, m_20184_());
            Vec3 v = m_20184_().m_82490_(0.8);
            m_20256_(m_20096_() ? v : v.m_82520_(0, -0.005, 0));
        } else {
            m_19920_(m_20096_() ? m_6113_() : 0.02F, input);
            m_6478_(MoverType.SELF, m_20184_());
            Vec3 v = m_20184_();
            double friction = m_20096_() ? 0.546 : 0.91;
            m_20256_(new Vec3(v.f_82479_ * friction, m_20096_() ? 0 : (v.f_82480_ - 0.08) * 0.98, v.f_82481_ * friction));
        }
        m_267651_(false);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // Only health is saved; Minecraft's also saves effects and attributes, so effects are lost
        // here across a save.
        tag.m_128350_("Health", health);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) health = tag.m_128457_("Health");
    }
}
