/*
 * Lists the three Neovenator looks, each pairing an adult with a baby texture, and converts
 * between constants and int ids: getId gives the ordinal, and fromId folds negative or oversized
 * ids back into range, so fromId(getId()) returns the same constant.
 */
package com.example.examplemod.entity.variant;

import com.example.examplemod.ExampleMod;

import net.minecraft.resources.ResourceLocation;

/**
 * Neovenator variants, each with an adult and a baby texture.
 */
public enum NeovenatorVariant {
    DEFAULT(
            new ResourceLocation(ExampleMod.MODID, "textures/entity/neovenator.png"),
            new ResourceLocation(ExampleMod.MODID, "textures/entity/neovenator_baby.png")),
    VARIANT_1(
            new ResourceLocation(ExampleMod.MODID, "textures/entity/neovenator_variant1.png"),
            new ResourceLocation(ExampleMod.MODID, "textures/entity/neovenator_baby_variant1.png")),
    VARIANT_2(
            new ResourceLocation(ExampleMod.MODID, "textures/entity/neovenator_variant2.png"),
            new ResourceLocation(ExampleMod.MODID, "textures/entity/neovenator_baby_variant2.png"));

    private final ResourceLocation adultTexture;
    private final ResourceLocation babyTexture;

    NeovenatorVariant(ResourceLocation adultTexture, ResourceLocation babyTexture) {
        this.adultTexture = adultTexture;
        this.babyTexture = babyTexture;
    }

    /** Returns the correct texture for the given age. */
    public ResourceLocation getTexture(boolean isBaby) {
        return isBaby ? babyTexture : adultTexture;
    }

    /** Maps any id onto a variant, wrapping out-of-range values. */
    public static NeovenatorVariant fromId(int id) {
        NeovenatorVariant[] values = values();
        // The sign is dropped before the modulo, so 4 gives 4 % 3 = 1, which is VARIANT_1, and -2
        // gives 2, which is VARIANT_2.
        return values[Math.abs(id) % values.length];
    }

    public int getId() {
        // Ids are ordinals, so reordering or inserting constants changes which variant a stored id
        // maps to.
        return this.ordinal();
    }
}
