// Stand-in for CraftBukkit's CraftPlayer: what a player is sent or does is printed on standard output.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class CraftPlayer implements Player {
	final String name;
	/** Given at join: op, group.NAME, prefix.TEXT and permission nodes. */
	public final Set<String> permissions;
	final Inventory inventory = new Inventory(36, "container.inventory");
	final EntityPlayer handle;
	public Location location;
	Scoreboard scoreboard;
	/** Ender pearls thrown and not yet landed. */
	public int pearls;

	public CraftPlayer(String name, Set<String> permissions, Location location) {
		this.name = name;
		this.permissions = permissions;
		this.location = location;
		handle = new EntityPlayer(name);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	/** The TEXT of the first permission KEY.TEXT, or def. */
	public String value(String key, String def) {
		return permissions.stream().filter(s -> s.startsWith(key + ".")).map(s -> s.substring(key.length() + 1)).findFirst().orElse(def);
	}

	public String getName() {
		return name;
	}

	/**
	 * An offline-mode UUID made from the name, while CraftBukkit returns the UUID the player
	 * logged in with.
	 */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public boolean isOp() {
		return permissions.contains("op");
	}

	public boolean hasPermission(String permission) {
		return isOp() || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public ItemStack getItemInHand() {
		// Always slot 0 here, while Bukkit reads the hotbar slot the player holds.
		ItemStack i = inventory.getItem(0);
		return i == null ? new ItemStack(Material.AIR) : i;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Does nothing here, while CraftBukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public void openInventory(Inventory inventory) {
		System.out.println("[" + name + "] opened " + inventory);
	}

	public boolean teleport(Location location) {
		this.location = location;
		System.out.println("[" + name + "] teleported to " + location);
		return true;
	}

	public Location getLocation() {
		return location;
	}

	public void setVelocity(Vector velocity) {
		System.out.println("[" + name + "] velocity " + velocity);
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public String toString() {
		return "CraftPlayer{name=" + name + "}";
	}
}
