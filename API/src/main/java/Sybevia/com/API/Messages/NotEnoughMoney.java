/*
 * Tells a player they lack money, passing the prefix as a separate argument to SendMessages.
 */
package Sybevia.com.API.Messages;

import Sybevia.com.API.Player.Prefix;
import Sybevia.com.API.Player.SendMessages;

import org.bukkit.entity.Player;

public class NotEnoughMoney {

	public NotEnoughMoney(Player p)
	{
		new SendMessages(p,"&4Error: You haven't got enough money!",Prefix.prefix());
	}
	
}
