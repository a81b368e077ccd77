/*
 * Keeps per-player cooldowns backed by a repeating Gapples task, with the same two-map scheme as
 * EnderpearlUtils. addCooldown stores the task ID and the task object, and removeCooldown drops
 * both and cancels the task.
 */
package Sybevia.com.LegendCentral.Utils;

import Sybevia.com.LegendCentral.MainClass;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;

public class GappleUtils
{
    public static HashMap<UUID, Integer> Cooldown = new HashMap<UUID, Integer>();
    public static HashMap<UUID, Gapples> Cools = new HashMap<UUID, Gapples>();
	
	public static boolean isCooldown(UUID uuid) {
		if(Cooldown.containsKey(uuid)) {
			return true;
		}
		return false;
	}

	public static void addCooldown(UUID uuid) {
		Gapples gapples = new Gapples(Bukkit.getPlayer(uuid), 120);
		
		// Starts at once and repeats every 20 ticks.
		int taskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(MainClass.plugin, gapples, 0L, 20L);
		
		Cooldown.put(uuid, taskID);
		Cools.put(uuid, gapples);
	}
	
	public static void removeCooldown(UUID uuid) {
		// Throws NullPointerException if the UUID has no cooldown entry.
		int taskID = Cooldown.get(uuid);
		
		Cools.remove(uuid);
		Cooldown.remove(uuid);
		
		Bukkit.getScheduler().cancelTask(taskID);
	}
	
}
