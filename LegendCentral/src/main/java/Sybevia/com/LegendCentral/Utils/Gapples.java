package Sybevia.com.LegendCentral.Utils;

import org.bukkit.entity.Player;

/**
 * Runs every 20 ticks: each run counts one second down, and the run after the last second ends the
 * cooldown.
 */
public class Gapples implements Runnable {

	Player p;
	int cooldown;

	public Gapples(Player p, int cooldown) {
		this.p = p;
		this.cooldown = cooldown;
	}

	public int getCooldown() {
		return cooldown;
	}

	@Override
	public void run() {
		if (cooldown <= 0) {
			GappleUtils.removeCooldown(p.getUniqueId());
		} else {
			cooldown--;
		}
	}
}
