// Calls the API library as a plug-in would, on the stand-in server with API loaded from its plugin.yml, and prints what comes back.
// java -cp stubs/target/stubs.jar:API/target/API.jar examples/ApiExample.java [host port database user password]
import Sybevia.com.API.Achievements.Achievements;
import Sybevia.com.API.DataBases.MySQL;
import Sybevia.com.API.Entities.Fireworks;
import Sybevia.com.API.Items.CreateItemStack;
import Sybevia.com.API.Math.Integers;
import Sybevia.com.API.Math.Vectors;
import Sybevia.com.API.Messages.NotEnoughMoney;
import Sybevia.com.API.Player.JSONMessages;
import Sybevia.com.API.Strings;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;

/**
 * Runs as a single-file source program, with everything in main.
 */
public class ApiExample {
	public static void main(String[] a) throws Exception {
		// The positional arguments are host, port, database, user and password, each falling back
		// to a default when absent; a port that is not a number throws NumberFormatException.
		String host = a.length > 0 ? a[0] : "localhost", db = a.length > 2 ? a[2] : "legend";
		String user = a.length > 3 ? a[3] : "legend", pw = a.length > 4 ? a[4] : "legend";
		int port = a.length > 1 ? Integer.parseInt(a[1]) : 3306;
		Server server = new Server().start();
		Player p = server.join("Steve");

		// MySQL runs each call on its own thread, so each step waits for the one before.
		new MySQL(host, db, port, pw, user);
		MySQL.openConnection(host, db, port, pw, user);
		// Sleeps one second after opening and half a second after each later call before the next
		// step relies on it.
		Thread.sleep(1000);
		// Dropping the table first lets the example run again from an empty table.
		MySQL.getConnection().createStatement().execute("DROP TABLE IF EXISTS api_example");
		MySQL.createTable("api_example", "name VARCHAR(16), coins VARCHAR(8)", "name");
		Thread.sleep(500);
		MySQL.insertUpdate("api_example", "Steve", "10");
		Thread.sleep(500);
		// Sets coins to 25 on the row just inserted.
		MySQL.updateUpdate("api_example", "coins", "25", "name", "Steve");
		Thread.sleep(500);
		// Reads the row back with a bound parameter, so it prints coins 25 if every write landed.
		PreparedStatement s = MySQL.getConnection().prepareStatement("SELECT name, coins FROM api_example WHERE name = ?");
		s.setString(1, "Steve");
		ResultSet r = s.executeQuery();
		while (r.next()) {
			System.out.println("Row: name " + r.getString(1) + ", coins " + r.getString(2));
		}
		MySQL.closeConnection();

		// The overloads shown take lore and a data value, enchantment pairs written as
		// 'NAME#level', and a skull owner.
		System.out.println(CreateItemStack.CIFI(Material.GOLDEN_APPLE, "&6Notch Apple", 2, new String[] { "&7Tasty", "&7Rare" }, (byte) 1));
		System.out.println(CreateItemStack.CIFI(Material.DIAMOND_SWORD, "&cFire Blade", 1, (byte) 0, new String[] { "DAMAGE_ALL#5", "FIRE_ASPECT#2" }));
		System.out.println(CreateItemStack.CIFI(Material.SKULL_ITEM, "&eSteve's head", 1, "Steve"));
		Location l = p.getLocation();
		// Both fireworks spawn at the player's location.
		Fireworks.createRandomFirework(server.world, l);
		Fireworks.createFireWork(server.world, l, FireworkEffect.Type.STAR, 255, 0, 0, 0, 0, 255, true, true, 1);

		new JSONMessages(p, "Go to spawn", "spawn", "Click to go to spawn");
		JSONMessages.sendJsonMessageS(p, "Message a friend", "msg", "Click to write a message");
		JSONMessages.sendJsonMessagesB(p, "Our website", "http://mcserver.example", "Open the website");
		JSONMessages.sendJsonMessagesC(p, "&6Visit ", "&eour store", " &6or ", "&eclick here", "buy.mcserver.example", "&7Ranks and kits");
		JSONMessages.sendJsonMessagesD(p, "&6Rules: ", "&eread them", "http://mcserver.example/rules", "&7Opens the rules");
		JSONMessages.sendJsonMessagesE(p, "&6Vote ", "&eevery day", " &6at ", "&evote.example", "http://vote.example", "&7Daily rewards", "&7Opens the vote page");

		System.out.println("Achievement GET_DIAMONDS: " + Achievements.getName("GET_DIAMONDS"));
		System.out.println("FixCapsLock: " + Strings.FixCapsLock("HELLO   there WORLD"));
		System.out.println("IsInt 42: " + Integers.IsInt("42") + ", IsInt 4x2: " + Integers.IsInt("4x2"));
		// A target 10 blocks along x and 5 up gives (1.10, 0.55, 0.00), the same velocity as the
		// sponge launch.
		System.out.println("Launch velocity: " + Vectors.GetVectorArcSoft(new Location(server.world, l.getX() + 10, l.getY() + 5, l.getZ()), l, false, 0));
		new NotEnoughMoney(p);
		server.console("stop");
		// Stops the server through the console, then exits the JVM outright.
		System.exit(0);
	}
}
