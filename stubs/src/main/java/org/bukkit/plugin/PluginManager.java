// Stand-in for Bukkit's plugin manager: @EventHandler methods called by event type, in priority order.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {
	record Handler(EventPriority priority, Listener listener, Method method) {
	}

	final List<Handler> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getDeclaredMethods()) {
			EventHandler h = m.getAnnotation(EventHandler.class);
			if (h != null) {
				m.setAccessible(true);
				handlers.add(new Handler(h.priority(), listener, m));
			}
		}
		handlers.sort(Comparator.comparing(Handler::priority));
	}

	/** Passes the event to each handler of its type; a handler that throws is reported, as a server does. */
	public <T extends Event> T callEvent(T event) {
		for (Handler h : new ArrayList<>(handlers)) {
			if (h.method().getParameterTypes()[0].isInstance(event)) {
				try {
					h.method().invoke(h.listener(), event);
				} catch (InvocationTargetException e) {
					System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + h.listener().getClass().getName());
					e.getCause().printStackTrace(System.out);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event;
	}

	public Plugin getPlugin(String name) {
		return Bukkit.getServer().plugins.get(name);
	}
}
