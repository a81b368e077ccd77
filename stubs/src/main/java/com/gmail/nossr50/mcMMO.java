// Stand-in for the mcMMO plug-in: skill levels, and the command addlevels PLAYER SKILL LEVELS, which fires the level-up event.
package com.gmail.nossr50;

import com.gmail.nossr50.datatypes.skills.SkillType;
import com.gmail.nossr50.events.experience.McMMOPlayerLevelUpEvent;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Only a command executor here, not a plug-in as mcMMO is.
 */
public class mcMMO implements CommandExecutor {
	final Map<String, Integer> levels = new HashMap<>();

	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		Player p = Bukkit.getPlayer(args[0]);
		SkillType skill = SkillType.valueOf(args[1].toUpperCase());
		int gained = Integer.parseInt(args[2]);
		int level = levels.merge(p.getName() + " " + skill, gained, Integer::sum);
		s.sendMessage(p.getName() + " is now level " + level + " in " + skill.getName());
		Bukkit.getPluginManager().callEvent(new McMMOPlayerLevelUpEvent(p, skill, level, gained));
		return true;
	}
}
