/*
 * Computes a launch velocity from a source location toward a target, optionally jittering the
 * target by up to the scatter strength on each axis, then scales the offset by 0.11.
 */
package Sybevia.com.API.Math;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Vectors {

	public static Vector GetVectorArcSoft(Location t, Location s, boolean useRandomScatter, int RandomScatterStrength) {
		Vector toTarget = null;
		if (useRandomScatter) {
			// randomDouble(S,-S) yields a value between -S and S per axis.
			toTarget = new Location(t.getWorld(),
					t.getX()+Randoms.randomDouble(RandomScatterStrength,-RandomScatterStrength),
					t.getY()+Randoms.randomDouble(RandomScatterStrength,-RandomScatterStrength),
					t.getZ()+Randoms.randomDouble(RandomScatterStrength,-RandomScatterStrength)).toVector().subtract(s.toVector());
		} else {
			toTarget = t.toVector().subtract(s.toVector());
		}
		Vector Vect = new Vector(toTarget.getX(), toTarget.getY(), toTarget.getZ());
		// scale the source-to-target offset down to a soft launch velocity
		Vector direction = Vect.multiply(0.11);
		return direction;
	}

}
