// Stand-in for Minecraft's Level: blocks, fluids and entities, a game time, and a seeded random.
// The sounds, particles and entity events it is asked for are kept in lists, as nothing plays them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private long gameTime;
    public final List<String> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<String> entityEvents = new ArrayList<>();
    public final List<BlockPos> scheduledFluidTicks = new ArrayList<>();

    public Level(boolean clientSide, long seed) {
        this.f_46443_ = clientSide;
        this.f_46441_ = RandomSource.m_216335_(seed);
    }

    @Override
    public boolean m_5776_() { return f_46443_; }

    /** getGameTime */
    public long m_46467_() { return gameTime; }

    /** getRandom */
    public RandomSource m_213780_() { return f_46441_; }

    /** damageSources */
    public DamageSources m_269111_() { return damageSources; }

    /**
     * Build limits are fixed at -64 and 320 here, where the game takes them from the dimension
     * type.
     */
    @Override
    public int m_141937_() { return -64; }

    @Override
    public int m_151558_() { return 320; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    @Override
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    /** setBlock: neighbours see the change through their updateShape. */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored: neighbour shapes always update and true is returned even for an
        // unchanged or out-of-range block, unlike the game.
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        for (Direction dir : Direction.values()) {
            BlockPos neighborPos = pos.m_121945_(dir);
            BlockState neighbor = m_8055_(neighborPos);
            if (neighbor.m_60795_()) continue;
            BlockState updated = neighbor.m_60728_(dir.m_122424_(), state, this, neighborPos, pos);
            if (!updated.equals(neighbor)) m_7731_(neighborPos, updated, flags);
        }
        return true;
    }

    /** destroyBlock: the block becomes air (or its fluid), dropping nothing here. */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        FluidState fluid = state.m_60819_();
        return m_7731_(pos, fluid.m_76178_() || !fluid.m_76170_() ? Blocks.f_50016_.m_49966_() : Blocks.f_49990_.m_49966_(), 3);
    }

    /**
     * Only the position is recorded; the fluid and delay are dropped and no tick ever runs.
     */
    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) { scheduledFluidTicks.add(pos); }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    /** addFreshEntity: posts EntityJoinLevelEvent; a cancelled join adds nothing. */
    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, false))) return false;
        entities.add(entity);
        return true;
    }

    /** The entities in the level. */
    public List<Entity> getEntities() { return List.copyOf(entities); }

    /** getEntitiesOfClass */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.m_213877_() && box.m_82381_(e.m_20191_()) && filter.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    /** players */
    public List<Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p) players.add(p);
        return players;
    }

    /** addParticle */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }

    /** playSound */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound.m_11660_().toString());
    }

    /** broadcastEntityEvent: the entity handles the status as a watching client would. */
    public void m_7605_(Entity entity, byte status) {
        entityEvents.add(entity.m_6095_() + "#" + status);
        entity.m_7822_(status);
    }

    /** clip: the first block, or source fluid where the context asks for one, along the ray. */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 step = context.to.m_82546_(context.from);
        // Sampled twenty times per block and blind to the block mode, the ray stops at any
        // colliding block, where the game walks each block exactly with the mode's shape.
        int steps = (int) Math.ceil(step.m_82553_() * 20);
        // The start block is never tested, unlike the game.
        BlockPos last = BlockPos.m_274561_(context.from.f_82479_, context.from.f_82480_, context.from.f_82481_);
        for (int i = 1; i <= steps; i++) {
            Vec3 at = context.from.m_82549_(step.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
            if (pos.equals(last)) continue;
            BlockState state = m_8055_(pos);
            FluidState fluid = state.m_60819_();
            boolean fluidHit = context.fluid == ClipContext.Fluid.ANY && !fluid.m_76178_()
                    || context.fluid == ClipContext.Fluid.SOURCE_ONLY && fluid.m_76170_();
            if (state.hasCollision() || fluidHit) {
                return new BlockHitResult(at, faceBetween(last, pos), pos, false);
            }
            last = pos;
        }
        // A miss reports the first Direction, where the game takes the face nearest the ray's
        // reversed direction.
        return BlockHitResult.m_82426_(context.to, Direction.values()[0], BlockPos.m_274561_(context.to.f_82479_, context.to.f_82480_, context.to.f_82481_));
    }

    private static Direction faceBetween(BlockPos from, BlockPos into) {
        for (Direction dir : Direction.values()) {
            if (into.m_121945_(dir).equals(from)) return dir;
        }
        return Direction.UP;
    }

    /** One game tick: every entity ticks, removed ones leave, and the game time advances. */
    public void tick() {
        for (Entity e : List.copyOf(entities)) {
            if (!e.m_213877_()) e.m_8119_();
        }
        entities.removeIf(Entity::m_213877_);
        gameTime++;
    }
}
