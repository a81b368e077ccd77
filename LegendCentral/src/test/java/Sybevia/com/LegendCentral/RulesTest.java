/*
 * Covers the branches and error paths behind LegendCentral: login gating by mode and when full,
 * mode-name parsing, team choice by rank, command errors, vanished players in /list, pearl
 * landings during the cooldown, creeper eggs, sign permission and clearing a missing log. It
 * shares ServerTest's server and run(), so static fields changed here are put back by hand or by
 * the after-each reset.
 */
package Sybevia.com.LegendCentral;

import static org.junit.jupiter.api.Assertions.*;

import Sybevia.com.LegendCentral.Utils.ServerMode;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.jupiter.api.Test;

/** The rules, branches and error paths that LegendCentral's features rest on. */
class RulesTest extends ServerTest {

	@Test
	void loginGateInDonorsModeAndWhenFull() {
		MainClass.serverMode = ServerMode.DONORS;
		// In donor mode a staff name or lf.donor gets in, and a plain player is kicked.
		String o = run("join AdminThree", "join Plain", "join Donor lf.donor");
		assertTrue(o.contains("AdminThree logged in"));
		assertTrue(o.contains("Plain was kicked: Server is currently in donor only mode!"));
		assertTrue(o.contains("Donor logged in"));
		MainClass.serverMode = ServerMode.OPEN;
		server.maxPlayers = 0;
		// A limit of 0 on the server does not block the join, so fullness is not judged by the
		// server's own setting.
		assertTrue(run("join Lifted").contains("Lifted logged in"));
		// 400 fake players reach the plugin's own limit, and lf.joinfull gets past it; the fakes
		// are removed at once so the reset never tries to quit them.
		for (int i = 0; i < 400; i++) {
			server.players.put("fake" + i, new CraftPlayer("fake" + i, Set.of(), null));
		}
		o = run("join Late", "join Vip lf.joinfull");
		server.players.keySet().removeIf(k -> k.startsWith("fake"));
		assertTrue(o.contains("Late was kicked: The server is full!"));
		assertTrue(o.contains("Vip logged in"));
	}

	@Test
	void serverModeNames() {
		// Parsing ignores case and falls back to OPEN for unknown names, while isServerMode
		// rejects them.
		assertSame(ServerMode.DEVELOPMENT, ServerMode.toServerMode("DeveLopment"));
		assertSame(ServerMode.DONORS, ServerMode.toServerMode("donors"));
		assertSame(ServerMode.OPEN, ServerMode.toServerMode("closed"));
		assertTrue(ServerMode.isServerMode("OPEN"));
		assertFalse(ServerMode.isServerMode("closed"));
	}

	@Test
	void setTeamPicksTheFirstMatchingRank() {
		Scoreboard sb = new Scoreboard();
		HashMap<String, String> tn = new HashMap<String, String>();
		for (String t : new String[] { "Owner", "Dev", "Admin", "Mod", "Default" }) {
			sb.registerNewTeam(t);
		}
		// Some names give a rank with no permission at all, and a name-based rank wins over
		// LC.Admin.
		assertEquals("Owner", FactionsTablist.setTeam(new CraftPlayer("StaffMemberB", Set.of(), null), sb.getTeams()).getName());
		assertEquals("Dev", FactionsTablist.setTeam(new CraftPlayer("StaffMemberC", Set.of("LC.Admin"), null), sb.getTeams()).getName());
		// LC.Admin outranks LC.Mod when both are held.
		assertEquals("Admin", FactionsTablist.setTeam(new CraftPlayer("A", Set.of("LC.Mod", "LC.Admin"), null), sb.getTeams()).getName());
		assertEquals("Default", FactionsTablist.setTeam(new CraftPlayer("B", Set.of(), null), sb.getTeams()).getName());
		// A board without teams yields null.
		assertNull(FactionsTablist.setTeam(new CraftPlayer("C", Set.of(), null), new Scoreboard().getTeams()));
		// An unknown team name falls back to '&7'.
		assertEquals("&7", FactionsTablist.switchTeamName("Manager"));
		assertEquals("&8[&4A&8] &c", FactionsTablist.switchTeamName("Admin"));
	}

