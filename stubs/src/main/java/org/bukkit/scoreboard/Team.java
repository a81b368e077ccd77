// Stand-in for Bukkit's Team: a player is on one team of a board at a time.
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;
import org.bukkit.entity.Player;

public class Team {
	final Scoreboard board;
	final String name;
	String prefix = "";
	final Set<String> entries = new LinkedHashSet<>();

	Team(Scoreboard board, String name) {
		this.board = board;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	/** The stand-in has no combat, so it keeps neither team option. */
	public void setAllowFriendlyFire(boolean enabled) {
	}

	public void setCanSeeFriendlyInvisibles(boolean enabled) {
	}

	public void addPlayer(Player player) {
		board.teams.values().forEach(t -> t.entries.remove(player.getName()));
		entries.add(player.getName());
	}

	public Set<String> getEntries() {
		return entries;
	}
}
