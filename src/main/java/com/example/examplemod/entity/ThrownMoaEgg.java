/*
 * A thrown projectile that, on its first hit while the level's f_46443_ flag is false, creates a
 * TurtleJawedMoaEntity one block above itself and passes -6000 to its m_146762_. It then adds the
 * moa to the level, broadcasts event byte 3 and calls m_146870_. A receiver of byte 3 in m_7822_
 * draws eight item particles.
 */
package com.example.examplemod.entity;

import com.example.examplemod.ExampleMod;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ThrownMoaEgg extends ThrowableItemProjectile {

    /**
     * Set before anything is spawned, so a second call to m_6532_ before the egg leaves the level
     * cannot create a second moa.
     */
    private boolean spawned = false;

    public ThrownMoaEgg(EntityType<? extends ThrownMoaEgg> type, Level level) {
        super(type, level);
    }

    public ThrownMoaEgg(Level level, LivingEntity shooter) {
        super(ExampleMod.THROWN_MOA_EGG.get(), shooter, level);
    }

    public ThrownMoaEgg(Level level, double x, double y, double z) {
        super(ExampleMod.THROWN_MOA_EGG.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ExampleMod.MOA_EGG.get();
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.m_9236_().f_46443_ && !this.spawned) {
            this.spawned = true;
            TurtleJawedMoaEntity baby = ExampleMod.TURTLE_JAWED_MOA.get().m_20615_(this.m_9236_());
            // If m_20615_ gives null, no moa appears, but the event broadcast and m_146870_ below
            // still run.
            if (baby != null) {
                baby.m_7678_(this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), this.m_146908_(), 0.0F);
                baby.m_146762_(-6000);
                this.m_9236_().m_7967_(baby);
            }
            // The break particles are sent to watching clients and the egg is used up.
            this.m_9236_().m_7605_(this, (byte) 3);
            this.m_146870_();
        }
    }

    @Override
    public void m_7822_(byte id) {
        // Byte 3 matches the value sent from m_6532_. Each particle's sideways velocity is (r −
        // 0.5) × 0.08 and its upward velocity is r × 0.08, so r = 0.25 gives −0.02 and 0.02.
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
