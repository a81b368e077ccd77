/*
 * Broadcasts &-coded text either to everyone or, via Bukkit.broadcast, only to holders of the
 * permission p, optionally with pre prepended before translation.
 */
package Sybevia.com.API.Player;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class BroadcastMessages {

	public BroadcastMessages(String msg)
	{
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	public BroadcastMessages(String msg,String p)
	{
		Bukkit.broadcast(ChatColor.translateAlternateColorCodes('&', msg), p);
	}
	public BroadcastMessages(String msg,String p, String pre)
	{
		Bukkit.broadcast(ChatColor.translateAlternateColorCodes('&', pre+""+msg), p);
	}
	/**
	 * The boolean only selects this overload over (msg, p), so the text goes to all players.
	 */
	public BroadcastMessages(String msg, String pre, boolean empty)
	{
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', pre+""+msg));
	}
	
}
