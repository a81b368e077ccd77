package Sybevia.com.LegendCentral;

import Sybevia.com.LegendCentral.Utils.ServerMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

/** One stand-in server for every test, with API and LegendCentral loaded from their plugin.yml; each test ends with nobody online in OPEN mode. */
abstract class ServerTest {
	static Server server;
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeAll
	static void start() throws Exception {
		if (server == null) {
			new File("plugins/LegendCentral/config.yml").delete();
			new File("plugins/LegendCentral/CommandLogger.log").delete();
			System.setOut(new PrintStream(out, true));
			server = new Server().start();
		}
	}

	@AfterEach
	void reset() {
		new ArrayList<>(server.players.values()).forEach(p -> server.console("quit " + p.getName()));
		MainClass.serverMode = ServerMode.OPEN;
		server.maxPlayers = 20;
	}

	/** Runs console lines, "tick N" ticks the server N times; returns what was printed, colour codes stripped. */
	static String run(String... lines) {
		out.reset();
		for (String l : lines) {
			if (l.startsWith("tick ")) {
				for (int i = Integer.parseInt(l.substring(5)); i > 0; i--) {
					server.tick();
				}
			} else {
				server.console(l);
			}
		}
		return ChatColor.stripColor(out.toString());
	}

	static Player player(String name) {
		return server.players.get(name.toLowerCase());
	}
}
