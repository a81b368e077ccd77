// Stand-in for Bukkit's Player, the members the plug-ins call; CraftPlayer implements it.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

/**
 * Declares only a few of Bukkit Player's methods, and extends CommandSender alone, not Bukkit's
 * entity interfaces.
 */
public interface Player extends CommandSender {
	UUID getUniqueId();

	ItemStack getItemInHand();

	Inventory getInventory();

	void updateInventory();

	void openInventory(Inventory inventory);

	boolean teleport(Location location);

	Location getLocation();

	void setVelocity(Vector velocity);

	Scoreboard getScoreboard();

	void setScoreboard(Scoreboard scoreboard);
}
