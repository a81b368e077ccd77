/*
 * Spawns a firework entity at a location and gives it one effect, either with a random shape,
 * colours, flicker, trail and power, or with every setting supplied by the caller. Both methods
 * use the same order: spawn, read the meta, build the effect, add it, then write the meta back.
 * Meta changes do not reach the entity until setFireworkMeta is called.
 */
package Sybevia.com.API.Entities;

import Sybevia.com.API.Math.Randoms;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

public class Fireworks {
	
	public static Firework createRandomFirework(World w, Location loc) {
		Firework fw = (Firework) w.spawnEntity(loc, EntityType.FIREWORK);
		FireworkMeta fwm = fw.getFireworkMeta();
		
		// BALL stays the type for any r outside 0 to 4; values 0 to 4 each pick one shape in the
		// order below.
		FireworkEffect.Type type = FireworkEffect.Type.BALL;
		int r = Randoms.randomInt(4);
		if (r == 0) {
			type = FireworkEffect.Type.BALL;
		}
		if (r == 1) {
			type = FireworkEffect.Type.BALL_LARGE;
		}
		if (r == 2) {
			type = FireworkEffect.Type.BURST;
		}
		if (r == 3) {
			type = FireworkEffect.Type.CREEPER;
		}
		if (r == 4) {
			type = FireworkEffect.Type.STAR;
		}
		
		int red = Randoms.randomInt(256);
        int blue = Randoms.randomInt(256);
        int green = Randoms.randomInt(256);
       
        // c1 is the main burst colour and c2 the colour it fades to; each red, green and blue
        // channel is drawn independently.
        Color c1 = Color.fromRGB(red, green, blue);
       
        int reds = Randoms.randomInt(256);
        int blues = Randoms.randomInt(256);
        int greens = Randoms.randomInt(256);
       
        Color c2 = Color.fromRGB(reds, greens, blues);
        
        FireworkEffect effect = FireworkEffect.builder().flicker(Randoms.randomBoolean()).withColor(c1).withFade(c2).with(type).trail(Randoms.randomBoolean()).build();
        
        fwm.addEffect(effect);
       
        // The random power sets how long the rocket flies before bursting.
        int rp = Randoms.randomInt(2);
        fwm.setPower(rp);
       
        fw.setFireworkMeta(fwm);
        
        return fw;
	}
	
	/**
	 * Unlike createRandomFirework, this returns nothing. Color.fromRGB throws
	 * IllegalArgumentException for any channel outside 0 to 255.
	 */
	public static void createFireWork(World w, Location loc, FireworkEffect.Type type, int r1, int g1, int b1, int r2, int g2, int b2, boolean flicker, boolean trail, int power) {
		Firework fw = (Firework) w.spawnEntity(loc, EntityType.FIREWORK);
		FireworkMeta fwm = fw.getFireworkMeta();
		
        Color c1 = Color.fromRGB(r1, g1, b1);
        
        Color c2 = Color.fromRGB(r2, g2, b2);
        
        FireworkEffect effect = FireworkEffect.builder().flicker(flicker).withColor(c1).withFade(c2).with(type).trail(trail).build();
        
        fwm.addEffect(effect);
       
        fwm.setPower(power);
       
        fw.setFireworkMeta(fwm);
	}
	
}
