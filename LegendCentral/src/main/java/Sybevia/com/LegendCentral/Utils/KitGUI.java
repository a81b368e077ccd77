/*
 * Creates one shared 9-slot inventory titled "Kits GUI" the first time a KitGUI is constructed,
 * and later constructions reuse that static instance.
 */
package Sybevia.com.LegendCentral.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class KitGUI {
	public static Inventory MInv = null;
	
	public KitGUI(Player player) {

		if (MInv == null) {
			MInv = Bukkit.createInventory(null, 9, ChatColor.DARK_GRAY + "Kits GUI");
		}
	}
	
}
