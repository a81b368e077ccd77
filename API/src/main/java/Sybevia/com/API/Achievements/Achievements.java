/*
 * Maps achievement constant names such as "GET_DIAMONDS" to the titles shown to players, and
 * returns "None Found" for any name not listed. The match is exact and case-sensitive. A null name
 * throws NullPointerException, because a switch on a String calls hashCode on it.
 */
package Sybevia.com.API.Achievements;

public class Achievements {
	
	public static String getName(String name) {
		
		switch(name) {
		case "OPEN_INVENTORY":
			return "Taking Inventory";
		case "BUILD_WORKBENCH":
			return "Benchmarking";
		case "GET_DIAMONDS":
			return "DIAMONDS!";
		case "BAKE_CAKE":
			return "The Lie";
		case "BOOKCASE":
			return "Librarian";
		case "COOK_FISH":
			return "Delicious Fish";
		case "NETHER_PORTAL":
			return "We Need to Go Deeper";
		case "FULL_BEACON":
			return "Beaconator";
		case "END_PORTAL":
			return "The End?";
		case "DIAMONDS_TO_YOU":
			return "Diamonds to you!";
		case "MINE_WOOD":
			return "Getting Wood";
		case "GET_BLAZE_ROD":
			return "Into Fire";
		case "THE_END":
			return "The End.";
		case "FLY_PIG":
			return "When Pigs Fly";
		case "BUILD_PICKAXE":
			return "Time to Mine";
		case "BUILD_FURNACE":
			return "Hot Topic";
		case "KILL_ENEMY":
			return "Monster Hunter";
		case "KILL_COW":
			return "Cow Tipper";
		case "BUILD_BETTER_PICKAXE":
			return "Getting an Upgrade";
		case "SNIPE_SKELETON":
			return "Sniper Duel";
		case "ENCHANTMENTS":
			return "Enchanter";
		case "OVERKILL":
			return "Overkill";
		case "SPAWN_WITHER":
			return "The Begining?";
		case "BUILD_SWORD":
			return "Time to strike";
		case "BUILD_HOE":
			return "Time to Farm";
		case "OVERPOWERED":
			return "Overpowered";
		case "KILL_WITHER":
			return "The Begining.";
		case "GHAST_RETURN":
			return "Return to Sender";
		case "MAKE_BREAD":
			return "Bake Bread";
		case "ACQUIRE_IRON":
			return "Aquired Hardware";
			
		// Callers always get text back, never null, so an unmatched name can only be detected by
		// comparing the result with "None Found".
		default: 
			return "None Found";
		}
		
	}
	
}
