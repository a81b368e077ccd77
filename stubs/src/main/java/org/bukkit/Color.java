// Stand-in for Bukkit's Color.
package org.bukkit;

public class Color {
	final int red, green, blue;

	Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * No range check here; Bukkit rejects values outside 0 to 255.
	 */
	public static Color fromRGB(int red, int green, int blue) {
		return new Color(red, green, blue);
	}

	public String toString() {
		return String.format("#%02X%02X%02X", red, green, blue);
	}
}
