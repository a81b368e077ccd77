/*
 * Picks one of the stored messages each time run is invoked and broadcasts it with the prefix from
 * Prefix.prefix(). SetUpBroadcasts has to fill the list before the first run call, and lastmessage
 * carries the previous pick from one call to the next.
 */
package Sybevia.com.LegendCentral.Utils;

import Sybevia.com.API.Math.Randoms;
import Sybevia.com.API.Player.BroadcastMessages;
import Sybevia.com.API.Player.Prefix;

import java.util.ArrayList;

public class Broadcaster implements Runnable {

	int currentmessage = 0;
	int lastmessage = 0;
	
	public ArrayList<String> messages = new ArrayList<>();	
	
				
	public void SetUpBroadcasts() {
		messages.add("Make sure to check out Our store With just doing /buy");
		messages.add("Join us at ts3.mcserver.example if you want to talk to us!");
		messages.add("Check out Our website at http://mcserver.example");
	
	}
	
	@Override
	public void run() {
		
		currentmessage = Randoms.randomInt(messages.size());
		if(lastmessage == currentmessage) {		
			// Steps past the previous index by one plus a random offset and wraps around the list;
			// with three messages, last 0 and offset 1, this gives (0+1+1)%3 = 2.
			currentmessage = (lastmessage + 1 + Randoms.randomInt(messages.size() - 1)) % messages.size();
			new BroadcastMessages(messages.get(currentmessage), Prefix.prefix(), false);
			lastmessage = currentmessage;
		} else {
			currentmessage = (lastmessage + 1 + Randoms.randomInt(messages.size() - 1)) % messages.size();
			new BroadcastMessages(messages.get(currentmessage), Prefix.prefix(), false);
			lastmessage = currentmessage;
		}
	}

}
