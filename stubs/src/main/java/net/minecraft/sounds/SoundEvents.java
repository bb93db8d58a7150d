// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /**
     * Only created, never registered, where Minecraft's SoundEvents adds each one to the sound
     * event registry.
     */
    public static final SoundEvent f_11758_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.cod.ambient"));
    public static final SoundEvent f_11759_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.cod.death"));
    public static final SoundEvent f_11761_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.cod.hurt"));
    public static final SoundEvent f_11803_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.dolphin.ambient"));
    public static final SoundEvent f_11805_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.dolphin.jump"));
    public static final SoundEvent f_11806_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.dolphin.play"));
    public static final SoundEvent f_12019_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.generic.splash"));
    public static final SoundEvent f_12321_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.generic.eat"));
    public static final SoundEvent f_12327_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.salmon.ambient"));
    public static final SoundEvent f_12328_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.salmon.death"));
    public static final SoundEvent f_12329_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.salmon.flop"));
    public static final SoundEvent f_12330_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.salmon.hurt"));
    public static final SoundEvent f_12644_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.player.levelup"));
    public static final SoundEvent f_144065_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.axolotl.idle_water"));
    public static final SoundEvent f_215692_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "block.slime_block.place"));
    public static final SoundEvent f_215760_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.frog.lay_spawn"));
    public static final SoundEvent f_271165_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.tadpole.flop"));
}
