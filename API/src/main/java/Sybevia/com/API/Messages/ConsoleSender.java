/*
 * Tells a command sender, in dark red, that the command is player-only.
 */
package Sybevia.com.API.Messages;

import Sybevia.com.API.Player.SendMessages;

import org.bukkit.command.CommandSender;

public class ConsoleSender {

	public ConsoleSender(CommandSender s)
	{
		new SendMessages(s,"&4This command cannot be run via the console!");
	}
	
}
