/*
 * Lists the two Palaeoisopus looks, DEFAULT and SPECTRE, each with an adult and a baby texture,
 * and maps ints to constants by wrapping and constants back to their ordinal.
 */
package com.example.examplemod.entity.variant;

import com.example.examplemod.ExampleMod;

import net.minecraft.resources.ResourceLocation;

/**
 * Palaeoisopus variants, each with an adult and a baby texture.
 */
public enum PalaeoisipusVariant {
    DEFAULT(
            new ResourceLocation(ExampleMod.MODID, "textures/entity/palaeoisipus.png"),
            new ResourceLocation(ExampleMod.MODID, "textures/entity/palaeoisipus_baby.png")),
    SPECTRE(
            new ResourceLocation(ExampleMod.MODID, "textures/entity/palaeoisipus_spectre.png"),
            new ResourceLocation(ExampleMod.MODID, "textures/entity/palaeoisipus_baby_spectre.png"));

    private final ResourceLocation adultTexture;
    private final ResourceLocation babyTexture;

    PalaeoisipusVariant(ResourceLocation adultTexture, ResourceLocation babyTexture) {
        this.adultTexture = adultTexture;
        this.babyTexture = babyTexture;
    }

    /** Returns the correct texture for the given age. */
    public ResourceLocation getTexture(boolean isBaby) {
        return isBaby ? babyTexture : adultTexture;
    }

    /** Returns the adult texture. */
    public ResourceLocation getTexture() {
        // Gives the same result as getTexture(false).
        return adultTexture;
    }

    public static PalaeoisipusVariant fromId(int id) {
        PalaeoisipusVariant[] values = values();
        // With two constants the parity of the absolute value decides: an even id gives DEFAULT
        // and an odd one SPECTRE, so -3 becomes 3 % 2 = 1.
        return values[Math.abs(id) % values.length];
    }

    public int getId() {
        // The ordinal is the id, so the constant order must stay fixed for stored ids to keep
        // their meaning.
        return this.ordinal();
    }
}
