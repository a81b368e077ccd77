/*
 * Plugin entry point: on enable it wires up commands, listeners, repeating tasks and Vault
 * services, removes hopper recipes, blocks rain and reads the server mode from config. Most shared
 * state is published through public static fields, so other classes can reach the plugin, the
 * Vault providers, Essentials and the current server mode. It also supplies the generator for
 * worlds that use this plugin, and offers a handler that rebuilds every online player's tab-list
 * board.
 */
package Sybevia.com.LegendCentral;

import Sybevia.com.LegendCentral.Commands.CommandBroadcast;
import Sybevia.com.LegendCentral.Commands.CommandList;
import Sybevia.com.LegendCentral.Commands.CommandPreview;
import Sybevia.com.LegendCentral.Commands.CommandRename;
import Sybevia.com.LegendCentral.Commands.CommandServerMode;
import Sybevia.com.LegendCentral.Commands.CommandVoterBroadcast;
import Sybevia.com.LegendCentral.Listeners.CommandLogger;
import Sybevia.com.LegendCentral.Listeners.CreeperEggSpawn;
import Sybevia.com.LegendCentral.Listeners.EnderpearlThrow;
import Sybevia.com.LegendCentral.Listeners.GappleListener;
import Sybevia.com.LegendCentral.Listeners.JoinListener;
import Sybevia.com.LegendCentral.Listeners.KitPreviewSigns;
import Sybevia.com.LegendCentral.Listeners.LoginListener;
import Sybevia.com.LegendCentral.Listeners.LogoutListener;
import Sybevia.com.LegendCentral.Listeners.MOTDSetter;
import Sybevia.com.LegendCentral.Listeners.SpongeListener;
import Sybevia.com.LegendCentral.Utils.Broadcaster;
import Sybevia.com.LegendCentral.Utils.ServerMode;

