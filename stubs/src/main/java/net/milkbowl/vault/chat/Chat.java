// Stand-in for Vault's Chat service: a player's prefix is given by their prefix.TEXT permission.
package net.milkbowl.vault.chat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Chat {
	public String getPlayerPrefix(Player player) {
		return ((CraftPlayer) player).value("prefix", "");
	}
}
