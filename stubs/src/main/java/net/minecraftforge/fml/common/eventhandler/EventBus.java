// Stand-in for Forge's EventBus: listeners found by @SubscribeEvent, dispatched by event class (and generic type).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>(); // {target or null, Method, event class, generic arg or null}

    // A Class registers its static listeners, an object its instance listeners.
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> c = isClass ? (Class<?>) target : target.getClass();
        for (Method m : c.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Class<?>[] p = m.getParameterTypes();
            if (p.length != 1 || !Event.class.isAssignableFrom(p[0]))
                throw new IllegalArgumentException("@SubscribeEvent method needs one Event parameter: " + m);
            Type g = m.getGenericParameterTypes()[0], arg = null;
            if (g instanceof ParameterizedType) {
                arg = ((ParameterizedType) g).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                if (!(arg instanceof Class)) arg = null;
            }
            m.setAccessible(true);
            listeners.add(new Object[] {isClass ? null : target, m, p[0], arg});
        }
    }

    // Returns true if a listener canceled the event; later listeners don't see a canceled event.
    public boolean post(Event event) {
        for (Object[] l : new ArrayList<>(listeners)) {
            // The loop stops at the first cancel and runs listeners in registration order. Forge
            // orders them by priority and still calls listeners marked receiveCanceled.
            if (event.isCanceled()) break;
            if (!((Class<?>) l[2]).isInstance(event)) continue;
            if (l[3] != null && !(event instanceof GenericEvent && l[3] == ((GenericEvent<?>) event).getGenericType())) continue;
            try {
                ((Method) l[1]).invoke(l[0], event);
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                if (t instanceof RuntimeException) throw (RuntimeException) t;
                if (t instanceof Error) throw (Error) t;
                throw new RuntimeException(t);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
