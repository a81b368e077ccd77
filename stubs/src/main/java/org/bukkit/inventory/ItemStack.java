// Stand-in for Bukkit's ItemStack: type, amount, data, meta and enchantments.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * There is no equals or hashCode here, unlike Bukkit, so stacks compare by identity.
 */
public class ItemStack {
	final Material type;
	int amount;
	short durability;
	ItemMeta meta;
	final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/** The meta of the item's kind: a skull's is a SkullMeta, a firework's a FireworkMeta. */
	public ItemMeta getItemMeta() {
		// Returns the stored meta itself, so edits show without setItemMeta, while Bukkit hands
		// out a copy.
		return meta != null ? meta : type == Material.SKULL_ITEM ? new SkullMeta() : type == Material.FIREWORK ? new FireworkMeta() : new ItemMeta();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public String toString() {
		return amount + " " + type + (durability == 0 ? "" : ":" + durability) + (meta == null ? "" : " " + meta) + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
