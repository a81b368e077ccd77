/*
 * Tracks per-player cooldowns in two static maps keyed by UUID, with Cooldown holding the
 * scheduler task ID and Cools holding the Enderpearls task. addCooldown starts the task and fills
 * both maps, and removeCooldown clears both maps and cancels the task.
 */
package Sybevia.com.LegendCentral.Utils;

import Sybevia.com.LegendCentral.MainClass;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;

public class EnderpearlUtils
{
    public static HashMap<UUID, Integer> Cooldown = new HashMap<UUID, Integer>();
    public static HashMap<UUID, Enderpearls> Cools = new HashMap<UUID, Enderpearls>();

    public static boolean isCooldown(UUID uuid)
    {
        if (Cooldown.containsKey(uuid)) { return true; }
        return false;
    }

    public static void addCooldown(UUID uuid)
    {
        Enderpearls enderpearls = new Enderpearls(Bukkit.getPlayer(uuid), 10);

        // A zero delay and a 20-tick period run the task at once and then about once a second.
        int taskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(MainClass.plugin, enderpearls, 0L, 20L);

        Cooldown.put(uuid, taskID);
        Cools.put(uuid, enderpearls);
    }

    public static void removeCooldown(UUID uuid)
    {
        // Unboxing throws NullPointerException when the UUID has no entry, so isCooldown should be
        // checked first.
        int taskID = Cooldown.get(uuid);

        Cools.remove(uuid);
        Cooldown.remove(uuid);

        Bukkit.getScheduler().cancelTask(taskID);
    }

}
