/*
 * Launches a player whose move ends above a sponge. A point ahead in the facing direction is
 * passed, together with the current position, to GetVectorArcSoft, and the result replaces the
 * velocity. Each move over the sponge repeats the push.
 */
package Sybevia.com.LegendCentral.Listeners;

import Sybevia.com.API.Math.Vectors;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class SpongeListener implements Listener {

	@EventHandler
	public void onSpongeStep(PlayerMoveEvent e) {
		Location l = e.getTo();
		if (l.getWorld().getBlockAt(l.getBlockX(), l.getBlockY() - 1, l.getBlockZ()).getType() == Material.SPONGE) {
			// Aims at a point 10 blocks ahead, in the direction faced, and 5 up.
			Vector d = l.getDirection();
			Location t = new Location(l.getWorld(), l.getX() + d.getX() * 10, l.getY() + 5, l.getZ() + d.getZ() * 10);
			e.getPlayer().setVelocity(Vectors.GetVectorArcSoft(t, l, false, 0));
		}
	}
}
