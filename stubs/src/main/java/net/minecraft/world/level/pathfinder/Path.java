// Stand-in for Minecraft's Path: waypoints to a target, followed one at a time.
package net.minecraft.world.level.pathfinder;

import java.util.List;

import net.minecraft.core.BlockPos;

public class Path {
    private final List<BlockPos> nodes;
    private final BlockPos target;
    private int nextNodeIndex;

    public Path(List<BlockPos> nodes, BlockPos target) {
        this.nodes = List.copyOf(nodes);
        this.target = target;
    }

    /** isDone */
    public boolean m_77392_() { return nextNodeIndex >= nodes.size(); }

    /** advance */
    public void m_77374_() { nextNodeIndex++; }

    /** getNextNodePos */
    public BlockPos m_77400_() { return nodes.get(nextNodeIndex); }

    /** getTarget */
    public BlockPos m_77406_() { return target; }
}
