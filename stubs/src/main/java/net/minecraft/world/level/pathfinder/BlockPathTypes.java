// Stand-in for Minecraft's BlockPathTypes: kinds of path cells with their default malus.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    OPEN(0.0F), WALKABLE(0.0F), WATER(8.0F), WATER_BORDER(8.0F), DANGER_FIRE(8.0F), DAMAGE_FIRE(16.0F), BLOCKED(-1.0F);

    private final float malus;

    BlockPathTypes(float malus) {
        this.malus = malus;
    }

    /** getMalus */
    public float m_77124_() { return malus; }
}
