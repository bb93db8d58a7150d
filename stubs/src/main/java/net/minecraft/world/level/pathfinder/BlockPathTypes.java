// Stand-in for Minecraft's BlockPathTypes: kinds of path cells.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    OPEN, WALKABLE, WATER, WATER_BORDER, DANGER_FIRE, DAMAGE_FIRE, BLOCKED
}
