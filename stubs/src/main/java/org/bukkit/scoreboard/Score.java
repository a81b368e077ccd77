// Stand-in for Bukkit's Score: sets an entry's score on its objective.
package org.bukkit.scoreboard;

public interface Score {
	void setScore(int score);
}