	@Test
	void commandErrorMessages() {
		// The console cannot rename or preview, since both need a player.
		assertTrue(run("rename x").contains("This command cannot be run via the console!"));
		assertTrue(run("kitpreview x").contains("This command cannot be run via the console!"));
		assertTrue(run("broadcast").contains("[LegendCentral] Not enough args! /broadcast <message>"));
		assertTrue(run("voterbroadcast").contains("[LegendCentral] Not enough args! /voterbroadcast <player>"));
		run("join Ned", "join Ren LC.rename LC.preview");
		for (String c : new String[] { "rename x", "kitpreview x", "list", "broadcast x", "voterbroadcast x" }) {
			assertTrue(run("chat Ned /" + c).contains("[Ned] [LegendCentral] No Permission."), c);
		}
		// /servermode answers with its own permission text instead of the stock one.
		assertTrue(run("chat Ned /servermode").contains("[Ned] You do not have permission to use this command"));
		assertTrue(run("chat Ren /rename").contains("[Ren] [LegendCentral] Not enough args! /rename <item name>"));
		// Renaming with an empty hand reports air.
		assertTrue(run("chat Ren /rename Bob").contains("[Ren] [LegendCentral] You cannot rename air!"));
		assertTrue(run("chat Ren /kitpreview").contains("[Ren] [LegendCentral] Not enough args! /kitpreview <kit>"));
	}

	@Test
	void listShowsVanishedToThoseWhoSeeThem() {
		// A viewer with essentials.vanish.see lists the vanished admin, though the count still
		// leaves that admin out.
		String o = run("join Seer LC.List essentials.vanish.see", "join Hid LC.Admin", "vanish Hid", "chat Seer /list");
		run("vanish Hid");
		assertTrue(o.contains("Online Players » 1/400"));
		assertTrue(o.contains("Admins » Hid"));
	}

	@Test
	void pearlLandingInTheCooldownIsRefunded() {
		run("join Pia", "hold Pia ENDER_PEARL 2", "rightclick Pia", "rightclick Pia", "land Pia 5 64 5");
		// The second landing, inside the cooldown, leaves the player at the first landing point
		// and gives the pearl back, so one remains in hand.
		assertTrue(run("land Pia 9 64 9").contains("[Pia] teleported to world 5.0 64.0 5.0"));
		assertEquals("1 ENDER_PEARL", player("Pia").getItemInHand().toString());
	}

	@Test
	void lastCreeperEggIsRemovedAndOtherEggsIgnored() {
		run("join Ed", "hold Ed MONSTER_EGG 1 51");
		// Data 51 is not a creeper egg and is ignored.
		assertFalse(run("rightclick Ed 1 63 1").contains("CREEPER"));
		run("hold Ed MONSTER_EGG 1 50", "rightclick Ed 1 63 1");
		// Using the last data-50 egg empties slot 0.
		assertNull(player("Ed").getInventory().getItem(0));
	}

	@Test
	void signWithoutPermissionBreaks() {
		// Without LC.KitPreview the sign is refused and its block broken to air.
		assertTrue(run("join Wes", "sign Wes 4 64 4 KitPreview|pvp").contains("[Wes] [LegendCentral] No Permission.\nBlock 4 64 4: AIR"));
	}

	@Test
	void clearLogOfAMissingFileFails() {
		File f = FileLogger.loggingFile;
		FileLogger.loggingFile = new File("plugins/none.log");
		// clearLog returns -1 for a missing file, and the real file is put back for later tests.
		assertEquals(-1L, FileLogger.clearLog());
		FileLogger.loggingFile = f;
	}
}
