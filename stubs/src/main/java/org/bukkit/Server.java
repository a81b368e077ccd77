// Stand-in for the Spigot 1.8.8 server (CraftServer): loads the plug-ins, builds the world, runs the scheduler, players and the console.
package org.bukkit;

import com.earth2me.essentials.Essentials;
import com.gmail.nossr50.mcMMO;
import java.io.IOException;
import java.net.URL;
import java.util.*;
import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.generator.ChunkGenerator;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, Plugin> plugins = new LinkedHashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	public final Map<String, Player> players = new LinkedHashMap<>();
	public final List<Recipe> recipes = new ArrayList<>();
	final PluginManager pluginManager = new PluginManager();
	final ServicesManager servicesManager = new ServicesManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	public final ConsoleCommandSender console = new ConsoleCommandSender();
	public World world;
	/** The stand-in's max players setting: -DmaxPlayers, 20 by default. */
	public int maxPlayers = Integer.getInteger("maxPlayers", 20);
	public boolean running = true;

	/** Loads every plugin.yml on the class path, builds the world and enables the plug-ins, dependencies first. */
	@SuppressWarnings("unchecked")
	public Server start() throws Exception {
		Bukkit.server = this;
		// Only these four recipes exist here, while Bukkit's recipe iterator covers every recipe.
		for (Material m : new Material[] { Material.HOPPER, Material.CHEST, Material.TORCH, Material.STICK }) {
			recipes.add(new Recipe(new ItemStack(m)));
		}
		servicesManager.register(Permission.class, new Permission());
		servicesManager.register(Chat.class, new Chat());
		Essentials ess = new Essentials();
		ess.init(this, Map.of("name", "Essentials"), null);
		plugins.put("Essentials", ess);
		for (String c : new String[] { "vanish", "kit", "ewarp" }) {
			commands.put(c, new Command(c, "/" + c + " <...> <player>", ess));
		}
		commands.put("addlevels", new Command("addlevels", "/addlevels <player> <skill> <levels>", new mcMMO()));
		List<Plugin> loaded = new ArrayList<>();
		for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
			Map<String, Object> d = new Yaml().load(url.openStream());
			Plugin p = (Plugin) Class.forName((String) d.get("main")).getDeclaredConstructor().newInstance();
			// onLoad is never called here, while Bukkit calls it on each plug-in before the world
			// is built.
			p.init(this, d, url);
			plugins.put(p.getName(), p);
			loaded.add(p);
			Map<String, Map<String, Object>> cs = (Map<String, Map<String, Object>>) d.getOrDefault("commands", Map.of());
			// Each command is kept only under its lower-case name; the aliases and plug-in-name
			// prefix that Bukkit also registers are not added.
			cs.forEach((name, c) -> commands.put(name.toLowerCase(), new Command(name, (String) c.get("usage"), p)));
			System.out.println("Loaded " + p.getName());
		}
		ChunkGenerator gen = null;
		for (Plugin p : loaded) {
			// The first loaded plug-in that offers a generator builds the world; Bukkit takes a
			// world's generator only from bukkit.yml.
			gen = gen != null ? gen : p.getDefaultWorldGenerator("world", null);
		}
		world = new World("world", gen);
		System.out.println("Built world world" + (gen == null ? "" : " with " + gen.getClass().getSimpleName()) + ", spawn at " + world.getSpawnLocation());
		while (!loaded.isEmpty()) {
			for (Plugin p : new ArrayList<>(loaded)) {
				// A dependency that isn't installed doesn't hold a plug-in back here; Bukkit would
				// refuse to load it.
				if (((List<String>) p.description.getOrDefault("depend", List.of())).stream().noneMatch(n -> loaded.contains(plugins.get(n)))) {
					p.onEnable();
					loaded.remove(p);
					System.out.println("Enabled " + p.getName());
				}
			}
		}
		return this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Iterator<Recipe> recipeIterator() {
		return recipes.iterator();
	}

	/** One server tick: the scheduler's due tasks. The console run ticks 20 times a second. */
	public void tick() {
		scheduler.tick();
	}

	public boolean dispatchCommand(CommandSender s, String line) {
		String[] a = line.trim().split(" +");
		Command c = commands.get(a[0].toLowerCase());
		if (c == null) {
			s.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		// The command's plugin.yml permission isn't checked here, unlike Bukkit.
		if (!c.getExecutor().onCommand(s, c, a[0], Arrays.copyOfRange(a, 1, a.length))) {
			// The usage is sent as written; Bukkit replaces <command> in it with the label used.
			s.sendMessage(c.getUsage());
		}
		return true;
	}

	/** A console line: one of the stand-in's verbs for players and the world, else a console command. */
	public void console(String line) {
		String[] a = line.trim().split(" +");
		try {
			CraftPlayer p = a.length > 1 ? (CraftPlayer) Bukkit.getPlayer(a[1]) : null;
			switch (a[0].toLowerCase()) {
			case "join" -> join(a[1], Arrays.copyOfRange(a, 2, a.length));
			case "quit" -> {
				PlayerQuitEvent e = pluginManager.callEvent(new PlayerQuitEvent(p, "\u00a7e" + p.getName() + " left the game"));
				players.values().remove(p);
				System.out.println(p.getName() + " lost connection");
				announce(e.getQuitMessage());
			}
			case "chat" -> chat(p, String.join(" ", Arrays.copyOfRange(a, 2, a.length)));
			case "hold" -> p.getInventory().setItem(0, new ItemStack(Material.valueOf(a[2].toUpperCase()), a.length > 3 ? Integer.parseInt(a[3]) : 1, a.length > 4 ? Short.parseShort(a[4]) : 0));
			case "rightclick" -> rightClick(p, a.length > 4 ? block(a, 2) : null);
			case "land" -> {
				if (p.pearls == 0) {
					System.out.println(p.getName() + " has no ender pearl in flight");
					return;
				}
				p.pearls--;
				teleport(p, block(a, 2).getLocation(), PlayerTeleportEvent.TeleportCause.ENDER_PEARL);
			}
			case "portal" -> teleport(p, p.getLocation(), PlayerTeleportEvent.TeleportCause.END_PORTAL);
			case "eat" -> {
				ItemStack i = p.getItemInHand();
				if (!pluginManager.callEvent(new PlayerItemConsumeEvent(p, i)).isCancelled()) {
					System.out.println(p.getName() + " ate " + i);
					takeOne(p);
				}
			}
			case "sign" -> {
				Block b = block(a, 2);
				b.setType(Material.SIGN_POST);
				String[] lines = Arrays.copyOf((String.join(" ", Arrays.copyOfRange(a, 5, a.length)) + "|||").split("\\|", -1), 4);
				SignChangeEvent e = pluginManager.callEvent(new SignChangeEvent(b, p, lines));
				if (!e.isCancelled() && b.getType() == Material.SIGN_POST) {
					world.signs.put(b.getX() + " " + b.getY() + " " + b.getZ(), e.getLines());
				}
				System.out.println(b);
			}
			case "move" -> {
				Location to = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), a.length > 5 ? Float.parseFloat(a[5]) : 0, a.length > 6 ? Float.parseFloat(a[6]) : 0);
				if (!pluginManager.callEvent(new PlayerMoveEvent(p, p.getLocation(), to)).isCancelled()) {
					p.location = to;
					System.out.println(p.getName() + " moved to " + to);
				}
			}
			case "ping" -> {
				ServerListPingEvent e = pluginManager.callEvent(new ServerListPingEvent("A Minecraft Server", players.size(), maxPlayers));
				System.out.println("MOTD: " + e.getMotd() + "\nPlayers: " + e.getNumPlayers() + "/" + e.getMaxPlayers());
			}
			case "rain" -> {
				boolean rain = !pluginManager.callEvent(new WeatherChangeEvent(true)).isCancelled();
				world.setStorm(world.hasStorm() || rain);
				System.out.println("Raining: " + world.hasStorm());
			}
			case "block" -> System.out.println(block(a, 1));
			case "recipes" -> recipes.forEach(r -> System.out.println("Recipe for " + r.getResult()));
			case "board" -> System.out.println(p.getScoreboard());
			case "stop" -> {
				// Plug-ins are disabled in the order they were added; Bukkit disables them in
				// reverse.
				plugins.values().forEach(Plugin::onDisable);
				running = false;
				System.out.println("Stopping the server");
			}
			default -> dispatchCommand(console, line);
			}
		} catch (RuntimeException e) {
			e.printStackTrace(System.out);
		}
	}

	/** Logs a player in and, if the login is allowed, joins them. The permissions are op, group.NAME, prefix.TEXT or any node. */
	public CraftPlayer join(String name, String... perms) {
		CraftPlayer p = new CraftPlayer(name, new HashSet<>(Arrays.asList(perms)), world.getSpawnLocation());
		boolean full = players.size() >= maxPlayers;
		PlayerLoginEvent l = pluginManager.callEvent(new PlayerLoginEvent(p, full ? PlayerLoginEvent.Result.KICK_FULL : PlayerLoginEvent.Result.ALLOWED, full ? "The server is full!" : ""));
		if (l.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			System.out.println(name + " was kicked: " + l.getKickMessage());
			return null;
		}
		players.put(name.toLowerCase(), p);
		System.out.println(name + " logged in");
		announce(pluginManager.callEvent(new PlayerJoinEvent(p, "\u00a7e" + name + " joined the game")).getJoinMessage());
		return p;
	}

	Block block(String[] a, int i) {
		return world.getBlockAt(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
	}

	void announce(String message) {
		if (message != null && !message.isEmpty()) {
			Bukkit.broadcast(message, null);
		}
	}

	void chat(CraftPlayer p, String msg) {
		if (!msg.startsWith("/")) {
			// Plain chat fires no chat event here; Bukkit fires AsyncPlayerChatEvent, which can
			// change or cancel it.
			Bukkit.broadcast("<" + p.getName() + "> " + msg, null);
			return;
		}
		PlayerCommandPreprocessEvent e = pluginManager.callEvent(new PlayerCommandPreprocessEvent(p, msg));
		if (!e.isCancelled()) {
			dispatchCommand(p, e.getMessage().substring(1));
		}
	}

	/** A right click on a block or, without one, on air: a pearl in hand is thrown, a block in hand is placed on top. */
	void rightClick(CraftPlayer p, Block b) {
		ItemStack hand = p.getItemInHand();
		PlayerInteractEvent e = new PlayerInteractEvent(p, b == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, hand.getType() == Material.AIR ? null : hand, b);
		if (pluginManager.callEvent(e).isCancelled()) {
			System.out.println(p.getName() + "'s right click was cancelled");
		} else if (hand.getType() == Material.ENDER_PEARL) {
			p.pearls++;
			takeOne(p);
			System.out.println(p.getName() + " threw an ender pearl");
		} else if (b != null && hand.getType().isBlock() && hand.getType() != Material.AIR) {
			Block on = world.getBlockAt(b.getX(), b.getY() + 1, b.getZ());
			on.setType(hand.getType());
			takeOne(p);
			System.out.println(p.getName() + " placed " + on);
		}
	}

	void teleport(CraftPlayer p, Location to, PlayerTeleportEvent.TeleportCause cause) {
		if (!pluginManager.callEvent(new PlayerTeleportEvent(p, p.getLocation(), to, cause)).isCancelled()) {
			p.teleport(to);
		}
	}

	void takeOne(CraftPlayer p) {
		ItemStack i = p.getItemInHand();
		i.setAmount(i.getAmount() - 1);
		if (i.getAmount() <= 0) {
			p.getInventory().setItem(0, null);
		}
	}
}