import com.comphenix.protocol.ProtocolManager;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import net.ess3.api.IEssentials;
import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.generator.ChunkGenerator;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class MainClass extends JavaPlugin {
	public static ServerMode serverMode = null;
	public static Economy econ = null;
	public static Permission perms = null;
	public static Chat chat = null;
	/**
	 * Set at the start of loadAll, so it is null until the plugin is enabled.
	 */
	public static Plugin plugin;
	public static PluginManager pm = null;
	public static ProtocolManager protocolManager;
	public static IEssentials iess;
	public static HashMap<String, String> Viewing = new HashMap<String, String>();

	public void onEnable() {
		loadAll();
	}

	public void onDisable() {
	}
	/**
	 * Bukkit calls this for worlds set to use this plugin's generator; each such world gets an
	 * EndGeneration, whatever the id.
	 */
	public ChunkGenerator getDefaultWorldGenerator(String worldName, String id) {
		return new EndGeneration();
	}
	/**
	 * Order matters: plugin and pm are set before LoadListeners uses pm, FileLogger sets its
	 * static file before any command can be logged, and checkConfig runs before getConfig is read
	 * at the end.
	 */
	public void loadAll() {
		plugin = this;
		BukkitScheduler s = Bukkit.getScheduler();
		pm = Bukkit.getPluginManager();
		// getPlugin returns null when no plugin named "Essentials" is loaded, and iess then stays
		// null.
		iess = (IEssentials) pm.getPlugin("Essentials");
		new FileLogger(this);
		checkConfig();
		LoadCommands();
		LoadListeners();
		LoadSchedulers(s);
		removeHopper();
		preventRain();
		setupChat();
		setupEconomy();
		setupPermissions();
		Broadcaster b = new Broadcaster();
		b.SetUpBroadcasts();
		// Runs the broadcaster every 3200 ticks, about 160 seconds at 20 ticks per second,
		// starting at once.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, b, 0L, 3200L);
		serverMode = ServerMode.toServerMode(getConfig().getString("ServerMode"));
	}

	public void LoadCommands() {
		// Each name must be declared in plugin.yml, or getCommand returns null.
		getCommand("servermode").setExecutor(new CommandServerMode());
		getCommand("Broadcast").setExecutor(new CommandBroadcast());
		getCommand("rename").setExecutor(new CommandRename());
		getCommand("VoterBroadcast").setExecutor(new CommandVoterBroadcast());
		getCommand("list").setExecutor(new CommandList());
		getCommand("kitpreview").setExecutor(new CommandPreview());
	}

	public void LoadListeners() {
		pm.registerEvents(new MOTDSetter(), this);
		pm.registerEvents(new LoginListener(), this);
		pm.registerEvents(new JoinListener(), this);
		pm.registerEvents(new LogoutListener(), this);
		pm.registerEvents(new CommandLogger(), this);
		pm.registerEvents(new SpongeListener(), this);
		// This listener and the task in LoadSchedulers are separate FactionsTablist objects; they
		// share state only through its static maps.
		pm.registerEvents(new FactionsTablist(), this);
		pm.registerEvents(new CreeperEggSpawn(),this);
		pm.registerEvents(new GappleListener(),this);
		pm.registerEvents(new EnderpearlThrow(),this);
		pm.registerEvents(new KitPreviewSigns(),this);
	}

	public void LoadSchedulers(BukkitScheduler s) {
		// Counts down level-up sidebars every 20 ticks, about once a second.
		s.scheduleSyncRepeatingTask(this, new FactionsTablist(), 0L, 20L);
	}

	public void removeHopper() {
		// Removing through the iterator takes the recipe off the server, so hoppers cannot be
		// crafted; null entries are skipped.
		Iterator<Recipe> it = getServer().recipeIterator();
		while (it.hasNext()) {
			Recipe recipe = it.next();
			if ((recipe != null) && (recipe.getResult().getType() == Material.HOPPER)) {
				it.remove();
			}
		}
	}
	/**
	 * Gives every online player a fresh plain tab-list board, as on join; each call also refreshes
	 * the other players' boards.
	 */
	public void FactionsReloadHandler() {
		for (Player p : Bukkit.getOnlinePlayers()) {
			String[] ts = { "Owner", "Dev", "Manager", "Admin", "Mod", "Helper", "Immortal", "God", "Lord", "Legend", "MVP", "Elite", "Hero", "Default" };
			HashMap<String, String> tn = new HashMap<String, String>();
			for (String s : ts) {
			
				String prefix = FactionsTablist.switchTeamName(s);
				tn.put(s, prefix); }
			FactionsTablist.addPlayer(p,ts,tn);
		}
	}
	public void preventRain() {
		for (World w : Bukkit.getWorlds()) {
			// Clears any weather timer already running; the listener below then cancels each
			// change to rain, while changes to clear weather go through.
			w.setWeatherDuration(0);
		}
		getServer().getPluginManager().registerEvents(new Listener() {
			@EventHandler(priority = EventPriority.MONITOR)
			public void onWeatherChange(WeatherChangeEvent e) {
				if (e.toWeatherState()) {
					e.setCancelled(true);
				}
			}
		}, this);
	}

	public void checkConfig() {
		File localFile = new File("plugins" + File.separator + "LegendCentral" + File.separator + "config.yml");
		// saveDefaultConfig runs only when no config file exists at the plugin's path.
		if ((localFile.exists()) && (!localFile.isDirectory())) {
			return;
		}
		saveDefaultConfig();
	}

	/**
	 * Returns whether an economy provider was found; econ stays null if none is registered, and
	 * loadAll ignores the result.
	 */
	private boolean setupEconomy() {
		RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager()
				.getRegistration(Economy.class);
		if (economyProvider != null) {
			econ = economyProvider.getProvider();
		}
		return econ != null;
	}

	/**
	 * Like setupEconomy, stores the registered Vault provider in a static field and returns
	 * whether it is non-null; setupChat does the same for chat.
	 */
	private boolean setupPermissions() {
		RegisteredServiceProvider<Permission> rsp = getServer().getServicesManager()
				.getRegistration(Permission.class);
		perms = rsp.getProvider();
		return perms != null;
	}

	private boolean setupChat() {
		RegisteredServiceProvider<Chat> rsp = getServer().getServicesManager().getRegistration(Chat.class);
		chat = rsp.getProvider();
		return chat != null;
	}
}
