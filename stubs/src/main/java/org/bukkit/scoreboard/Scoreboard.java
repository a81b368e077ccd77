// Stand-in for Bukkit's Scoreboard: teams in the order registered, and objectives with their scores.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Scoreboard {
	final Map<String, Team> teams = new LinkedHashMap<>();
	final Map<String, Objective> objectives = new LinkedHashMap<>();

	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) {
			throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		}
		Team t = new Team(this, name);
		teams.put(name, t);
		return t;
	}

	public Set<Team> getTeams() {
		return new LinkedHashSet<>(teams.values());
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Objective registerNewObjective(String name, String criteria) {
		// The criteria is ignored, and an existing objective of that name is replaced, while
		// Bukkit throws.
		Objective o = new Objective(name);
		objectives.put(name, o);
		return o;
	}

	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	public Set<String> getEntries() {
		Set<String> entries = new LinkedHashSet<>();
		objectives.values().forEach(o -> entries.addAll(o.scores.keySet()));
		return entries;
	}

	public void resetScores(String entry) {
		objectives.values().forEach(o -> o.scores.remove(entry));
	}

	/** The teams that have players, then each objective's lines, highest score first. */
	public String toString() {
		StringBuilder s = new StringBuilder("Board");
		teams.values().stream().filter(t -> !t.entries.isEmpty()).forEach(t -> s.append("\n team ").append(t.name).append(" '").append(t.prefix).append("' ").append(t.entries));
		for (Objective o : objectives.values()) {
			s.append("\n ").append(o.slot).append(" '").append(o.displayName).append("'");
			o.scores.entrySet().stream().sorted(Map.Entry.comparingByValue((a, b) -> b - a)).forEach(e -> s.append("\n  ").append(e.getValue()).append(" ").append(e.getKey()));
		}
		return s.toString();
	}
}
