// Stand-in for Bukkit's Inventory: its title and slots.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Objects;

public class Inventory {
	ItemStack[] contents;
	final String title;

	public Inventory(int size, String title) {
		contents = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return contents.length;
	}

	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public void setContents(ItemStack[] items) {
		contents = Arrays.copyOf(items, contents.length);
	}

	public void clear() {
		Arrays.fill(contents, null);
	}

	/** Each item goes into the first empty slot; what finds none is dropped. */
	public void addItem(ItemStack... items) {
		for (ItemStack i : items) {
			// Bukkit would first merge into matching partial stacks.
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot >= 0) {
				contents[slot] = i;
			}
		}
	}

	public void remove(ItemStack item) {
		for (int i = 0; i < contents.length; i++) {
			// This compares by identity, as this ItemStack lacks equals, while Bukkit matches
			// equal stacks.
			if (Objects.equals(contents[i], item)) {
				contents[i] = null;
			}
		}
	}

	public String toString() {
		return title + " " + Arrays.stream(contents).filter(Objects::nonNull).toList();
	}
}
