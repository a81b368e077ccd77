/*
 * Decides at login whether a player may join, using the shared MainClass.serverMode and the online
 * count. Listed accounts pass first, then the donor and development mode rules, then the mode's
 * player cap. Each branch returns after setting a result; a player under the cap whose result is
 * not KICK_FULL keeps the server's result.
 */
package Sybevia.com.LegendCentral.Listeners;

import Sybevia.com.LegendCentral.MainClass;
import Sybevia.com.LegendCentral.Utils.ServerMode;

import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class LoginListener implements Listener {

	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent e) {
		Player p = e.getPlayer();
		// These four accounts are allowed before any mode or capacity check.
		if (Arrays.asList("AdminOne", "AdminTwo", "AdminThree", "AdminFour").contains(p.getName())) {
			e.allow();
			return;
		} else if (MainClass.serverMode == ServerMode.DONORS) {
			if (!p.hasPermission("lf.donor")) {
				e.disallow(PlayerLoginEvent.Result.KICK_OTHER, ChatColor.translateAlternateColorCodes('&', "&4Server is currently in donor only mode! &aDonate @ network.example"));
				return;
			} else if (p.hasPermission("lf.donor")) {
				e.allow();
				return;
			}
		} else if (MainClass.serverMode == ServerMode.DEVELOPMENT && !Arrays.asList(MainClass.serverMode.getRanks().split(",")).contains(MainClass.perms.getPrimaryGroup(p)) || (MainClass.serverMode == ServerMode.DEVELOPMENT && !p.isOp())) {
			e.disallow(PlayerLoginEvent.Result.KICK_OTHER, ChatColor.translateAlternateColorCodes('&', "&4Example Network is currently in &e&lDevelopment Mode&4 Check our website @ network.example"));
			return;
		} else if (MainClass.serverMode == ServerMode.DEVELOPMENT && Arrays.asList(MainClass.serverMode.getRanks().split(","))
				.contains(MainClass.perms.getPrimaryGroup(p)) || MainClass.serverMode == ServerMode.DEVELOPMENT && p.isOp()) {
			e.allow();
			return;
		} else if (Bukkit.getOnlinePlayers().size() < MainClass.serverMode.getMaxPlayers() && e.getResult() == PlayerLoginEvent.Result.KICK_FULL) {
			e.allow();
			return;
		} else if (Bukkit.getOnlinePlayers().size() >= MainClass.serverMode.getMaxPlayers() && !p.hasPermission("lf.joinfull")) {
			e.setResult(PlayerLoginEvent.Result.KICK_FULL);
			return;
		} else if (Bukkit.getOnlinePlayers().size() >= MainClass.serverMode.getMaxPlayers() && p.hasPermission("lf.joinfull")) {
			e.allow();
			return;
		} 
	}
}
