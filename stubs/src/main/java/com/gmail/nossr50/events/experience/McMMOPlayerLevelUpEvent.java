// Stand-in for mcMMO's McMMOPlayerLevelUpEvent.
package com.gmail.nossr50.events.experience;

import com.gmail.nossr50.datatypes.skills.SkillType;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

/**
 * This event can't be cancelled here, unlike mcMMO's level-up event.
 */
public class McMMOPlayerLevelUpEvent extends PlayerEvent {
	final SkillType skill;
	final int skillLevel;
	final int levelsGained;

	public McMMOPlayerLevelUpEvent(Player player, SkillType skill, int skillLevel, int levelsGained) {
		super(player);
		this.skill = skill;
		this.skillLevel = skillLevel;
		this.levelsGained = levelsGained;
	}

	public SkillType getSkill() {
		return skill;
	}

	public int getSkillLevel() {
		return skillLevel;
	}

	public int getLevelsGained() {
		return levelsGained;
	}
}
