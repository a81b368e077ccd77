/*
 * Renames the item in the player's hand to all command arguments joined by spaces, turning &
 * colour codes into formatting codes. Before that it checks that the sender is a player, holds
 * LC.rename, gave a name and is not holding air.
 */
package Sybevia.com.LegendCentral.Commands;

import Sybevia.com.API.Messages.ConsoleSender;
import Sybevia.com.API.Messages.NoPermission;
import Sybevia.com.API.Messages.NotEnoughArguments;
import Sybevia.com.API.Player.Prefix;
import Sybevia.com.API.Player.SendMessages;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandRename implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        if(!(s instanceof Player)) {
            new ConsoleSender(s);
            return true;
        }
        Player p = (Player)s;
        if(!p.hasPermission("LC.rename")) {
            new NoPermission(p);
            return true;
        }
        // At least one word is needed; any number of words after that is joined into the name.
        if(args.length == 0) {
            new NotEnoughArguments(p, "/rename <item name>");
            return true;
        }
        ItemStack i = p.getItemInHand();
        // Both null and AIR mean an empty hand, which has no item meta to rename.
        if(i == null || i.getType() == Material.AIR) {
            new SendMessages(p, "&4You cannot rename air!", Prefix.prefix());
            return true;
        }
        StringBuilder sb = new StringBuilder();
        // Each word gets a trailing space and trim removes the last one. For example, args "&aBig"
        // and "Sword" give "&aBig Sword", which shows as a green "Big Sword".
        for(int si = 0; si < args.length; si++) {
            sb.append(args[si] + " ");
        }
        String argsall = sb.toString().trim();
        ItemMeta im = i.getItemMeta();
        im.setDisplayName(ChatColor.translateAlternateColorCodes('&', argsall));
        // The edited meta has to be written back, because getItemMeta returns a copy and changing
        // that copy alone leaves the stack as it was.
        i.setItemMeta(im);
        p.updateInventory();
        new SendMessages(p, "You renamed the item to " + argsall, Prefix.prefix());
        return true;
    }
}
