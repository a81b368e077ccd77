/*
 * Reduces shouting in chat text by rebuilding it token by token with single spaces between words
 * and no trailing space. Empty or blank input returns "".
 */
package Sybevia.com.API;

import java.util.StringTokenizer;

public class Strings {

	// Words written fully in capitals past half of the message's words are lowercased except for their first letter
	public static String FixCapsLock(String text) {
		   final StringTokenizer t = new StringTokenizer(text);
		   String msg = "";
		   int capitals = 0;
		   final int words = t.countTokens();
		   final int percent = 50;
		   // Uses integer division: 5 words give 50 * 5 / 100 = 2, so in "HI YOU THERE ok fine"
		   // the word "THERE" becomes "There".
		   final int maxCapitals = percent * words / 100;
		   while (t.hasMoreTokens()) {
		   String token = t.nextToken();
		       // Tokens with no letters, such as "123", equal their uppercase form and so also
		       // count as capitals.
		       if (token.equals(token.toUpperCase())) {
			       capitals++;
			       if (capitals <= maxCapitals) {
			    	   msg += token + " ";
			       } else {
				       token = token.charAt(0)+token.substring(1).toLowerCase();
				       msg += token + " ";
			       }
			       
		       } else {
		    	   msg += token + " ";
		       }
		   }
		   if (msg.endsWith(" ")) {
			   msg = msg.substring(0, msg.length() - 1);
		   }
		   return msg;
	}
	
}
