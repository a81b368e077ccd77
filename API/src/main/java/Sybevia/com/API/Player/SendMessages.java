/*
 * Sends &-coded text to a player or command sender; the three-argument forms put prefix in front
 * unchanged, so it must already be translated, as Prefix.prefix() is.
 */
package Sybevia.com.API.Player;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SendMessages {
	
	public SendMessages(Player p,String message, String prefix)
	{
		p.sendMessage(prefix+ChatColor.translateAlternateColorCodes('&', message));
	}
	public SendMessages(Player p, String message)
	{
		p.sendMessage(ChatColor.translateAlternateColorCodes('&',message));
	}
	public SendMessages(CommandSender s,String message, String prefix)
	{
		s.sendMessage(prefix+ChatColor.translateAlternateColorCodes('&', message));
	}
	public SendMessages(CommandSender s,String message)
	{
		s.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
	}
	
}
