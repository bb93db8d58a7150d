// Stand-in for Minecraft's Entity: position, velocity, rotation, air, riders, synched data and NBT.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private Level level;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    protected final RandomSource f_19796_;
    public int f_19797_;
    public boolean f_19812_;
    public float f_19859_;
    private UUID uuid;
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    private boolean onGround;
    private int airSupply;
    private boolean removed;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Seeded from the level's random, where Minecraft gives each entity its own unseeded
        // source; the UUID is two non-negative ints.
        this.f_19796_ = RandomSource.m_216335_(level.m_213780_().m_188503_(Integer.MAX_VALUE));
        this.uuid = new UUID(f_19796_.m_188503_(Integer.MAX_VALUE), f_19796_.m_188503_(Integer.MAX_VALUE));
        m_8097_();
        this.airSupply = m_6062_();
    }

    /** defineSynchedData */
    protected abstract void m_8097_();

    /** readAdditionalSaveData */
    protected abstract void m_7378_(CompoundTag tag);

    /** addAdditionalSaveData */
    protected abstract void m_7380_(CompoundTag tag);

    /** level */
    public Level m_9236_() { return level; }

    /** getType */
    public EntityType<?> m_6095_() { return type; }

    /** getRandom */
    public RandomSource m_217043_() { return f_19796_; }

    /** getUUID */
    public UUID m_20148_() { return uuid; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    /** position */
    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    /** blockPosition */
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** moveTo */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
        this.f_19859_ = yRot;
    }

    public float m_146908_() { return yRot; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    public float m_146909_() { return xRot; }

    public void m_146926_(float xRot) { this.xRot = xRot; }

    /** getDeltaMovement */
    public Vec3 m_20184_() { return deltaMovement; }

    /** setDeltaMovement */
    public void m_20256_(Vec3 v) { this.deltaMovement = v; }

    /** setDeltaMovement */
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    /** getLookAngle: the unit vector of yaw and pitch. */
    public Vec3 m_20154_() {
        double yaw = Math.toRadians(-yRot), pitch = Math.toRadians(-xRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** onGround */
    public boolean m_20096_() { return onGround; }

    /** isInWater: water in the block at the entity's feet. */
    public boolean m_20069_() {
        // Reads only the block at the feet on each call, where Minecraft checks the bounding box
        // once per tick and keeps the result.
        return level.m_6425_(m_20183_()).m_205070_(FluidTags.f_13131_);
    }

    /** isInWaterRainOrBubble: no rain or bubbles here, so water alone. */
    public boolean m_20071_() { return m_20069_(); }

    /** getBbWidth */
    public float m_20205_() { return type.m_20678_(); }

    /** getBbHeight */
    public float m_20206_() { return type.m_20679_(); }

    /** getEyeHeight */
    public float m_20192_() { return m_20206_() * 0.85F; }

    /** getBoundingBox */
    public AABB m_20191_() {
        double w = m_20205_() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    /** distanceToSqr */
    public double m_20280_(Entity other) { return m_20182_().m_82557_(other.m_20182_()); }

    /** getAirSupply */
    public int m_20146_() { return airSupply; }

    /** setAirSupply */
    public void m_20301_(int air) { this.airSupply = air; }

    /** getMaxAirSupply */
    public int m_6062_() { return 300; }

    /** isShiftKeyDown */
    public boolean m_6144_() { return false; }

    /** isAlive */
    public boolean m_6084_() { return !removed; }

    /** isRemoved */
    public boolean m_213877_() { return removed; }

    /** discard */
    public void m_146870_() {
        removed = true;
        m_20153_();
        if (vehicle != null) m_8127_();
    }

    /** damageSources */
    public DamageSources m_269291_() { return level.m_269111_(); }

    /** hurt: a plain entity takes no damage. */
    public boolean m_6469_(DamageSource source, float amount) { return false; }

    /** playSound */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Always NEUTRAL and at the block position; Minecraft plays at the exact position, in the
        // entity's own sound source, and not when silent.
        level.m_5594_(null, m_20183_(), sound, SoundSource.NEUTRAL, volume, pitch);
    }

    /** handleEntityEvent */
    public void m_7822_(byte id) {
    }

    /** Forge: extra data that saves with the entity. */
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /** Forge: how high the entity steps up without jumping. */
    public float getStepHeight() { return 0.6F; }

    // ---- riding ----

    /** isVehicle */
    public boolean m_20160_() { return !passengers.isEmpty(); }

    /** getFirstPassenger */
    public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }

    /** getVehicle */
    public Entity m_20202_() { return vehicle; }

    /** startRiding */
    public boolean m_20329_(Entity mount) {
        // Refuses while already riding, where Minecraft first dismounts from the old vehicle; no
        // canRide or canAddPassenger checks either.
        if (mount == this || vehicle != null) return false;
        vehicle = mount;
        mount.passengers.add(this);
        return true;
    }

    /** stopRiding */
    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    /** ejectPassengers */
    public void m_20153_() {
        for (Entity p : List.copyOf(passengers)) p.m_8127_();
    }

    // ---- ticking and movement ----

    /** tick */
    public void m_8119_() {
        m_6075_();
    }

    /** baseTick */
    public void m_6075_() {
        // Only copies the yaw and counts the tick; Minecraft's also updates water state, fire and
        // lava here.
        f_19859_ = yRot;
        f_19797_++;
    }

    /** move: by the delta, stopped by the top of a colliding block below. */
    public void m_6478_(MoverType type, Vec3 delta) {
        double newY = y + delta.f_82480_;
        boolean landed = false;
        if (delta.f_82480_ <= 0) {
            BlockPos below = BlockPos.m_274561_(x + delta.f_82479_, newY, z + delta.f_82481_);
            BlockState state = level.m_8055_(below);
            // Only that one block is tested, so walls and ceilings never stop movement, unlike
            // Minecraft's full collision.
            if (state.hasCollision() && newY < below.m_123342_() + 1) {
                newY = below.m_123342_() + 1;
                landed = true;
            }
        }
        m_6034_(x + delta.f_82479_, newY, z + delta.f_82481_);
        this.onGround = landed || (delta.f_82480_ == 0 && onGround);
        if (landed) deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
    }

    /** moveRelative: input turned by the yaw and scaled by speed, added to the velocity. */
    public void m_19920_(float speed, Vec3 input) {
        double len = input.m_82556_();
        if (len < 1.0E-7) return;
        Vec3 v = (len > 1.0 ? input.m_82541_() : input).m_82490_(speed);
        double sin = Math.sin(Math.toRadians(yRot)), cos = Math.cos(Math.toRadians(yRot));
        m_20256_(deltaMovement.m_82520_(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin));
    }

    // ---- saving ----

    /** saveWithoutId */
    public CompoundTag m_20240_(CompoundTag tag) {
        // Key names differ from Minecraft, which saves Pos, Motion and Rotation as lists; velocity
        // isn't saved here.
        tag.m_128347_("X", x);
        tag.m_128347_("Y", y);
        tag.m_128347_("Z", z);
        tag.m_128350_("Yaw", yRot);
        tag.m_128350_("Pitch", xRot);
        tag.m_128405_("Air", airSupply);
        tag.m_128379_("OnGround", onGround);
        tag.m_128362_("UUID", uuid);
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData);
        m_7380_(tag);
        return tag;
    }

    /** load */
    public void m_20258_(CompoundTag tag) {
        m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
        yRot = tag.m_128457_("Yaw");
        xRot = tag.m_128457_("Pitch");
        airSupply = tag.m_128451_("Air");
        onGround = tag.m_128471_("OnGround");
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData");
        m_7378_(tag);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + x + ", " + y + ", " + z + "]";
    }
}
