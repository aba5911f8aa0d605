// Stand-in for Forge 47's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            m.setAccessible(true);
            Object receiver = isClass ? null : target;
            listeners.add(e -> { if (m.getParameterTypes()[0].isInstance(e)) invoke(m, receiver, e); });
        }
    }

    private static void invoke(Method m, Object receiver, Event e) {
        try {
            m.invoke(receiver, e);
        } catch (ReflectiveOperationException ex) {
            Throwable cause = ex instanceof InvocationTargetException ? ex.getCause() : ex;
            throw cause instanceof RuntimeException r ? r : new IllegalStateException(cause);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <E extends Event> void addListener(Consumer<E> listener) { listeners.add((Consumer<Event>) listener); }

    @Override
    public boolean post(Event event) {
        List.copyOf(listeners).forEach(l -> l.accept(event));
        // Always false here, while Forge returns whether the event was cancelled.
        return false;
    }
}
