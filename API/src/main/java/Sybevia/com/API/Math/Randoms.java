/*
 * Static random helpers; each call creates a new java.util.Random.
 */
package Sybevia.com.API.Math;

import java.util.Random;

public class Randoms 
{
	public static int randomInt(int bound)
	{
		Random r = new Random();
		return r.nextInt(bound);
	}
	public static double randomDouble(int min, int max)
	{
		Random r = new Random();
		// Scales nextDouble's [0,1) onto min..max; with (3,-3) it spans (-3,3].
		return min + (max-min) * r.nextDouble();
	}
	public static float randomFloat(int min, int max)
	{
		return (float) randomDouble(min,max);
	}
	public static boolean randomBoolean()
	{
		int r = randomInt(2);
		if(r == 0) return true; else return false;
	}
}
