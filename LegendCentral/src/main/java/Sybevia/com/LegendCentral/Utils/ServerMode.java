/*
 * Defines three server modes, each holding a display name, a comma-separated rank list, MOTD,
 * header and footer text, and a player cap. toServerMode maps a name to a mode without regard to
 * case, and isServerMode checks against the same three names.
 */
package Sybevia.com.LegendCentral.Utils;

import java.util.Arrays;

/**
 * Creates a ServerMode Enum
 */

public enum ServerMode {

	/**
	 * Arguments follow the constructor order: mode name, ranks, MOTD, header, footer, max players.
	 */
	DEVELOPMENT ("Development Mode","Owner,Developer,Admin",
			"&e   &8&m-[&a&m---&8&m[--(&r &6&lLegend &f&lCentral &8&m)---]&a&m---&8&m]-&e   "
			+ "\n&r&e         &4&lCURRENTLY IN DEVELOPMENT!",
			
			"    \n" +
			"&6&lLegend &f&lCentral\n" +
			"    ",
			
			"     \n" +
			"&6Website: &fmcserver.example    &6Store: &fbuy.mcserver.example\n" +
			"&6TS: &fts3.mcserver.example    &6IP: &fmc.mcserver.example\n  ", 1),

	OPEN ("Public Mode","Owner,Developer,Admin,Mod,Helper,Hero,Elite,Legend,Lord,DragonLore,Default",
			"&e   &8&m-[&a&m---&8&m[--(&r &6&lLegend &f&lCentral &8&m)---]&a&m---&8&m]-&e   "
			+ "\n&r&e         &e&lNEW UPDATES COMMING SOON!",
			
			
			"    \n" +
			"&6&lLegend &f&lCentral\n" +
			"    ",
			
			"     \n" +
			"&6Store: &fbuy.mcserver.example\n" +
			"&6TS: &fts3.mcserver.example\n  ", 400),
		
	DONORS ("Donor Only Mode","Owner,Developer,Admin,Mod,Helper,Hero,Elite,Legend,Lord,DragonLore",
			"&e   &8&m-[&a&m---&8&m[--(&r &6&lLegend &f&lCentral &8&m)---]&a&m---&8&m]-   "
			+ "\n&r         &e&lCURRENTLY DONOR ONLY!",
			
			"    \n" +
			"&6&lLegend &f&lCentral\n" +
			"    ",
			
			"     \n" +
			"&6Website: &fmcserver.example    &6Store: &fbuy.mcserver.example\n" +
			"&6TS: &fts3.mcserver.example    &6IP: &fmc.mcserver.example\n  ", 200);
	
	String MOTD;
	String Header;
	String Footer;
	/**
	 * Kept as a single comma-separated string, and nothing in this enum splits it.
	 */
	String Ranks;
	String Mode;
	int MaxPlayers;
	
	private ServerMode(String Mode, String Ranks, String MOTD, String Header, String Footer, int MaxPlayers) {
		this.Mode = Mode;
		this.Ranks = Ranks;
		this.MOTD = MOTD;
		this.Header = Header;
		this.Footer = Footer;
		this.MaxPlayers = MaxPlayers;	
	}
	
	/**
	 * Returns the display name, such as "Public Mode", not the lowercase key that toServerMode
	 * accepts.
	 */
	public String getName() {
			return Mode;
	}
	
	public String getMOTD() {
		return MOTD;
	}
	
	public String getRanks() {
		return Ranks;
	}
	
	public String getHeader() {
		return Header;
	}
	
	public String getFooter() {
		return Footer;
	}
	
	public int getMaxPlayers() {
		return MaxPlayers;
	}
	
	/**
	 * An unknown name such as "dev" falls back to OPEN instead of failing, so isServerMode is the
	 * way to tell a real match from the default, and a null name throws on toLowerCase.
	 */
	public static ServerMode toServerMode(String sm) {
		switch(sm.toLowerCase()) {
			case "development" :
				return DEVELOPMENT;
			
			case "open" :
				return OPEN;
				
			case "donors" :
				return DONORS;
		}
		return OPEN;
	}
	
	//Checks whether the name is a known server mode
	public static boolean isServerMode(String name) {
		// This list has to match the cases in toServerMode, or the two methods disagree about
		// which names are valid.
		return Arrays.asList("development", "open", "donors").contains(name.toLowerCase());
	}
}
