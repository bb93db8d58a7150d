// Stand-in for Forge's PlayerEvent and the two player events the mod hears.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    private final Player player;

    public PlayerEvent(Player player) {
        super(player);
        this.player = player;
    }

    @Override
    public Player getEntity() { return player; }

    public static class ItemPickupEvent extends PlayerEvent {
        private final ItemStack stack;

        public ItemPickupEvent(Player player, ItemStack stack) {
            super(player);
            this.stack = stack;
        }

        public ItemStack getStack() { return stack; }
    }

    public static class PlayerLoggedOutEvent extends PlayerEvent {
        public PlayerLoggedOutEvent(Player player) {
            super(player);
        }
    }
}
