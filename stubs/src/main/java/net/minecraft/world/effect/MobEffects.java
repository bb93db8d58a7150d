// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

public class MobEffects {
    /** WATER_BREATHING */
    public static final MobEffect f_19608_ = new MobEffect("water_breathing");
}
