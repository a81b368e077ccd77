// Stand-in for Bukkit's SkullMeta.
package org.bukkit.inventory.meta;

/**
 * setOwner accepts any name and always returns true.
 */
public class SkullMeta extends ItemMeta {
	String owner;

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	public String toString() {
		return super.toString() + " owner " + owner;
	}
}
