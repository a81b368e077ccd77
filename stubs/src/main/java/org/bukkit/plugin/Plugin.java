// Stand-in for Bukkit's Plugin and JavaPlugin: description, data folder plugins/<name>, config.yml and commands.
package org.bukkit.plugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.generator.ChunkGenerator;

public abstract class Plugin {
	Server server;
	public Map<String, Object> description;
	URL yml;
	FileConfiguration config;

	/** Called by the server on loading: the plugin.yml read, and where it was found, beside the plug-in's other resources. */
	public void init(Server server, Map<String, Object> description, URL yml) {
		this.server = server;
		this.description = description;
		this.yml = yml;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String getName() {
		return (String) description.get("name");
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return new File("plugins", getName());
	}

	public Command getCommand(String name) {
		return server.commands.get(name.toLowerCase());
	}

	public ChunkGenerator getDefaultWorldGenerator(String worldName, String id) {
		return null;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** The plug-in's own config.yml gives the defaults, the data folder's file the values. */
	public void reloadConfig() {
		config = new FileConfiguration();
		try (InputStream in = new URL(yml, "config.yml").openStream()) {
			config.load(in);
		} catch (IOException | RuntimeException e) {
			// no default config
		}
		try (InputStream in = new FileInputStream(new File(getDataFolder(), "config.yml"))) {
			config.load(in);
		} catch (IOException e) {
			// no saved config yet
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		File f = new File(getDataFolder(), "config.yml");
		if (f.exists()) {
			return;
		}
		f.getParentFile().mkdirs();
		try (InputStream in = new URL(yml, "config.yml").openStream()) {
			Files.copy(in, f.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
