/*
 * Exercises each API feature on one shared server. The setup sends System.out into a buffer,
 * starts the server once and joins two players, only the first holding x.staff. Most tests wrap
 * their calls in run() and compare the captured text with expected lines, in which '&' codes
 * appear as section signs. The database test cannot read its writes back at once, so it polls each
 * expected state with await() until that state shows up or the wait times out.
 */
package Sybevia.com.API;

import static org.junit.jupiter.api.Assertions.*;

import Sybevia.com.API.Achievements.Achievements;
import Sybevia.com.API.DataBases.MySQL;
import Sybevia.com.API.Entities.Fireworks;
import Sybevia.com.API.Items.CreateItemStack;
import Sybevia.com.API.Math.Integers;
import Sybevia.com.API.Math.Randoms;
import Sybevia.com.API.Math.Vectors;
import Sybevia.com.API.Messages.*;
import Sybevia.com.API.Player.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.concurrent.Callable;

import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** API's features, called as a plug-in would on the stand-in server that loads API from its plugin.yml. */
class ApiTest {
	/**
	 * Shared by every test, because the setup runs once for the class.
	 */
	static Server server;
	/**
	 * Only the first player holds x.staff, so the permission-filtered broadcasts reach just that
	 * player.
	 */
	static Player amy, bo;
	/**
	 * Collects every line printed during the tests; run() resets it so that each capture holds
	 * only its own calls.
	 */
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeAll
	static void start() throws Exception {
		// Autoflush pushes each println into the buffer before run() reads it.
		System.setOut(new PrintStream(out, true));
		server = new Server().start();
		amy = server.join("Amy", "x.staff");
		bo = server.join("Bo");
	}

	/**
	 * A nested run() would reset the outer capture, so calls must not nest.
	 */
	static String run(Runnable calls) {
		out.reset();
		calls.run();
		return out.toString();
	}

