/*
 * Drives each LegendCentral feature through console lines given to run() in ServerTest, which can
 * join players with permissions, send chat, move players and tick the server, then returns the
 * printed text with colour codes stripped. All tests share one server and the plugin's static
 * state. After each test every player is quit and the OPEN mode and player limit are restored,
 * while files and world blocks carry over, so a test that needs another mode sets it itself.
 */
package Sybevia.com.LegendCentral;

import static org.junit.jupiter.api.Assertions.*;

import Sybevia.com.LegendCentral.Utils.KitGUI;
import Sybevia.com.LegendCentral.Utils.ServerMode;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.jupiter.api.Test;

/** One test for each feature of LegendCentral, through the stand-in server's console as README runs it. */
class FeaturesTest extends ServerTest {

	@Test
	void enableWritesConfigRegistersAndHooks() throws Exception {
		// Enabling the plugin writes a config whose only key is the mode.
		assertEquals("ServerMode: OPEN\n", Files.readString(Path.of("plugins/LegendCentral/config.yml")));
		for (String c : new String[] { "servermode", "broadcast", "rename", "voterbroadcast", "list", "kitpreview" }) {
			assertNotNull(MainClass.plugin.getCommand(c).getExecutor(), c);
		}
		// Permission and chat hooks are found, the economy hook is not, and iess is the very
		// plugin object registered under the name Essentials.
		assertNotNull(MainClass.perms);
		assertNotNull(MainClass.chat);
		assertNull(MainClass.econ);
		assertSame(server.plugins.get("Essentials"), MainClass.iess);
	}

	@Test
	void worldIsAFloorOfEndStone() {
		// y 10 lies inside the floor and y 64 is the first layer of air, since every chunk,
		// including those at negative x, is filled from y 0 to 63.
		assertEquals(Material.ENDER_STONE, server.world.getBlockAt(-20, 10, 30).getType());
		assertEquals(Material.AIR, server.world.getBlockAt(-20, 64, 30).getType());
	}

	@Test
	void serverModeShowsSetsSavesAndBroadcasts() throws Exception {
		assertTrue(run("servermode").contains("The server is in Public Mode"));
		// 'join Op op' joins an operator, who may change the mode from chat.
		String o = run("join Op op", "chat Op /servermode donors");
		assertTrue(o.contains("[Op] The server has been put into Donor Only Mode"));
		// A mode change also resends the tab footer to players online.
		assertTrue(o.contains("tab footer:      \nWebsite: mcserver.example"));
		// The mode is saved in capitals.
		assertEquals("ServerMode: DONORS\n", Files.readString(Path.of("plugins/LegendCentral/config.yml")));
		assertTrue(run("servermode bogus").contains("Error this is not a server mode! Choose from: Development, Donors, Open"));
		run("servermode open");
		// Switching back to open restores the default for later tests.
		assertSame(ServerMode.OPEN, MainClass.serverMode);
	}

	@Test
	void pingShowsTheModesMotdAndMaxPlayers() {
		// The static field is set directly, so only the ping handler is exercised.
		MainClass.serverMode = ServerMode.DONORS;
		String o = run("ping");
		assertTrue(o.contains("CURRENTLY DONOR ONLY!"));
		// The maximum shown is 200, not the 20 that the reset sets on the server.
		assertTrue(o.contains("Players: 0/200"));
	}

	@Test
	void loginGateLetsStaffOpsIntoDevelopmentMode() {
		MainClass.serverMode = ServerMode.DEVELOPMENT;
		// In development mode only the op holding group.Admin gets in, and being an op alone is
		// not enough.
		String o = run("join Carl op group.Admin", "join Bob", "join Dave op");
		assertTrue(o.contains("Carl logged in"));
		assertTrue(o.contains("Bob was kicked: Example Network is currently in Development Mode"));
		assertTrue(o.contains("Dave was kicked"));
	}

