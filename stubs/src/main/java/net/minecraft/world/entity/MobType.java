// Stand-in for Minecraft's MobType.
package net.minecraft.world.entity;

/**
 * Minecraft also defines UNDEAD, ARTHROPOD and ILLAGER.
 */
public class MobType {
    /** UNDEFINED */
    public static final MobType f_21640_ = new MobType();
    /** WATER */
    public static final MobType f_21644_ = new MobType();
}
