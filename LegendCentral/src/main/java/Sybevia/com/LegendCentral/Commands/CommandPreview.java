/*
 * Shows a kit's contents in a 36-slot view without giving the items away. It saves the player's
 * inventory, clears it, runs the kit command as console for that player, copies whatever landed in
 * the inventory into the view, restores the saved contents, and then opens the view. Reading the
 * kit has to happen after the dispatch and before the restore.
 */
package Sybevia.com.LegendCentral.Commands;

import Sybevia.com.API.Messages.ConsoleSender;
import Sybevia.com.API.Messages.NoPermission;
import Sybevia.com.API.Messages.NotEnoughArguments;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CommandPreview implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        if(!(s instanceof Player)) {
            new ConsoleSender(s);
            return true;
        }
        Player p = (Player)s;
        String pn = p.getName();
        if(!p.hasPermission("LC.preview")) {
            new NoPermission(p);
            return true;
        }
        // Exactly one argument, the kit name, is accepted; zero or extra words show the usage
        // hint.
        if(args.length != 1) {
            new NotEnoughArguments(p, "/kitpreview <kit>");
            return true;
        }
        Inventory inv = Bukkit.createInventory(p, 36, ChatColor.translateAlternateColorCodes('&', "&6Previewing &f" + args[0]));
        Inventory pinv = p.getInventory();
        // The snapshot is taken before clearing so the restore below can put back the player's own
        // items.
        ItemStack[] saved = pinv.getContents();
        p.getInventory().clear();
        // The kit command runs with console authority and the player's name as the target, so it
        // uses the console's rights rather than the player's.
        Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "kit " + args[0] + " " + pn);
        ItemStack[] kit = pinv.getContents();
        inv.setContents(kit);
        // Restores the snapshot, replacing the kit items just given.
        pinv.setContents(saved);
        p.updateInventory();
        p.openInventory(inv);
        return true;
    }
}
