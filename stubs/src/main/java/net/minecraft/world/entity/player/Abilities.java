// Stand-in for Minecraft's Abilities: instabuild is the creative flag the mod reads.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35934_;
    public boolean f_35937_;
}
