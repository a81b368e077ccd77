// Stand-in for Bukkit's Enchantment, looked up by its Bukkit name.
package org.bukkit.enchantments;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL, THORNS, DAMAGE_ALL, KNOCKBACK, FIRE_ASPECT, LOOT_BONUS_MOBS, DIG_SPEED, SILK_TOUCH, DURABILITY, LOOT_BONUS_BLOCKS, ARROW_DAMAGE, ARROW_KNOCKBACK, ARROW_FIRE, ARROW_INFINITE;

	/** null for a name that no enchantment has. */
	public static Enchantment getByName(String name) {
		for (Enchantment e : values()) {
			if (e.name().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
