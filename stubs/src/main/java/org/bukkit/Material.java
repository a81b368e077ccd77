// Stand-in for Bukkit's Material, the materials the plug-ins, the kits and the recipes use; the blocks come first.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, ENDER_STONE, SPONGE, SIGN_POST, WALL_SIGN, CHEST, HOPPER, TORCH, STICK, IRON_INGOT, IRON_SWORD, DIAMOND_SWORD, DIAMOND_CHESTPLATE, BOW, ARROW, BREAD, COOKED_BEEF, GOLDEN_APPLE, ENDER_PEARL, MONSTER_EGG, SKULL_ITEM, FIREWORK, SIGN;

	public boolean isBlock() {
		return ordinal() <= TORCH.ordinal();
	}
}
