// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    /** HEART */
    public static final SimpleParticleType f_123750_ = new SimpleParticleType("heart");
    /** ITEM */
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>("item");
    /** SMOKE */
    public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
}
