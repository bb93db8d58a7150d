package com.example.examplemod;

import launcher.Launcher;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.api.distmarker.Dist;

/** The mod as the launcher starts it as a client, once for all tests, and fresh server levels to play in. */
public final class TestMod {
    private TestMod() {
    }

    /**
     * Called at the top of tests and again inside level(), so every level is built on the server
     * that this call returns.
     */
    public static Launcher.Started start() {
        return Launcher.start(Dist.CLIENT);
    }

    /** A new, empty server level of the started mod. */
    public static ServerLevel level(long seed) {
        // The seed fixes the level's random rolls, so tests that count rolls or ticks depend on
        // the seed they pass.
        return new ServerLevel(start().server(), seed);
    }
}
