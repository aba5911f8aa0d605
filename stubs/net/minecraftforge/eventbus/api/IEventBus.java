// Stand-in for Forge 47's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);

    <E extends Event> void addListener(Consumer<E> listener);

    boolean post(Event event);
}
