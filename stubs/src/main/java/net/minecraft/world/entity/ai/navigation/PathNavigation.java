// Stand-in for Minecraft's PathNavigation: a straight path to the target, handed to the move control node by node.
package net.minecraft.world.entity.ai.navigation;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    protected Path f_26496_;
    protected double f_26497_;
    protected float f_26505_;
    private boolean canFloat;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
        float width = mob.m_20205_();
        this.f_26505_ = width > 0.75F ? width / 2.0F : 0.75F - width / 2.0F;
    }

    /** setCanFloat */
    public void m_7008_(boolean canFloat) { this.canFloat = canFloat; }

    /** createPath: waypoints one block apart along the line to the target; none when a solid block is in the way. */
    public Path m_7864_(BlockPos target, int accuracy) {
        List<BlockPos> nodes = new ArrayList<>();
        double x = f_26494_.m_20185_(), y = f_26494_.m_20186_(), z = f_26494_.m_20189_();
        double dx = target.m_123341_() + 0.5 - x, dy = target.m_123342_() - y, dz = target.m_123343_() + 0.5 - z;
        // Minecraft searches a path around obstacles; here a solid block on the straight line
        // gives null.
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz)));
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            BlockPos node = waypoint(i == steps ? target : BlockPos.m_274561_(x + dx * t, y + dy * t, z + dz * t));
            if (f_26495_.m_8055_(node).hasCollision()) return null;
            nodes.add(node);
        }
        return new Path(nodes, target);
    }

    /** isStableDestination: a place to stand, on a solid block. */
    public boolean m_6342_(BlockPos pos) { return f_26495_.m_8055_(pos.m_7495_()).hasCollision(); }

    /** Where a waypoint at pos is walked to: pos itself for a mob that may move through the open. */
    protected BlockPos waypoint(BlockPos pos) { return pos; }

    /** createPath to an entity */
    public Path m_6570_(Entity entity, int accuracy) { return m_7864_(entity.m_20183_(), accuracy); }

    /** moveTo a point */
    public boolean m_26519_(double x, double y, double z, double speed) {
        return m_26536_(m_7864_(BlockPos.m_274561_(x, y, z), 1), speed);
    }

    /** moveTo an entity */
    public boolean m_5624_(Entity entity, double speed) { return m_26536_(m_6570_(entity, 1), speed); }

    /** moveTo a path */
    public boolean m_26536_(Path path, double speed) {
        if (path == null) {
            f_26496_ = null;
            return false;
        }
        f_26496_ = path;
        f_26497_ = speed;
        return true;
    }

    /** setSpeedModifier */
    public void m_26517_(double speed) { this.f_26497_ = speed; }

    /** getPath */
    public Path m_26570_() { return f_26496_; }

    /** isDone */
    public boolean m_26571_() { return f_26496_ == null || f_26496_.m_77392_(); }

    /** isInProgress */
    public boolean m_26572_() { return !m_26571_(); }

    /** stop */
    public void m_26573_() { f_26496_ = null; }

    /** tick: advance past reached waypoints, then head for the next one. */
    public void m_7638_() {
        // There is no stuck check here; Minecraft stops a mob that makes no progress along its
        // path.
        if (m_26571_()) return;
        m_7636_();
        if (m_26571_()) return;
        BlockPos next = f_26496_.m_77400_();
        f_26494_.m_21566_().m_6849_(next.m_123341_() + 0.5, next.m_123342_(), next.m_123343_() + 0.5, f_26497_);
    }

    /** followThePath: the next waypoint counts as reached within maxDistanceToWaypoint. */
    protected void m_7636_() {
        BlockPos next = f_26496_.m_77400_();
        double dx = Math.abs(f_26494_.m_20185_() - (next.m_123341_() + 0.5));
        double dy = Math.abs(f_26494_.m_20186_() - next.m_123342_());
        double dz = Math.abs(f_26494_.m_20189_() - (next.m_123343_() + 0.5));
        if (dx < f_26505_ && dz < f_26505_ && dy < 1.0) f_26496_.m_77374_();
    }
}
