// Stand-in for Bukkit's Objective.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
	final String name;
	DisplaySlot slot;
	String displayName;
	final Map<String, Integer> scores = new LinkedHashMap<>();

	Objective(String name) {
		this.name = name;
	}

	/**
	 * Unlike Bukkit, this doesn't clear another objective already shown in this slot.
	 */
	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Score getScore(String entry) {
		return new Score() {
			public void setScore(int score) {
				scores.put(entry, score);
			}

			public int getScore() {
				return scores.getOrDefault(entry, 0);
			}
		};
	}
}
