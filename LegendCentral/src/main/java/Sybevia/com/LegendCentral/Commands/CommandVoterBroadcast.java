/*
 * Handles /voterbroadcast after checking LC.voterbroadcast. Exactly one argument, the voter's
 * name, is required, and none or several get the usage line. The name is broadcast in gold,
 * followed by a yellow vote notice, with the plugin prefix.
 */
package Sybevia.com.LegendCentral.Commands;

import Sybevia.com.API.Messages.NoPermission;
import Sybevia.com.API.Messages.NotEnoughArguments;
import Sybevia.com.API.Player.BroadcastMessages;
import Sybevia.com.API.Player.Prefix;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Run by the console when a player votes.
 */
public class CommandVoterBroadcast implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        if(!s.hasPermission("LC.voterbroadcast")) {
            new NoPermission(s);
            return true;
        }
        if(args.length != 1) {
            new NotEnoughArguments(s, "/voterbroadcast <player>");
            return true;
        }
        new BroadcastMessages("&6" + args[0] + " &ehas voted for the server!", Prefix.prefix(), false);
        return true;
    }
}
