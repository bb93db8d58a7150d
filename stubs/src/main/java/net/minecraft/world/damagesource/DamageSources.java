// Stand-in for Minecraft's DamageSources: one source of each plain kind per level.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final DamageSource generic = new DamageSource("generic", null);
    private final DamageSource dryOut = new DamageSource("dryout", null);

    /** generic */
    public DamageSource m_269264_() { return generic; }

    /** dryOut */
    public DamageSource m_269483_() { return dryOut; }

    /** mobAttack */
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob", mob); }

    /** playerAttack */
    public DamageSource m_269075_(Player player) { return new DamageSource("player", player); }
}
