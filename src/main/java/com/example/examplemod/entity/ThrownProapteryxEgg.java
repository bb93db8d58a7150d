/*
 * Works like the moa egg but hatches a ProapteryxEntity, with one extra step before the baby is
 * added. The baby gets an m_6518_ call with the level, the m_6436_ value at the egg's block
 * position and MobSpawnType.EVENT. The hit runs once per egg, guarded by the spawned flag and the
 * level's f_46443_ flag. Event byte 3 then drives the eight break particles in m_7822_.
 */
package com.example.examplemod.entity;

import com.example.examplemod.ExampleMod;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.HitResult;

public class ThrownProapteryxEgg extends ThrowableItemProjectile {

    /**
     * Raised before spawning, so repeated hit calls before removal never produce more than one
     * baby.
     */
    private boolean spawned = false;

    public ThrownProapteryxEgg(EntityType<? extends ThrownProapteryxEgg> type, Level level) {
        super(type, level);
    }

    public ThrownProapteryxEgg(Level level, LivingEntity shooter) {
        super(ExampleMod.THROWN_PROAPTERYX_EGG.get(), shooter, level);
    }

    public ThrownProapteryxEgg(Level level, double x, double y, double z) {
        super(ExampleMod.THROWN_PROAPTERYX_EGG.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ExampleMod.PROAPTERYX_EGG.get();
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.m_9236_().f_46443_ && !this.spawned) {
            this.spawned = true;
            ProapteryxEntity baby = ExampleMod.PROAPTERYX.get().m_20615_(this.m_9236_());
            // A null from m_20615_ skips the baby entirely, but the egg still broadcasts byte 3
            // and is removed.
            if (baby != null) {
                baby.m_7678_(this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), this.m_146908_(), 0.0F);
                baby.m_146762_(-6000);
                // The cast needs the level in this branch to implement ServerLevelAccessor; any
                // other level type throws ClassCastException here. The last two arguments are
                // passed as null.
                baby.m_6518_((ServerLevelAccessor) this.m_9236_(),
                        this.m_9236_().m_6436_(this.m_20183_()), MobSpawnType.EVENT, null, null);
                this.m_9236_().m_7967_(baby);
            }
            // The break particles are sent to watching clients and the egg is used up.
            this.m_9236_().m_7605_(this, (byte) 3);
            this.m_146870_();
        }
    }

    @Override
    public void m_7822_(byte id) {
        // Only id 3, the value sent from m_6532_, is handled. Random r gives velocity ((r − 0.5) ×
        // 0.08, r × 0.08, (r − 0.5) × 0.08), so sideways drift stays within ±0.04 and the upward
        // component stays at or above zero.
        if (id == 3) {
            for (int i = 0; i < 8; i++) {
                this.m_9236_().m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()),
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        (this.f_19796_.m_188500_() - 0.5) * 0.08,
                        this.f_19796_.m_188500_() * 0.08,
                        (this.f_19796_.m_188500_() - 0.5) * 0.08);
            }
        }
    }
}
