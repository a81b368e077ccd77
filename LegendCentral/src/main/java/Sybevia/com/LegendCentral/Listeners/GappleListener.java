/*
 * Puts a cooldown, tracked per UUID in GappleUtils, on eating golden apples of damage value 1.
 * Eating during a cooldown is cancelled and the player is told the seconds left. Otherwise the
 * apple is eaten and a new cooldown starts.
 */
package Sybevia.com.LegendCentral.Listeners;

import Sybevia.com.API.Player.Prefix;
import Sybevia.com.API.Player.SendMessages;
import Sybevia.com.LegendCentral.Utils.GappleUtils;

import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;

public class GappleListener implements Listener {

	@EventHandler
	public void onGappleEat(PlayerItemConsumeEvent e) {
		if (e.isCancelled()) {
			return;
		} else {
			Player p = e.getPlayer();
			UUID u = p.getUniqueId();
			ItemStack i = e.getItem();
			Material m = i.getType();
			if (m == Material.GOLDEN_APPLE) {
				if (i.getDurability() == 1) {
					if (GappleUtils.isCooldown(u)) {
						e.setCancelled(true);
						new SendMessages(p, "You can eat a god apple again in " + GappleUtils.Cools.get(u).getCooldown() + " seconds!", Prefix.prefix());
						} else {
							GappleUtils.addCooldown(u);
							// The 120 seconds here is fixed text, not read from GappleUtils, so it
							// has to be edited by hand if the cooldown length changes.
							new SendMessages(p, "You have enabled the gapple cooldown! You can eat another gapple in 120 seconds", Prefix.prefix());
						}
				}
			}
		}
	}
}
