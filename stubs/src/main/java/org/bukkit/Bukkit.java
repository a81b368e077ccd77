// Stand-in for Bukkit's static access to the running stand-in server.
package org.bukkit;

import java.util.Collection;
import java.util.List;
import java.util.UUID;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {
	public static Server server;

	public static Server getServer() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	/**
	 * Only an exact name, in any case, is found here, while Bukkit also falls back to the closest
	 * name that starts with it.
	 */
	public static Player getPlayer(String name) {
		return server.players.get(name.toLowerCase());
	}

	public static Player getPlayer(UUID id) {
		return getOnlinePlayers().stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
	}

	/**
	 * Each call returns a new manager here, while Bukkit returns the server's single one.
	 */
	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}

	public static List<World> getWorlds() {
		return List.of(server.world);
	}

	public static int broadcastMessage(String message) {
		return broadcast(message, null);
	}

	/** Sends to the console and to the players holding the permission; a null permission reaches every player. */
	public static int broadcast(String message, String permission) {
		int n = 1;
		server.console.sendMessage(message);
		for (Player p : getOnlinePlayers()) {
			if (permission == null || p.hasPermission(permission)) {
				p.sendMessage(message);
				n++;
			}
		}
		return n;
	}

	public static Inventory createInventory(Player owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static boolean dispatchCommand(CommandSender sender, String command) {
		return server.dispatchCommand(sender, command);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.console;
	}
}
