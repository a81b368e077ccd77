/*
 * Answers server list pings with the current server mode's MOTD, with & turned into section-sign
 * color codes, and with its max player count.
 */
package Sybevia.com.LegendCentral.Listeners;

import Sybevia.com.LegendCentral.MainClass;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MOTDSetter implements Listener {

	@EventHandler
	public void onServerPing(ServerListPingEvent e) {
		e.setMotd(MainClass.serverMode.getMOTD().replace("&","\u00a7"));
		e.setMaxPlayers(MainClass.serverMode.getMaxPlayers());
	}
}