	@Test
	void joinAnnouncesDonorsSetsTabAndLinksRankTeams() {
		run("join Ann LC.Mod");
		String o = run("join Don LC.donor prefix.&a[Hero]&r ");
		// The vanilla join line is suppressed; the staff player instead sees an action bar with
		// the newcomer's chat prefix.
		assertFalse(o.contains("joined the game"));
		assertTrue(o.contains("[Ann] action bar: [+] [Hero]Don"));
		assertTrue(o.contains("[Don] tab header:     \nLegend Central"));
		// Each player has a separate scoreboard, and every other player is placed in the team for
		// their rank on it.
		assertTrue(player("Ann").getScoreboard().getTeam("Default").getEntries().contains("Don"));
		assertTrue(player("Don").getScoreboard().getTeam("Mod").getEntries().contains("Ann"));
	}

	@Test
	void quitHasNoMessageAndDropsTheBoard() {
		run("join Quinn");
		Player p = player("Quinn");
		// Quitting prints no leave line and drops the player's board.
		assertFalse(run("join Other", "quit Quinn").contains("left the game"));
		assertFalse(FactionsTablist.hasScoreboard(p));
	}

	@Test
	void listGroupsByRankAndLeavesOutVanished() {
		// The vanished helper is left out of the count and of the Helpers group, which then does
		// not print at all.
		String o = run("join Viewer LC.List", "join Moe LC.Mod", "join Hal LC.Helper", "vanish Hal", "chat Viewer /list");
		assertTrue(o.contains("Online Players » 2/400"));
		assertTrue(o.contains("Mods » Moe"));
		assertFalse(o.contains("Helpers"));
		// The console gets the raw list of online players, including vanished ones.
		assertTrue(run("list").contains("[CraftPlayer{name=Viewer}, CraftPlayer{name=Moe}, CraftPlayer{name=Hal}]"));
		// A vanished player whose name alone gives the owner rank leaves the Owners heading out.
		assertFalse(run("join Tallowmere", "vanish Tallowmere", "chat Viewer /list").contains("Owners"));
		// Vanish toggles, so running it again makes both players visible before they quit.
		run("vanish Hal", "vanish Tallowmere");
	}

	@Test
	void renameNamesTheItemInHand() {
		run("join Rita LC.rename", "hold Rita DIAMOND_SWORD");
		// '&c' in the new name is translated, and the confirmation shows the stripped text.
		assertTrue(run("chat Rita /rename &cSharp One").contains("You renamed the item to Sharp One"));
		assertEquals("\u00a7cSharp One", player("Rita").getItemInHand().getItemMeta().getDisplayName());
	}

	@Test
	void kitPreviewOpensTheKitAndKeepsTheInventory() {
		run("join Kim LC.preview", "hold Kim STONE 5");
		String o = run("chat Kim /kitpreview starter");
		// The preview opens a separate inventory listing the kit.
		assertTrue(o.contains("[Kim] opened Previewing starter [1 IRON_SWORD, 16 BREAD]"));
		Inventory i = player("Kim").getInventory();
		// The held stone stays in slot 0 and slot 1 stays empty, so no kit items are handed out.
		assertEquals(Material.STONE, i.getItem(0).getType());
		assertNull(i.getItem(1));
	}

	@Test
	void kitPreviewSignPreviewsItsKit() {
		// The 'sign' line places a sign whose lines are split on '|'; the player holds both the
		// sign and the preview permission.
		run("join Sam LC.KitPreview LC.preview", "sign Sam 2 64 2 KitPreview|pvp");
		// The sign is rewritten into four lines, with the kit name last.
		assertEquals("Block 2 64 2: SIGN_POST [Kit Preview, Right Click to, Preview the Kit, pvp]", run("block 2 64 2").trim());
		assertTrue(run("rightclick Sam 2 64 2").contains("[Sam] opened Previewing pvp [1 DIAMOND_SWORD"));
	}

