// Stand-in for Mojang's Codec: decodes a value from JSON (encoding is not needed here).
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;

public interface Codec<A> {
    Codec<String> STRING = of(json -> json.getAsString());

    /** A codec from a JSON reader; a thrown exception becomes the error. */
    static <A> Codec<A> of(Function<JsonElement, A> reader) {
        return new Codec<>() {
            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                try {
                    return DataResult.success(reader.apply(ops.toJson(input)));
                } catch (RuntimeException e) {
                    return DataResult.error(String.valueOf(e.getMessage()));
                }
            }
        };
    }

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }

    /**
     * from is ignored here; Mojang's xmap also keeps it for encoding.
     */
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(json -> to.apply(parse(JsonOps.INSTANCE, json).getOrThrow(false, s -> { })));
    }
}
