/*
 * Tells a player or other command sender that the given argument is not a number, echoing it
 * highlighted.
 */
package Sybevia.com.API.Messages;

import Sybevia.com.API.Player.SendMessages;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class IsNotInt {

	public IsNotInt(Player p, String s)
	{
		new SendMessages(p,"&4Error: &c'"+s+"'&4 is not a number!");
	}
	public IsNotInt(CommandSender p, String s)
	{
		new SendMessages(p,"&4Error: &c'"+s+"'&4 is not a number!");
	}
	
}
