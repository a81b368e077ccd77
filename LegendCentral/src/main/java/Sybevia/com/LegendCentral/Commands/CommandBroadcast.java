/*
 * Handles /broadcast. A sender without LC.broadcast gets the stock no-permission message, and an
 * empty argument list gets a usage line. Otherwise the arguments are joined with single spaces and
 * broadcast to everyone with the plugin prefix.
 */
package Sybevia.com.LegendCentral.Commands;

import Sybevia.com.API.Messages.NoPermission;
import Sybevia.com.API.Messages.NotEnoughArguments;
import Sybevia.com.API.Player.BroadcastMessages;
import Sybevia.com.API.Player.Prefix;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandBroadcast implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        if(!s.hasPermission("LC.broadcast")) {
            new NoPermission(s);
            return true;
        }
        if(args.length == 0) {
            new NotEnoughArguments(s, "/broadcast <message>");
            return true;
        }
        new BroadcastMessages(String.join(" ", args), Prefix.prefix(), false);
        return true;
    }
}
