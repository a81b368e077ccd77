/*
 * Sends a prefixed not-enough-arguments error to a player or sender, with the caller's cmd text,
 * such as usage, appended after it.
 */
package Sybevia.com.API.Messages;

import Sybevia.com.API.Player.Prefix;
import Sybevia.com.API.Player.SendMessages;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NotEnoughArguments {

	public NotEnoughArguments(Player p,String cmd)
	{
		new SendMessages(p,Prefix.prefix()+"&4Not enough args! "+cmd);
	}
	public NotEnoughArguments(CommandSender p,String cmd)
	{
		new SendMessages(p,Prefix.prefix()+"&4Not enough args! "+cmd);
	}
	
}
