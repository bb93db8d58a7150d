// Stand-in for Mojang's MapCodec: a codec for one named field of a JSON object.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    /** Reads the field; a missing field is an error. */
    public A decode(JsonObject object) {
        if (!object.has(name)) throw new IllegalArgumentException("No key " + name + " in " + object);
        return codec.parse(JsonOps.INSTANCE, object.get(name)).getOrThrow(false, s -> { });
    }

    /**
     * The getter is ignored here; Mojang's forGetter keeps it for encoding.
     */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this::decode);
    }
}
