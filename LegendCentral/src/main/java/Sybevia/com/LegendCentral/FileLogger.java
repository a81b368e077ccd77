/*
 * Appends one line per player command to CommandLogger.log in the plugin's data folder, and can
 * empty that file. The static file path is set only by the constructor, so a FileLogger must be
 * built before logCommand or clearLog is used.
 */
package Sybevia.com.LegendCentral;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.entity.Player;

public class FileLogger {
	MainClass plugin;
	public static File loggingFile;

	public FileLogger(MainClass pl) {
		plugin = pl;
		loggingFile = new File(plugin.getDataFolder() + File.separator
				+ "CommandLogger.log");
	}

	public static void logCommand(String command, Player p) {
		Date d = new Date(System.currentTimeMillis());
		// Time fields come as seconds, minutes, hours, then day-month-year.
		SimpleDateFormat dateFormat = new SimpleDateFormat("ss:mm:HH dd-MM-yyyy");

		try (FileWriter fw = new FileWriter(loggingFile, true)) {
			fw.write(String.format("%s: %s used command '%s'%n",
					dateFormat.format(d), p.getName(), command));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the file's old size in bytes, or -1 if deleting or recreating it fails.
	 */
	public static long clearLog() {
		long size = loggingFile.length();
		if (!loggingFile.delete()) {
			return -1L;
		}
		try {
			loggingFile.createNewFile();
		} catch (IOException e) {
			return -1L;
		}
		return size;
	}
}
