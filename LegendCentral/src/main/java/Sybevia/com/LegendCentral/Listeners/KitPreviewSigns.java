/*
 * Builds and uses kit preview signs. A sign whose first line is exactly KitPreview is rewritten
 * into a colored preview sign when placed by a permitted player. Right-clicking such a sign makes
 * the clicker run the kitpreview command for the kit named on it.
 */
package Sybevia.com.LegendCentral.Listeners;

import Sybevia.com.API.Messages.NoPermission;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class KitPreviewSigns implements Listener {

	@EventHandler
	public void onSignCreate(SignChangeEvent e) {
		if (e.isCancelled()) {
			return;
		} else {
			String line1 = e.getLine(0);
			Player p = e.getPlayer();
			String kit = e.getLine(1);
			// The match is case sensitive. The kit name typed on the second line moves to the
			// fourth, because the second and third lines are overwritten with instructions.
			if ("KitPreview".equals(line1) && p.hasPermission("LC.KitPreview")) {
				e.setLine(0, ChatColor.translateAlternateColorCodes('&', "&6&lKit Preview"));
				e.setLine(1, ChatColor.translateAlternateColorCodes('&',"&bRight Click to"));
				e.setLine(2, ChatColor.translateAlternateColorCodes('&',"&bPreview the Kit"));
				e.setLine(3, ChatColor.translateAlternateColorCodes('&', "&b" + kit));
			} else if ("KitPreview".equals(line1)) {
				// Without LC.KitPreview the edit is cancelled and the sign is broken, so it drops
				// as an item.
				new NoPermission(p);
				e.setCancelled(true);
				e.getBlock().breakNaturally();
			}
		}
	}
	
	@EventHandler
	public void onSignClick(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (e.hasBlock() && e.getClickedBlock().getState() instanceof Sign) {
				Sign s = (Sign) e.getClickedBlock().getState();
				// The title and the kit on the fourth line are the ones onSignCreate writes.
				if (s.getLine(0).equals(ChatColor.translateAlternateColorCodes('&', "&6&lKit Preview"))) {
					Bukkit.dispatchCommand(e.getPlayer(), "kitpreview " + ChatColor.stripColor(s.getLine(3)));
				}
			}
		}
	}
}
