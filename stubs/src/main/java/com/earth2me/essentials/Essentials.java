// Stand-in for the Essentials plug-in: vanished players, and the console commands vanish, kit and ewarp, with kits and warps from essentials.yml.
package com.earth2me.essentials;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.ess3.api.IEssentials;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Essentials extends JavaPlugin implements IEssentials, CommandExecutor {
	final List<String> vanished = new ArrayList<>();
	final Map<String, Map<String, List<Object>>> data = new Yaml().load(getClass().getResourceAsStream("/essentials.yml"));

	public List<String> getVanishedPlayers() {
		return vanished;
	}

	/** vanish PLAYER toggles; kit KIT PLAYER adds the kit's "MATERIAL amount" items; ewarp WARP PLAYER teleports to [x, y, z]. */
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		Player p = Bukkit.getPlayer(args[args.length - 1]);
		if (c.getName().equals("vanish")) {
			if (!vanished.remove(p.getName())) {
				vanished.add(p.getName());
			}
			s.sendMessage(p.getName() + " vanished: " + vanished.contains(p.getName()));
			return true;
		}
		List<Object> v = data.get(c.getName().equals("kit") ? "kits" : "warps").get(args[0]);
		if (v == null) {
			s.sendMessage("Unknown " + c.getName() + " " + args[0]);
		} else if (c.getName().equals("kit")) {
			for (Object item : v) {
				String[] i = item.toString().split(" ");
				p.getInventory().addItem(new ItemStack(Material.valueOf(i[0]), Integer.parseInt(i[1])));
			}
		} else {
			p.teleport(new Location(Bukkit.getWorlds().get(0), ((Number) v.get(0)).doubleValue(), ((Number) v.get(1)).doubleValue(), ((Number) v.get(2)).doubleValue()));
		}
		return true;
	}
}
