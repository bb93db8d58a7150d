// Stand-in for Mojang's Products: the fields of a record codec gathered before apply.
package com.mojang.datafixers;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Products {
    final class P1<F, T1> {
        private final Function<JsonObject, T1> t1;

        public P1(Function<JsonObject, T1> t1) {
            this.t1 = t1;
        }

        @SuppressWarnings("unchecked")
        public <T2> P2<F, T1, T2> and(App<F, T2> t2) {
            return new P2<>(t1, ((RecordCodecBuilder<?, T2>) t2)::decode);
        }
    }

    final class P2<F, T1, T2> {
        private final Function<JsonObject, T1> t1;
        private final Function<JsonObject, T2> t2;

        P2(Function<JsonObject, T1> t1, Function<JsonObject, T2> t2) {
            this.t1 = t1;
            this.t2 = t2;
        }

        /**
         * The instance argument is ignored here; in Mojang's DataFixerUpper, apply combines the
         * fields through it.
         */
        public <O> App<RecordCodecBuilder.Mu<O>, O> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, O> function) {
            return new RecordCodecBuilder<>(json -> function.apply(t1.apply(json), t2.apply(json)));
        }
    }
}
