// Stand-in for Bukkit's ItemMeta: display name, lore and flags.
package org.bukkit.inventory.meta;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import org.bukkit.inventory.ItemFlag;

/**
 * A class here, not Bukkit's interface, and lacks getLore, hasDisplayName, enchantments and flag
 * queries.
 */
public class ItemMeta {
	String displayName;
	List<String> lore;
	final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		flags.addAll(Arrays.asList(itemFlags));
	}

	public String toString() {
		return "\"" + displayName + "\"" + (lore == null ? "" : " lore " + lore) + (flags.isEmpty() ? "" : " " + flags);
	}
}
