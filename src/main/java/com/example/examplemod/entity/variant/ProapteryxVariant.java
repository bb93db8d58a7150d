/*
 * Lists the three Proapteryx looks, each pairing an adult with a baby texture; getTexture picks
 * one by age, and fromId and getId convert between ints and constants, with fromId wrapping ids
 * outside 0 to 2.
 */
package com.example.examplemod.entity.variant;

import com.example.examplemod.ExampleMod;

import net.minecraft.resources.ResourceLocation;

/**
 * Proapteryx variants, each with an adult and a baby texture.
 */
public enum ProapteryxVariant {
    DEFAULT(
            new ResourceLocation(ExampleMod.MODID, "textures/entity/proapteryx.png"),
            new ResourceLocation(ExampleMod.MODID, "textures/entity/proapteryx_baby.png")),
    VARIANT_1(
            new ResourceLocation(ExampleMod.MODID, "textures/entity/proapteryx_variant1.png"),
            new ResourceLocation(ExampleMod.MODID, "textures/entity/proapteryx_baby_variant1.png")),
    VARIANT_2(
            new ResourceLocation(ExampleMod.MODID, "textures/entity/proapteryx_variant2.png"),
            new ResourceLocation(ExampleMod.MODID, "textures/entity/proapteryx_baby_variant2.png"));

    private final ResourceLocation adultTexture;
    private final ResourceLocation babyTexture;

    ProapteryxVariant(ResourceLocation adultTexture, ResourceLocation babyTexture) {
        this.adultTexture = adultTexture;
        this.babyTexture = babyTexture;
    }

    /** Returns the correct texture for the given age. */
    public ResourceLocation getTexture(boolean isBaby) {
        return isBaby ? babyTexture : adultTexture;
    }

    /** Returns the adult texture. */
    public ResourceLocation getTexture() {
        // Same result as getTexture(false), for a caller with no age to pass.
        return adultTexture;
    }

    public static ProapteryxVariant fromId(int id) {
        ProapteryxVariant[] values = values();
        // The sign is dropped before the modulo, so 5 gives 5 % 3 = 2, which is VARIANT_2, and -1
        // gives 1, which is VARIANT_1.
        return values[Math.abs(id) % values.length];
    }

    public int getId() {
        // Ids equal ordinals, so fromId(getId()) returns the same constant as long as the constant
        // order is unchanged.
        return this.ordinal();
    }
}
