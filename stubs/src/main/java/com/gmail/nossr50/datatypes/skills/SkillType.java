// Stand-in for mcMMO's SkillType.
package com.gmail.nossr50.datatypes.skills;

public enum SkillType {
	ACROBATICS, ARCHERY, AXES, EXCAVATION, FISHING, HERBALISM, MINING, REPAIR, SWORDS, TAMING, UNARMED, WOODCUTTING;

	public String getName() {
		return name().charAt(0) + name().substring(1).toLowerCase();
	}
}
