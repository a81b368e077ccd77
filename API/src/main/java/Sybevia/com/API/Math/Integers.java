/*
 * Reports whether a string parses as a Java int via Integer.parseInt.
 */
package Sybevia.com.API.Math;

public class Integers {

	public static boolean IsInt(String s){
		try 
		{
			Integer.parseInt(s);		
		} catch (NumberFormatException nfe){
			
			return false;
		}
		return true;
	}
	
}
