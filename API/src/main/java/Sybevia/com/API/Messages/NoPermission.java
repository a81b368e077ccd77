/*
 * Sends a prefixed no-permission notice; a Player overload sits beside the CommandSender one,
 * though Player is itself a CommandSender.
 */
package Sybevia.com.API.Messages;

import Sybevia.com.API.Player.Prefix;
import Sybevia.com.API.Player.SendMessages;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NoPermission {

	public NoPermission(Player p)
	{
		new SendMessages(p,Prefix.prefix()+"&4No Permission.");
	}
	
	public NoPermission(CommandSender p)
	{
		new SendMessages(p,Prefix.prefix()+"&4No Permission.");
	}
	
}
