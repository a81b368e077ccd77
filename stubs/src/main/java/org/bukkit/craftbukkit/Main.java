// Stand-in for CraftBukkit's Main: starts the stand-in server and reads console lines from standard input, ticking 20 times a second.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import org.bukkit.Server;

public class Main {
	public static void main(String[] args) throws Exception {
		Server server = new Server().start();
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String l; (l = in.readLine()) != null;) {
					lines.add(l);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		while (server.running) {
			for (String l; server.running && (l = lines.poll()) != null;) {
				server.console(l);
			}
			server.tick();
			Thread.sleep(50);
		}
		System.exit(0);
	}
}
