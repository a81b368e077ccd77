// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * Lacks Bukkit's block face, hasItem and the use-item and use-block results.
 */
public class PlayerInteractEvent extends PlayerEvent {
	final Action action;
	final ItemStack item;
	final Block block;

	public PlayerInteractEvent(Player player, Action action, ItemStack item, Block block) {
		super(player);
		this.action = action;
		this.item = item;
		this.block = block;
	}

	public Action getAction() {
		return action;
	}

	public ItemStack getItem() {
		return item;
	}

	public boolean hasBlock() {
		return block != null;
	}

	public Block getClickedBlock() {
		return block;
	}
}
