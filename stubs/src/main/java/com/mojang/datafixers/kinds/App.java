// Stand-in for Mojang's App: ties a record codec field to the record type it builds.
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
