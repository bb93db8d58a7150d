// Stand-in for Minecraft's Player: abilities, sneaking, messages, and using items and entities.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Creativity is read from an abilities flag rather than a game mode, and interactOn asks only a
 * Mob, never other entities or the held item as the game does.
 */
public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private boolean shiftKeyDown;
    /** The messages shown to this player, newest last. */
    public final List<Component> messages = new ArrayList<>();

    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
    }

    /** getAbilities */
    public Abilities m_150110_() { return abilities; }

    /** isCreative */
    public boolean m_7500_() { return abilities.f_35937_; }

    @Override
    public boolean m_6144_() { return shiftKeyDown; }

    /** setShiftKeyDown */
    public void m_20260_(boolean down) { this.shiftKeyDown = down; }

    /** displayClientMessage */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    @Override
    public boolean m_142066_() { return super.m_142066_() && !abilities.f_35934_ && !m_7500_(); }

    /** interactOn: EntityInteract is posted first; its cancellation decides the result alone. */
    public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, entity);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        return entity instanceof Mob mob ? mob.m_6096_(this, hand) : InteractionResult.PASS;
    }
}
