// Stand-in for Vault's Permission service: a player's primary group is given by their group.NAME permission.
package net.milkbowl.vault.permission;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Permission {
	public String getPrimaryGroup(Player player) {
		return ((CraftPlayer) player).value("group", "default");
	}
}
