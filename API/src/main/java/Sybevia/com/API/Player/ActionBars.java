/*
 * Sends a message to one player's action bar by writing a raw chat packet straight to that
 * player's connection.
 */
package Sybevia.com.API.Player;

import net.minecraft.server.v1_8_R3.ChatComponentText;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBars {

	/**
	 * Chat type 2 shows the message above the hotbar.
	 */
	public ActionBars(Player p, String message) {
		// Translation turns '&aBar' into '§aBar' before the text is wrapped in a chat component.
		final PacketPlayOutChat pl = new PacketPlayOutChat(new ChatComponentText(ChatColor.translateAlternateColorCodes('&', message)), (byte) 2);
		((CraftPlayer)p).getHandle().playerConnection.sendPacket(pl);
	}
}
