// Stand-in for Bukkit's services manager: one provider registered by class.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class ServicesManager {
	final Map<Class<?>, Object> providers = new HashMap<>();

	public <T> void register(Class<T> service, T provider) {
		providers.put(service, provider);
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		Object p = providers.get(service);
		return p == null ? null : new RegisteredServiceProvider<>(service.cast(p));
	}
}
