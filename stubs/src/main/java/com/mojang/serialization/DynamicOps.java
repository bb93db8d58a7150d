// Stand-in for Mojang's DynamicOps: a data format a codec reads; JSON is the one this stand-in reads.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface DynamicOps<T> {
    /** The input as JSON. */
    JsonElement toJson(T input);
}
