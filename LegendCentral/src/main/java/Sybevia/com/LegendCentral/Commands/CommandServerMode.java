/*
 * Reports or changes the server-wide mode held in MainClass.serverMode. Console and player senders
 * run the same set steps: check the name with ServerMode.isServerMode, store the parsed mode,
 * confirm and broadcast it, push the mode's tab-list header and footer to every online player,
 * then write the upper-cased argument to the ServerMode config key, save and reload. Console
 * senders need no permission; players need one permission to read the mode and another to set it.
 */
package Sybevia.com.LegendCentral.Commands;

import Sybevia.com.API.Player.BroadcastMessages;
import Sybevia.com.API.Player.HeaderFooterTablist;
import Sybevia.com.API.Player.SendMessages;
import Sybevia.com.LegendCentral.MainClass;
import Sybevia.com.LegendCentral.Utils.ServerMode;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandServerMode implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        if(!(s instanceof Player)) {
            // For the console, any argument count other than one, including two or more, just
            // reports the current mode.
            if(args.length != 1) {
                new SendMessages(s, "The server is in " + MainClass.serverMode.getName());
                return true;
            }
            if(!ServerMode.isServerMode(args[0])) {
                new SendMessages(s, "&4Error this is not a server mode! Choose from: Development, Donors, Open");
                return true;
            }
            ServerMode Mode = ServerMode.toServerMode(args[0]);
            // A static field, so every reader sees the new mode at once, for example the list
            // command's maximum player figure.
            MainClass.serverMode = Mode;
            new SendMessages(s, "&aThe server mode has been set to " + Mode.getName());
            new BroadcastMessages("&a&lThe server has been put into " + Mode.getName());
            // Header and footer are pushed only to players online right now.
            for(Player ps : Bukkit.getOnlinePlayers()) {
                new HeaderFooterTablist(ps, Mode.getHeader(), Mode.getFooter());
            }
            // The raw argument is stored upper-cased, so "open" becomes "OPEN". The config is
            // saved to disk and then reloaded so later reads match the file.
            MainClass.plugin.getConfig().set("ServerMode", args[0].toUpperCase());
            MainClass.plugin.saveConfig();
            MainClass.plugin.reloadConfig();
            return true;
        }
        Player p = (Player)s;
        // Setting (one argument) needs lf.servermode.set and reading (no arguments) needs
        // lf.servermode.get. With two or more arguments neither test applies, and the call falls
        // through to the report below.
        if((!p.hasPermission("lf.servermode.set") && args.length == 1)
                || (args.length == 0
                && !p.hasPermission("lf.servermode.get"))) {
            new SendMessages(p, "&4You do not have permission to use this command");
            return true;
        }
        // Any argument count other than one ends here with the current mode.
        if(args.length != 1) {
            new SendMessages(p, "&eThe server is in " + MainClass.serverMode.getName());
            return true;
        }
        if(!ServerMode.isServerMode(args[0])) {
            new SendMessages(p, "&4Error this is not a server mode! Choose from: Development, Donors, Open");
            return true;
        }
        ServerMode Mode = ServerMode.toServerMode(args[0]);
        MainClass.serverMode = Mode;
        // Same set sequence as the console branch, from confirmation through the config save and
        // reload.
        new SendMessages(s, "&aThe server mode has been set to " + Mode.getName());
        new BroadcastMessages("&a&lThe server has been put into " + Mode.getName());
        for(Player ps : Bukkit.getOnlinePlayers()) {
            new HeaderFooterTablist(ps, Mode.getHeader(), Mode.getFooter());
        }
        MainClass.plugin.getConfig().set("ServerMode", args[0].toUpperCase());
        MainClass.plugin.saveConfig();
        MainClass.plugin.reloadConfig();
        return true;
    }
}
