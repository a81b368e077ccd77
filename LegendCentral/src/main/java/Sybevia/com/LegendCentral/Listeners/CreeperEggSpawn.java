/*
 * Turns a right-click on a block with a spawn egg of damage value 50 into a creeper spawned one
 * block above the clicked block. The normal egg use is cancelled and one egg is taken from the
 * hand.
 */
package Sybevia.com.LegendCentral.Listeners;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class CreeperEggSpawn implements Listener {
	
	@EventHandler
	public void onCreeperSpawn(PlayerInteractEvent e) {
		if (e.isCancelled()) {
			return;
		}
		if (e.hasBlock()) {
			if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				Player p = e.getPlayer();
				ItemStack i = p.getItemInHand();
				Material m = i.getType();
				World w = e.getClickedBlock().getWorld();
				Location l = e.getClickedBlock().getLocation();
				double y = l.getY();
				if (m == Material.MONSTER_EGG) {
					if (i.getDurability() == 50) {
						e.setCancelled(true);
						// A lone egg is removed from the inventory, while a larger stack shrinks
						// by one, so 3 eggs become 2. Both paths spawn at y+1, so clicking a block
						// at y 64 spawns at 65.
						if (i.getAmount() == 1) {
							p.getInventory().remove(e.getItem());
							l.setY(y+1);
							w.spawnEntity(l, EntityType.CREEPER);
							p.updateInventory();
						} else {
							int amount = i.getAmount();
							i.setAmount(amount-1);
							l.setY(y+1);
							w.spawnEntity(l, EntityType.CREEPER);
							p.updateInventory();
						}
					}
				}
			}
		}
	}

}
