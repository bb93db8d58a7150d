// Stand-in for Minecraft's DamageSource: a kind of damage, and the entity that dealt it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    private final Entity entity;

    public DamageSource(String msgId, Entity entity) {
        this.msgId = msgId;
        this.entity = entity;
    }

    /** getEntity */
    public Entity m_7639_() { return entity; }

    @Override
    public String toString() { return "DamageSource(" + msgId + ")"; }
}
