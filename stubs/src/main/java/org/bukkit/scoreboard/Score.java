// Stand-in for Bukkit's Score: sets and reads an entry's score on its objective.
package org.bukkit.scoreboard;

public interface Score {
	void setScore(int score);

	int getScore();
}
