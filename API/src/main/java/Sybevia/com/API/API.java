/*
 * Plugin entry point; onEnable stores this instance in the static plugin field that MySQL's
 * scheduler tasks use.
 */
package Sybevia.com.API;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class API extends JavaPlugin {
	
	public static Plugin plugin;

	@Override
	public void onEnable() {
		plugin = this;
	}
	
	@Override
	public void onDisable() {
	
	}
	
}
