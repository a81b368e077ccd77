package Sybevia.com.API;

import java.util.StringTokenizer;

public class Strings {

	// Words written fully in capitals past half of the message's words are lowercased except for their first letter
	public static String FixCapsLock(String AutoCapsLock2) {
		   final StringTokenizer t = new StringTokenizer(AutoCapsLock2);
		   String msg = "";
		   int e = 0;
		   final int cap = t.countTokens();
		   final int percent = 50;
		   final int maxPercent = percent * cap / 100;
		   while (t.hasMoreTokens()) {
		   String token = t.nextToken();
		       if (token.equals(token.toUpperCase())) {
			       e++;
			       if (e <= maxPercent) {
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
