/*
 * Enforces an ender pearl cooldown kept per player UUID by EnderpearlUtils. A throw is refused
 * while a cooldown is running, and a pearl teleport outside a cooldown starts a new one. A second
 * pearl thrown before the first lands is caught at teleport: the move is cancelled, the player is
 * put back and a pearl is returned. End portal travel is cancelled and handed to the ewarp console
 * command.
 */
package Sybevia.com.LegendCentral.Listeners;

import Sybevia.com.API.Player.Prefix;
import Sybevia.com.API.Player.SendMessages;
import Sybevia.com.LegendCentral.Utils.EnderpearlUtils;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;

public class EnderpearlThrow implements Listener {

	@EventHandler
	public void onEnderpearlThrow(PlayerInteractEvent e) {
		// && binds tighter than ||, so this accepts any right-click in the air, or a right-click
		// on a block that is present.
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK && e.hasBlock()) {
			Player p = e.getPlayer();
			UUID u = p.getUniqueId();
			ItemStack i = p.getItemInHand();
			Material m = i.getType();
			if (m == Material.ENDER_PEARL) {
				if (EnderpearlUtils.isCooldown(u)) {
					e.setCancelled(true);
					new SendMessages(p, "You can throw another enderpearl in " + EnderpearlUtils.Cools.get(u).getCooldown() + " seconds!", Prefix.prefix());
				} 
			}
		}
	}
	
	@EventHandler
	public void onTeleport(PlayerTeleportEvent e) {
		if (e.getCause() == PlayerTeleportEvent.TeleportCause.ENDER_PEARL) {
			Player p = e.getPlayer();
			UUID u = p.getUniqueId();
			if (EnderpearlUtils.isCooldown(u)) {
				e.setCancelled(true);
				p.teleport(e.getFrom());
				new SendMessages(p, "You can throw another enderpearl in " + EnderpearlUtils.Cools.get(u).getCooldown() + " seconds!", Prefix.prefix());
				p.getInventory().addItem(new ItemStack(Material.ENDER_PEARL));
				p.updateInventory();
			} else {
				EnderpearlUtils.addCooldown(u);
				new SendMessages(p, "You have activated an enderpearl cooldown! You can throw and enderpearl again in 10 seconds!", Prefix.prefix());
			}
		} else if (e.getCause() == PlayerTeleportEvent.TeleportCause.END_PORTAL) {
			e.setCancelled(true);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "ewarp end " + e.getPlayer().getName());
		}
	}
}
