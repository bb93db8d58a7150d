// Stand-in for Mojang's RecordCodecBuilder: a record codec built from field codecs, decoding JSON objects.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.Codec;

/**
 * Unlike Mojang's codec, which also encodes and works on any DynamicOps, this only decodes JSON
 * objects, and group takes just one field.
 */
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<JsonObject, F> decoder;

    public RecordCodecBuilder(Function<JsonObject, F> decoder) {
        this.decoder = decoder;
    }

    public F decode(JsonObject object) { return decoder.apply(object); }

    @SuppressWarnings("unchecked")
    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = (RecordCodecBuilder<O, O>) builder.apply(new Instance<>());
        return Codec.of(json -> record.decode(json.getAsJsonObject()));
    }

    public static final class Mu<O> {
    }

    public static final class Instance<O> {
        @SuppressWarnings("unchecked")
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) {
            return new Products.P1<>(((RecordCodecBuilder<O, T1>) t1)::decode);
        }
    }
}
