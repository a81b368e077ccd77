/*
 * On join, blanks the default join message and announces players holding LC.donor on every online
 * player's action bar, using their chat prefix. It also sends the joiner the current server mode's
 * tab header and footer, with & color codes translated.
 */
package Sybevia.com.LegendCentral.Listeners;

import Sybevia.com.API.Player.ActionBars;
import Sybevia.com.API.Player.HeaderFooterTablist;
import Sybevia.com.LegendCentral.MainClass;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

	@EventHandler
	public void OnPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		String pn = p.getName();
		e.setJoinMessage("");
		if (p.hasPermission("LC.donor")) {
			for (Player op : Bukkit.getOnlinePlayers()) {
				new ActionBars(op, "&8&l[&a&l+&8&l] " + MainClass.chat.getPlayerPrefix(p) + pn);
			}
		}
		new HeaderFooterTablist(p, ChatColor.translateAlternateColorCodes('&', MainClass.serverMode.getHeader()), ChatColor.translateAlternateColorCodes('&', MainClass.serverMode.getFooter()));
	}
}