	@Test
	void broadcastReachesEveryPlayer() {
		// The console splits on spaces, so the double space reaches the command as a single
		// separator.
		assertTrue(run("join Bea", "broadcast Hello  all").contains("[Bea] [LegendCentral] Hello all"));
	}

	@Test
	void voterBroadcastTellsEveryone() {
		assertTrue(run("join Vic", "voterbroadcast Vic").contains("[Vic] [LegendCentral] Vic has voted for the server!"));
	}

	@Test
	void commandLoggerBlocksOpAndLogsAndReports() throws Exception {
		// Clearing first leaves only this test's lines in the log.
		FileLogger.clearLog();
		String o = run("join AdminOne", "join Lou LC.commandLog", "chat Lou /op Lou", "chat Lou /bukkit:op Lou");
		// /op is refused with the stock message and never reaches the unknown-command reply, even
		// with the bukkit: namespace.
		assertTrue(o.contains("[Lou] [LegendCentral] No Permission."));
		assertFalse(o.contains("Unknown command"));
		// A player whose name marks them as staff is told which command was run.
		assertTrue(o.contains("[AdminOne] [LegendCentral] Lou has run the command: /op Lou"));
		String log = Files.readString(Path.of("plugins/LegendCentral/CommandLogger.log"));
		// Each entry ends with the player's name and the quoted command, after a leading part the
		// regex ignores.
		assertTrue(log.matches("(?s).* Lou used command '/op Lou'\n.* Lou used command '/bukkit:op Lou'\n"), log);
		// clearLog returns a count equal to the log's length and leaves the file empty.
		assertEquals(log.length(), FileLogger.clearLog());
		assertEquals(0, FileLogger.loggingFile.length());
	}

	@Test
	void enderPearlCooldownRefusesThrowsUntilItEnds() {
		run("join Pat", "hold Pat ENDER_PEARL 3", "rightclick Pat");
		// The cooldown starts when the pearl lands, not when it is thrown.
		assertTrue(run("land Pat 5 64 5").contains("You have activated an enderpearl cooldown!"));
		String o = run("tick 1", "rightclick Pat");
		// One tick later the count already reads 9 seconds, and the right click is cancelled.
		assertTrue(o.contains("You can throw another enderpearl in 9 seconds!"));
		assertTrue(o.contains("Pat's right click was cancelled"));
		// 200 more ticks end the cooldown, so a new throw goes through.
		assertTrue(run("tick 200", "rightclick Pat").contains("Pat threw an ender pearl"));
		// Entering a portal sends the player to (0, 64, 100).
		assertTrue(run("portal Pat").contains("[Pat] teleported to world 0.0 64.0 100.0"));
	}

	@Test
	void godAppleCooldownRefusesUntilItEnds() {
		// Data value 1 makes the apple a god apple.
		run("join Gus", "hold Gus GOLDEN_APPLE 3 1");
		assertTrue(run("eat Gus").contains("You have enabled the gapple cooldown!"));
		assertTrue(run("eat Gus").contains("You can eat a god apple again in 120 seconds!"));
		// 2400 ticks are 120 runs at 20 ticks each, which brings the count to 0; the cooldown only
		// ends on the next run 20 ticks later, when Gapples.run finds the count already at zero.
		run("tick 2400");
		assertTrue(run("eat Gus").contains("You can eat a god apple again in 0 seconds!"));
		assertTrue(run("tick 20", "eat Gus").contains("Gus ate 2 GOLDEN_APPLE:1"));
	}

	@Test
	void creeperEggSpawnsACreeperAndUsesOneEgg() {
		run("join Cal", "hold Cal MONSTER_EGG 2 50");
		// A data-50 egg spawns a creeper one block above the clicked block, at y 64 for a click at
		// y 63, and the stack drops from 2 to 1.
		assertTrue(run("rightclick Cal 3 63 3").contains("Spawned CREEPER at world 3.0 64.0 3.0"));
		assertEquals(1, player("Cal").getItemInHand().getAmount());
	}

