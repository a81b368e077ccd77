/*
 * Sends an unprefixed cannot-find-that-player error to a player or command sender, with color
 * codes translated by SendMessages.
 */
package Sybevia.com.API.Messages;

import Sybevia.com.API.Player.SendMessages;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerNotFound {

	public PlayerNotFound(Player p)
	{
		new SendMessages(p,"&4Cannot find that player!");
	}
	public PlayerNotFound(CommandSender p)
	{
		new SendMessages(p,"&4Cannot find that player!");
	}
	
}
