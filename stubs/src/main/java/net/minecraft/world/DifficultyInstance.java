// Stand-in for Minecraft's DifficultyInstance: the difficulty at a place.
package net.minecraft.world;

/**
 * Carries no values, unlike Minecraft's.
 */
public class DifficultyInstance {
}
