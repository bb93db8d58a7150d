// Stand-in for Mojang's DataResult: a decoded value or the error that stopped it.
package com.mojang.serialization;

import java.util.function.Consumer;

public final class DataResult<R> {
    private final R value;
    private final String error;

    private DataResult(R value, String error) {
        this.value = value;
        this.error = error;
    }

    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }

    public static <R> DataResult<R> error(String message) { return new DataResult<>(null, message); }

    /**
     * allowPartial is ignored here; DataFixerUpper can return a partial result when it is true.
     */
    public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
        if (error != null) {
            onError.accept(error);
            throw new IllegalStateException(error);
        }
        return value;
    }
}
