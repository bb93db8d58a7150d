// Stand-in for Minecraft's ServerLevel: the server's level, which also random-ticks blocks.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, long seed) {
        super(false, seed);
        this.server = server;
    }

    @Override
    public ServerLevel m_6018_() { return this; }

    /** sendParticles: kept in the particle list, once per call. */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        particles.add(particle);
        // Returns count, where Minecraft's returns how many players were sent the particles.
        return count;
    }

    /** One random tick of the block at pos, with the level's random, when the block ticks randomly. */
    public void randomTick(BlockPos pos) {
        BlockState state = m_8055_(pos);
        if (state.m_60823_()) state.m_222972_(this, pos, f_46441_);
    }
}