	/**
	 * Tries up to 100 times, 100 ms apart, which is about ten seconds in all; an exception from
	 * the check counts as not yet true, so a query against a table or connection that is still
	 * changing just retries.
	 */
	static void await(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 100; i++) {
			try {
				if (done.call()) {
					return;
				}
			} catch (Exception e) {
				// not yet
			}
			Thread.sleep(100);
		}
		fail("timed out");
	}

	/**
	 * Returns null when no row matches, and the first wait uses that to confirm the table starts
	 * empty; the name holds an apostrophe and is bound as a parameter, so the quote stays inside
	 * the value.
	 */
	static String coins() throws Exception {
		PreparedStatement s = MySQL.getConnection().prepareStatement("SELECT coins FROM api_test WHERE name = ?");
		s.setString(1, "O'Neil");
		ResultSet r = s.executeQuery();
		return r.next() ? r.getString(1) : null;
	}

	@Test
	void mysqlCreatesInsertsUpdatesReadsAndReopens() throws Exception {
		// Each setting falls back to a default when its system property is unset.
		String host = System.getProperty("mysql.host", "localhost"), db = System.getProperty("mysql.database", "legend");
		String user = System.getProperty("mysql.user", "legend"), pw = System.getProperty("mysql.password", "legend");
		int port = Integer.getInteger("mysql.port", 3306);
		// The password argument comes before the user in both calls.
		new MySQL(host, db, port, pw, user);
		MySQL.openConnection(host, db, port, pw, user);
		// Dropping the table first lets the test rerun from an empty table.
		MySQL.getConnection().createStatement().execute("DROP TABLE IF EXISTS api_test");
		MySQL.createTable("api_test", "name VARCHAR(16), coins VARCHAR(8)", "name");
		await(() -> coins() == null);
		// Values go in column order, name first and coins second.
		MySQL.insertUpdate("api_test", "O'Neil", "10");
		await(() -> "10".equals(coins()));
		// Arguments are the column, its new value, the key column and the key value, so coins
		// becomes 25 on that row.
		MySQL.updateUpdate("api_test", "coins", "25", "name", "O'Neil");
		await(() -> "25".equals(coins()));
		// The handle is kept so the test can watch that exact connection close, and then see
		// getConnection hand back an open one.
		Connection c = MySQL.getConnection();
		MySQL.closeConnection();
		await(() -> c.isClosed());
		await(() -> !MySQL.getConnection().isClosed());
		// The updated value is still there after the reopen.
		assertEquals("25", coins());
	}

	@Test
	void chatMessagesBroadcastsAndStockMessages() {
		String o = run(() -> {
			new SendMessages(amy, "&aHi", Prefix.prefix());
			new BroadcastMessages("&bAll");
			new BroadcastMessages("&cStaff", "x.staff");
			new BroadcastMessages("News", "x.staff", "&6[N] ");
			new BroadcastMessages("Tip", Prefix.prefix(), false);
		});
		// Each broadcast prints a bare line, then one '[Name] ...' line for each player that
		// receives it; the prefix expands to the coloured Legend Central tag.
		assertTrue(o.startsWith("[Amy] §8[§6§lLegend§f§lCentral§8] §6§aHi\n§bAll\n[Amy] §bAll\n[Bo] §bAll\n"), o);
		assertTrue(o.contains("§cStaff\n[Amy] §cStaff\n§6[N] News\n[Amy] §6[N] News\n§8[§6§lLegend§f§lCentral§8] §6Tip\n[Amy]"), o);
		// Broadcasts given a permission skip the player who lacks x.staff.
		assertFalse(o.contains("[Bo] §cStaff") || o.contains("[Bo] §6[N]"));
		o = run(() -> {
			new ConsoleSender(bo);
			new IsNotInt(bo, "x&1");
			new NoPermission(bo);
			new NotEnoughArguments(bo, "/pay <player> <amount>");
			new NotEnoughMoney(bo);
			new PlayerNotFound(bo);
		});
		// The console and not-a-number texts carry no prefix, while the others do; the '&1' inside
		// the argument is translated as well.
		assertEquals("[Bo] §4This command cannot be run via the console!\n[Bo] §4Error: §c'x§1'§4 is not a number!\n[Bo] §8[§6§lLegend§f§lCentral§8] §6§4No Permission.\n"
				+ "[Bo] §8[§6§lLegend§f§lCentral§8] §6§4Not enough args! /pay <player> <amount>\n[Bo] §8[§6§lLegend§f§lCentral§8] §6§4Error: You haven't got enough money!\n[Bo] §4Cannot find that player!\n", o);
	}

	@Test
	void jsonMessagesAreSentAsChatPackets() {
		String o = run(() -> {
			new JSONMessages(amy, "Go home", "spawn", "Click");
			JSONMessages.sendJsonMessageS(amy, "Fill", "msg", "Suggest");
			JSONMessages.sendJsonMessagesB(amy, "Site", "http://mcserver.example", "Open");
			JSONMessages.sendJsonMessagesC(amy, "&aA", "B", "C", "D", "buy.mcserver.example", "Hover");
			JSONMessages.sendJsonMessagesD(amy, "A", "B", "http://x.example", "Hover");
			JSONMessages.sendJsonMessagesE(amy, "A", "B", "C", "D", "http://y.example", "H1", "H2");
		});
		// The command gets a leading '/' and a trailing space, and the hover text also ends with a
		// space.
		assertTrue(o.contains("[Amy] chat: §8[§6§lLegend§f§lCentral§8] §6 Click   json: {\"text\":\"§8[§6§lLegend§f§lCentral§8] §6 \",\"extra\":[{\"text\":\"Click\",\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"Go home \"},\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/spawn \"}}]}"), o);
		assertTrue(o.contains("§6Suggest   json:") && o.contains("\"suggest_command\",\"value\":\"/msg \""));
		assertTrue(o.contains("[Amy] chat: Site ") && o.contains("\"open_url\",\"value\":\"http://mcserver.example\""));
		assertTrue(o.contains("[Amy] chat: §aABCD ") && o.contains("\"value\":\"http://buy.mcserver.example\""));
		// The E variant sends its first hover text as an insertion field.
		assertTrue(o.contains("[Amy] chat: AB ") && o.contains("[Amy] chat: ABCD ") && o.contains("\"insertion\":\"H1\""));
	}

	@Test
	void tabHeaderFooterAndActionBar() {
		String o = run(() -> {
			new HeaderFooterTablist(amy, "&6Head \"1\"", "&7Foot");
			new ActionBars(amy, "&aBar");
		});
		// Quotes in the header pass through as they are, and the footer follows on its own line.
		assertEquals("[Amy] tab header: §6Head \"1\"\n tab footer: §7Foot\n[Amy] action bar: §aBar\n", o);
	}

	@Test
	void itemBuilder() {
		// The printed form is amount, material, then ':data' only when the data is nonzero, the
		// quoted name and the lore.
		assertEquals("2 GOLDEN_APPLE:1 \"§6Apple\" lore [§7Tasty]", CreateItemStack.CIFI(Material.GOLDEN_APPLE, "&6Apple", 2, new String[] { "&7Tasty" }, (byte) 1).toString());
		// Null entries in the enchantment array are skipped, and each 'NAME#level' pair becomes an
		// enchantment; this overload also sets all five hide flags.
		ItemStack s = CreateItemStack.CIFI(Material.DIAMOND_SWORD, "&cBlade", 1, List.of("&7Sharp"), (byte) 0, new String[] { "DAMAGE_ALL#5", "FIRE_ASPECT#2", null, "KNOCKBACK#1" });
		assertEquals("1 DIAMOND_SWORD \"§cBlade\" lore [§7Sharp] [HIDE_ENCHANTS, HIDE_ATTRIBUTES, HIDE_DESTROYS, HIDE_PLACED_ON, HIDE_POTION_EFFECTS] {DAMAGE_ALL=5, FIRE_ASPECT=2}", s.toString());
		// The owner overload sets data 3 by itself and records the owner.
		assertEquals("1 SKULL_ITEM:3 \"§eHead\" lore [§7Owner] owner Steve", CreateItemStack.CIFI(Material.SKULL_ITEM, "&eHead", 1, "Steve", new String[] { "&7Owner" }).toString());
		assertEquals("3 STICK \"§fStick\"", CreateItemStack.CIFI(Material.STICK, "&fStick", 3).toString());
		// A level after '#' that is not a number throws NumberFormatException.
		assertThrows(NumberFormatException.class, () -> CreateItemStack.CIFI(Material.STICK, "x", 1, (byte) 0, new String[] { "KNOCKBACK#two" }));
	}

	@Test
	void fireworks() {
		Location l = new Location(server.world, 1, 64, 2);
		assertEquals("Spawned FIREWORK at world 1.0 64.0 2.0\nFirework at world 1.0 64.0 2.0: [STAR color #FF0000 fade #0000FF flicker trail] power 2\n",
				run(() -> Fireworks.createFireWork(server.world, l, FireworkEffect.Type.STAR, 255, 0, 0, 0, 0, 255, true, true, 2)));
		// The random firework carries exactly one effect, has power 0 or 1, and is the newest
		// entity in the world.
		Firework f = Fireworks.createRandomFirework(server.world, l);
		assertEquals(1, f.getFireworkMeta().getEffects().size());
		assertTrue(f.getFireworkMeta().getPower() < 2);
		assertSame(f, server.world.entities.get(server.world.entities.size() - 1));
	}

	@Test
	void numbers() {
		// Signs are accepted, while letters, null and values beyond int range are rejected.
		assertTrue(Integers.IsInt("-42"));
		assertFalse(Integers.IsInt("4x2") || Integers.IsInt(null) || Integers.IsInt("9999999999"));
		int i = Randoms.randomInt(3);
		double d = Randoms.randomDouble(2, 5);
		assertTrue(i >= 0 && i < 3 && d >= 2 && d < 5);
		Location s = new Location(server.world, 0, 64, 0);
		// The offset (10, 5, 0) scaled by 0.11 gives (1.10, 0.55, 0.00).
		assertEquals("(1.10, 0.55, 0.00)", Vectors.GetVectorArcSoft(new Location(server.world, 10, 69, 0), s, false, 0).toString());
		// With randomness on and a spread of 1, x stays within 0.11 of 1.1.
		assertTrue(Math.abs(Vectors.GetVectorArcSoft(new Location(server.world, 10, 69, 0), s, true, 1).getX() - 1.1) <= 0.11);
	}

	@Test
	void achievementNames() {
		// The lookup is case sensitive, and an unknown key returns 'None Found'.
		assertEquals("DIAMONDS!", Achievements.getName("GET_DIAMONDS"));
		assertEquals("None Found", Achievements.getName("get_diamonds"));
	}

	@Test
	void fixCapsLockLowersCapitalWordsPastHalf() {
		// Outer spaces are trimmed and runs of spaces collapse; the leading capital word stays as
		// it is, while the last one becomes 'World'.
		assertEquals("HELLO big World", Strings.FixCapsLock(" HELLO   big WORLD "));
	}
}
