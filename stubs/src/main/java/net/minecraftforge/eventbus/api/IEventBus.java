// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A listener for the event type its consumer takes. */
    <T extends Event> void addListener(Consumer<T> listener);

    /** A listener for the given event type. */
    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    /** Every @SubscribeEvent method: static ones of a Class, instance ones of an object. */
    void register(Object target);

    /** Delivers the event; true when it ends cancelled. */
    boolean post(Event event);
}