	@Test
	void spongeLaunchesThePlayerAhead() {
		server.world.getBlockAt(6, 63, 6).setType(Material.SPONGE);
		// Yaw -90 faces +x, so the target lies 10 blocks along x and 5 up, which gives (1.10,
		// 0.55, 0.00).
		String o = run("join Sid", "move Sid 6.5 64 6.5 -90 0");
		assertTrue(o.contains("[Sid] velocity (1.10, 0.55, 0.00)"), o);
		// At x 8.5 the block below is no longer the sponge, so no velocity is set.
		assertFalse(run("move Sid 8.5 64 6.5").contains("velocity"));
	}

	@Test
	void rainIsCancelledAndEnableEndsIt() {
		assertTrue(run("rain").contains("Raining: false"));
		// A storm is forced on, then preventRain is called directly to show that it clears the
		// weather.
		server.world.setStorm(true);
		((MainClass) MainClass.plugin).preventRain();
		assertFalse(server.world.hasStorm());
	}

	@Test
	void hopperRecipesAreRemoved() {
		String o = run("recipes");
		assertTrue(o.contains("Recipe for 1 CHEST"));
		// Every hopper recipe is gone, while other recipes such as the chest remain.
		assertFalse(o.contains("HOPPER"));
	}

	@Test
	void autoBroadcastEvery3200Ticks() {
		String o = run("join Abe", "tick 3200");
		// Splitting on the prefixed player line counts exactly one auto-broadcast in 3200 ticks.
		assertEquals(1, o.split("\\[Abe\\] \\[LegendCentral\\] ").length - 1, o);
	}

	@Test
	void mcmmoLevelUpShowsASidebarFor16Seconds() {
		run("join Max", "addlevels Max mining 3", "tick 300");
		Scoreboard sb = player("Max").getScoreboard();
		// The level-up sidebar starts with a divider at score 10.
		assertTrue(sb.toString().contains("SIDEBAR ''\n  10 \u00a7c\u00a7m----------------\n  9 \u00a7a\n  8 \u00a7eYou gained \u00a763\u00a7e levels!"));
		FactionsTablist.updateScoreboard(player("Max"), (byte) 12, 0, "&bLine", true);
		// A line written at score 12 sits above the divider.
		assertTrue(sb.toString().contains("  12 \u00a7bLine\n  10 "));
		assertFalse(sb.toString().contains("\u00a77\u00a7c"));
		FactionsTablist.updateScoreboard(player("Max"), (byte) 13, 1, "&bMore", true);
		assertFalse(sb.toString().contains("  2 \u00a7a3"), sb.toString());
		// After 320 ticks in all, 300 and then 20, which is 16 seconds, the sidebar is gone and
		// the player is back on the rank board.
		run("tick 20");
		assertFalse(player("Max").getScoreboard().toString().contains("SIDEBAR"));
		assertTrue(player("Max").getScoreboard().getTeam("Default").getEntries().contains("Max"));
	}

	@Test
	void factionsReloadRebuildsEveryBoard() {
		run("join Ray LC.Hero");
		Scoreboard old = player("Ray").getScoreboard();
		((MainClass) MainClass.plugin).FactionsReloadHandler();
		// Reload gives each player a new scoreboard object that still holds their rank team.
		assertNotSame(old, player("Ray").getScoreboard());
		assertTrue(player("Ray").getScoreboard().getTeam("Hero").getEntries().contains("Ray"));
	}

	@Test
	void kitGuiIsBuiltOnce() {
		run("join Gil");
		new KitGUI(player("Gil"));
		Inventory i = KitGUI.MInv;
		new KitGUI(player("Gil"));
		// The menu inventory is static and built only once; later constructions reuse the same
		// object.
		assertSame(i, KitGUI.MInv);
		assertEquals("\u00a78Kits GUI", i.getTitle());
		assertEquals(9, i.getSize());
	}
}
