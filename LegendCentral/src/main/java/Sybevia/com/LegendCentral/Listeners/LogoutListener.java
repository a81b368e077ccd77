/*
 * Sets the quit message to an empty string whenever a player disconnects.
 */
package Sybevia.com.LegendCentral.Listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LogoutListener implements Listener {

	@EventHandler
	public void onPlayerLogout(PlayerQuitEvent e) {
		e.setQuitMessage("");
	}
}
