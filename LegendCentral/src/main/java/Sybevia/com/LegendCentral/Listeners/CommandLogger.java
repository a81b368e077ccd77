/*
 * Checks every command a player types before it runs. Op commands are cancelled with a
 * no-permission notice. For players holding LC.commandLog, the command is written to the file log
 * and relayed in chat to two fixed staff accounts if they are online.
 */
package Sybevia.com.LegendCentral.Listeners;

import Sybevia.com.API.Messages.NoPermission;
import Sybevia.com.API.Player.Prefix;
import Sybevia.com.API.Player.SendMessages;
import Sybevia.com.LegendCentral.FileLogger;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandLogger implements Listener {

	@EventHandler
	public void onCommandRun(PlayerCommandPreprocessEvent e) {
		// command label without the leading slash and arguments
		String label = e.getMessage().toLowerCase().split(" ", 2)[0];
		if (label.startsWith("/")) {
			label = label.substring(1);
		}
		// Matching uses the lowercased label, so "/OP name" and "/bukkit:op" are both caught. The
		// method does not return here, so a blocked op command is still logged below.
		if (Arrays.asList("bukkit:op", "op").contains(label)) {
			e.setCancelled(true);
			new NoPermission(e.getPlayer());
		}
		if (e.getPlayer().hasPermission("LC.commandLog")) {
		String cmd = e.getMessage();
		Player p = e.getPlayer();
		String pn = p.getName();
		// The two accounts that receive the relay are skipped, so their own commands are neither
		// logged nor echoed back to them.
		if (pn.equals("AdminOne") || pn.equals("AdminTwo")) {
			return;
		}
		FileLogger.logCommand(cmd, p);
		Player Envy = Bukkit.getPlayer("AdminOne");
		if (Envy != null) {
		new SendMessages(Envy, "&6" + pn + " &ehas run the command:&6 " + cmd, Prefix.prefix());
		}
		Player Halvar = Bukkit.getPlayer("AdminTwo");
		if (Halvar != null) {
		new SendMessages(Halvar, "&6" + pn + " &ehas run the command:&6 " + cmd, Prefix.prefix());
		}
		}
	}
}
