/*
 * Returns the plugin's color-translated chat tag, rebuilt on each call.
 */
package Sybevia.com.API.Player;

import org.bukkit.ChatColor;

public class Prefix {
	
	public static String prefix()
	{
		return ChatColor.translateAlternateColorCodes('&',"&8[&6&lLegend&f&lCentral&8] &6");
	}

}
