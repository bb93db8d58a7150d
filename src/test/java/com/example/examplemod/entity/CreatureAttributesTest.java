/*
 * Creates one of each of eight creature types in a single level and compares current health and
 * several attributes against expected numbers within 1e-6. The helper reads current health and max
 * health against the same number, then two more attributes, then damage. A null damage means the
 * damage attribute instance must be absent, not merely zero. One more attribute is checked on one
 * type only.
 */
package com.example.examplemod.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.TestMod;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Job 2: the attribute creation event gives each creature its values. */
class CreatureAttributesTest {
    /**
     * type.toString() is each assertion's message, so a failure names the creature type; damage is
     * a boxed Double so that null can mean "no attribute".
     */
    private static void check(ServerLevel level, EntityType<? extends LivingEntity> type, double health, double speed, double follow, Double damage) {
        LivingEntity e = type.m_20615_(level);
        // Current health must already equal the max-health attribute on creation.
        assertEquals(health, e.m_21223_(), 1e-6, type.toString());
        assertEquals(health, e.m_21133_(Attributes.f_22276_), 1e-6, type.toString());
        assertEquals(speed, e.m_21133_(Attributes.f_22279_), 1e-6, type.toString());
        assertEquals(follow, e.m_21133_(Attributes.f_22277_), 1e-6, type.toString());
        // assertNull on the attribute instance: a type that registers damage at any value, even 0,
        // fails here.
        if (damage == null) assertNull(e.m_21051_(Attributes.f_22281_), type.toString());
        else assertEquals(damage, e.m_21133_(Attributes.f_22281_), 1e-6, type.toString());
    }

    @Test
    void eachCreatureIsCreatedWithItsAttributes() {
        ServerLevel level = TestMod.level(1);
        check(level, ExampleMod.NEOVENATOR.get(), 60, 0.22, 32, 9.0);
        check(level, ExampleMod.SUZHOUSAURUS.get(), 40, 0.2, 16, null);
        check(level, ExampleMod.PROAPTERYX.get(), 12, 0.18, 10, null);
        check(level, ExampleMod.TURTLE_JAWED_MOA.get(), 14, 0.22, 16, null);
        check(level, ExampleMod.PALAEOISIPUS.get(), 20, 0.15, 10, null);
        check(level, ExampleMod.MICROCLEIDUS.get(), 15, 0.7, 16, null);
        check(level, ExampleMod.RHINOPTERASPIS.get(), 12, 0.8, 16, null);
        check(level, ExampleMod.GUIZHOUICHTHYOSAURUS.get(), 20, 0.12, 16, 6.0);
        // An extra attribute checked only on this type must read 30.
        assertEquals(30, ExampleMod.RHINOPTERASPIS.get().m_20615_(level).m_21133_(Attributes.f_22284_), 1e-6);
    }

}
