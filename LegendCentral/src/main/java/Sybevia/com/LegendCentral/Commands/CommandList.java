/*
 * Sends the online player list, grouped by rank, to the player who runs the command; console
 * senders get only the raw string form of the online player collection. Each online player is
 * tested against rank permissions from LC.Admin down to LC.Hero and filed under the first one they
 * hold, so a player appears in at most one group. Two hard-coded names are kept out of every group
 * and get their own Owners and Dev lines instead. Viewers without essentials.vanish.see take the
 * first branch, which also hides vanished players; viewers with it take the second, which lists
 * them.
 */
package Sybevia.com.LegendCentral.Commands;

import Sybevia.com.API.Messages.NoPermission;
import Sybevia.com.API.Player.SendMessages;
import Sybevia.com.LegendCentral.MainClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandList implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        // Console senders skip the permission check and the grouping; they receive the online
        // player collection's toString, which prints Player objects rather than a formatted list.
        if(!(s instanceof Player)) {
            new SendMessages(s, Bukkit.getOnlinePlayers().toString());
            return true;
        }
        Player p = (Player)s;
        // The permission is checked before any map is built, so a refused player causes no pass
        // over the online players.
        if(!p.hasPermission("LC.List")) {
            new NoPermission(p);
            return true;
        }
        // One map per rank, keyed by UUID so a player is stored once per group, with display names
        // as values. HashMap iteration order is unspecified, so names within a group print in no
        // fixed order.
        HashMap<UUID, String> Admins = new HashMap<UUID, String>();
        HashMap<UUID, String> Mods = new HashMap<UUID, String>();
        HashMap<UUID, String> Helpers = new HashMap<UUID, String>();
        HashMap<UUID, String> Immortals = new HashMap<UUID, String>();
        HashMap<UUID, String> Gods = new HashMap<UUID, String>();
        HashMap<UUID, String> Lords = new HashMap<UUID, String>();
        HashMap<UUID, String> Legends = new HashMap<UUID, String>();
        HashMap<UUID, String> MVPs = new HashMap<UUID, String>();
        HashMap<UUID, String> Elites = new HashMap<UUID, String>();
        HashMap<UUID, String> Heros = new HashMap<UUID, String>();
        // Counts online players who appear in the vanished list from MainClass.iess; both branches
        // subtract it from the online total.
        int vp = 0;
        // Branch for viewers who cannot see vanished players: vanished players are left out of
        // every group and out of the Owners and Dev lines.
        if(!p.hasPermission("essentials.vanish.see")) {
            for (Player ps : Bukkit.getOnlinePlayers()) {
                UUID psu = ps.getUniqueId();
                String psn = ps.getName();
                // Each level falls through to the next lower rank when the player lacks that
                // permission, is vanished, or is one of the two hard-coded names; otherwise its
                // else branch files them under this rank. Example: a visible player holding LC.Mod
                // and LC.Hero falls through the Admin test, takes the Mod else, and goes only into
                // Mods. A vanished player, or one of the two names, falls through every level and
                // is filed nowhere.
                if (!ps.hasPermission("LC.Admin")
                        || MainClass.iess.getVanishedPlayers().contains(psn)
                        || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                    if (!ps.hasPermission("LC.Mod")
                            || MainClass.iess.getVanishedPlayers().contains(psn)
                            || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                        if (!ps.hasPermission("LC.Helper")
                                || MainClass.iess.getVanishedPlayers().contains(psn)
                                || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                            if (!ps.hasPermission("LC.Immortal")
                                    || MainClass.iess.getVanishedPlayers().contains(psn)
                                    || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                                if (!ps.hasPermission("LC.God")
                                        || MainClass.iess.getVanishedPlayers().contains(psn)
                                        || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                                    if (!ps.hasPermission("LC.Lord")
                                            || MainClass.iess.getVanishedPlayers().contains(psn)
                                            || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                                        if (!ps.hasPermission("LC.Legend")
                                                || MainClass.iess.getVanishedPlayers().contains(psn)
                                                || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                                            if (!ps.hasPermission("LC.MVP")
                                                    || MainClass.iess.getVanishedPlayers().contains(psn)
                                                    || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                                                if (!ps.hasPermission("LC.Elite")
                                                        || MainClass.iess.getVanishedPlayers().contains(psn)
                                                        || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                                                    // The innermost test is inverted: it files the
                                                    // player under Heros only if they hold LC.Hero and
                                                    // pass both exclusions, so a player holding none of
                                                    // the ten rank permissions is in no group but still
                                                    // counts as online.
                                                    if (ps.hasPermission("LC.Hero")
                                                            && !MainClass.iess.getVanishedPlayers().contains(psn)
                                                            && !Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                                                        Heros.put(psu, psn);
                                                    }
                                                } else {
                                                    Elites.put(psu, psn);
                                                }
                                            } else {
                                                MVPs.put(psu, psn);
                                            }
                                        } else {
                                            Legends.put(psu, psn);
                                        }
                                    } else {
                                        Lords.put(psu, psn);
                                    }
                                } else {
                                    Gods.put(psu, psn);
                                }
                            } else {
                                Immortals.put(psu, psn);
                            }
                        } else {
                            Helpers.put(psu, psn);
                        }
                    } else {
                        Mods.put(psu, psn);
                    }
                } else {
                    Admins.put(psu, psn);
                }
                // Counted whether or not the player was filed in a group, so vanished ranked and
                // unranked players lower the total alike.
                if(MainClass.iess.getVanishedPlayers().contains(psn)) { vp += 1; }
            }
            new SendMessages(p, "&8&m-----------------------------");
            // The shown count is online size minus vanished players. For example, 20 online with 3
            // vanished prints 17 over the maximum taken from the current server mode.
            new SendMessages(p, "&6Online Players &e&l» &6" + (Bukkit.getOnlinePlayers().size() - vp) + "&e/&6" + MainClass.serverMode.getMaxPlayers());
            // Looks up the first hard-coded name by exact match; the Owners line prints only when
            // that player is online and not in the vanished list. The empty if body is the skip
            // path.
            Player Halvar = Bukkit.getPlayer("Tallowmere");
            if(Halvar == null || MainClass.iess.getVanishedPlayers().contains(Halvar.getName())) { } else { new SendMessages(p, "&6&lOwners &e&l» &6&oTallowmere"); }
            // Same rule for the second hard-coded name and the Dev line.
            Player Sybevia = Bukkit.getPlayer("Quillbrook");
            if(Sybevia == null || MainClass.iess.getVanishedPlayers().contains(Sybevia.getName())) {  } else { new SendMessages(p, "&d&lDev &f&l» &dQuillbrook"); }
            // Empty groups print nothing; the groups that do print follow a fixed rank order from
            // Admins down to Heros.
            if(Admins.isEmpty()) { } else {
                ArrayList<String> Players = new ArrayList<String>();
                for(String ss : Admins.values()) {
                    Players.add(ss);
                }
                // ArrayList.toString gives "[a, b]"; removing the brackets leaves a
                // comma-separated list such as "a, b".
                String players = Players.toString().replace("[", "").replace("]", "");
                new SendMessages(p, "&4&lAdmins &f&l» &4" + players);
            }
            if(Mods.isEmpty()) { } else {
                ArrayList<String> Players = new ArrayList<String>();
                for(String ss : Mods.values()) {
                    Players.add(ss);
                }
                String players = Players.toString().replace("[", "").replace("]", "");
                new SendMessages(p, "&b&lMods &f&l» &b" + players);
            }
            if(Helpers.isEmpty()) { } else {
                ArrayList<String> Players = new ArrayList<String>();
                for(String ss : Helpers.values()) {
                    Players.add(ss);
                }
                String players = Players.toString().replace("[", "").replace("]", "");
                new SendMessages(p, "&2&lHelpers &f&l» &2" + players);
            }
            if(Immortals.isEmpty()) { } else {
                ArrayList<String> Players = new ArrayList<String>();
                for(String ss : Immortals.values()) {
                    Players.add(ss);
                }
                String players = Players.toString().replace("[", "").replace("]", "");
                new SendMessages(p, "&cImmortals &4&l» &c" + players);
            }
            if(Gods.isEmpty()) { } else {
                ArrayList<String> Players = new ArrayList<String>();
                for(String ss : Gods.values()) {
                    Players.add(ss);
                }
                String players = Players.toString().replace("[", "").replace("]", "");
                new SendMessages(p, "&6Gods &e&l» &6" + players);
            }
            if(Lords.isEmpty()) { } else {
                ArrayList<String> Players = new ArrayList<String>();
                for(String ss : Lords.values()) {
                    Players.add(ss);
                }
                String players = Players.toString().replace("[", "").replace("]", "");
                new SendMessages(p, "&9Lords &3&l» &9" + players);
            }
            if(Legends.isEmpty()) { } else {
                ArrayList<String> Players = new ArrayList<String>();
                for(String ss : Legends.values()) {
                    Players.add(ss);
                }
                String players = Players.toString().replace("[", "").replace("]", "");
                new SendMessages(p, "&1Legends &b&l» &1" + players);
            }
            if(MVPs.isEmpty()) { } else {
                ArrayList<String> Players = new ArrayList<String>();
                for(String ss : MVPs.values()) {
                    Players.add(ss);
                }
                String players = Players.toString().replace("[", "").replace("]", "");
                new SendMessages(p, "&aMVPs &2&l» &1" + players);
            }
            if(Elites.isEmpty()) { } else {
                ArrayList<String> Players = new ArrayList<String>();
                for(String ss : Elites.values()) {
                    Players.add(ss);
                }
                String players = Players.toString().replace("[", "").replace("]", "");
                new SendMessages(p, "&bElites &9&l» &b" + players);
            }
            if(Heros.isEmpty()) { } else {
                ArrayList<String> Players = new ArrayList<String>();
                for(String ss : Heros.values()) {
                    Players.add(ss);
                }
                String players = Players.toString().replace("[", "").replace("]", "");
                new SendMessages(p, "&eHeros &6&l» &e" + players);
            }
            // Closing rule line; returning here keeps these viewers out of the vanish-aware
            // listing below.
            new SendMessages(p, "&8&m-----------------------------");
            return true;
        }
        // Only viewers holding essentials.vanish.see reach this loop. The same rank chain runs
        // without the vanished checks, so vanished players are filed into groups and named; only
        // the two hard-coded names are still excluded.
        for (Player ps : Bukkit.getOnlinePlayers()) {
            UUID psu = ps.getUniqueId();
            String psn = ps.getName();
            if (!ps.hasPermission("LC.Admin")
                    || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                if (!ps.hasPermission("LC.Mod")
                        || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                    if (!ps.hasPermission("LC.Helper")
                            || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                        if (!ps.hasPermission("LC.Immortal")
                                || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                            if (!ps.hasPermission("LC.God")
                                    || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                                if (!ps.hasPermission("LC.Lord")
                                        || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                                    if (!ps.hasPermission("LC.Legend")
                                            || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                                        if (!ps.hasPermission("LC.MVP")
                                                || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                                            if (!ps.hasPermission("LC.Elite")
                                                    || Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                                                // As in the first branch, only LC.Hero holders
                                                // outside the two names are filed here; players with
                                                // no rank permission are left out.
                                                if (ps.hasPermission("LC.Hero")
                                                        && !Arrays.asList("Quillbrook", "Tallowmere").contains(psn)) {
                                                    Heros.put(psu, psn);
                                                }
                                            } else {
                                                Elites.put(psu, psn);
                                            }
                                        } else {
                                            MVPs.put(psu, psn);
                                        }
                                    } else {
                                        Legends.put(psu, psn);
                                    }
                                } else {
                                    Lords.put(psu, psn);
                                }
                            } else {
                                Gods.put(psu, psn);
                            }
                        } else {
                            Immortals.put(psu, psn);
                        }
                    } else {
                        Helpers.put(psu, psn);
                    }
                } else {
                    Mods.put(psu, psn);
                }
            } else {
                Admins.put(psu, psn);
            }
            // Vanished players are still counted, so even for this viewer the header total
            // excludes them while their names appear in the groups.
            if(MainClass.iess.getVanishedPlayers().contains(psn)) { vp += 1; }
        }
        new SendMessages(p, "&8&m-----------------------------");
        // Same figure as the other branch: online size minus the vanished count.
        new SendMessages(p, "&6Online Players &e&l» &6" + (Bukkit.getOnlinePlayers().size() - vp) + "&e/&6" + MainClass.serverMode.getMaxPlayers());
        Player Halvar = Bukkit.getPlayer("Tallowmere");
        // Here the Owners and Dev lines depend only on whether each named player is online,
        // vanished or not.
        if(Halvar == null) { } else { new SendMessages(p, "&6&lOwners &e&l» &6&oTallowmere"); }
        Player Sybevia = Bukkit.getPlayer("Quillbrook");
        if(Sybevia == null) {  } else { new SendMessages(p, "&d&lDev &f&l» &dQuillbrook"); }
        // Group output below matches the first branch in order, format and the skipping of empty
        // groups.
        if(Admins.isEmpty()) { } else {
            ArrayList<String> Players = new ArrayList<String>();
            for(String ss : Admins.values()) {
                Players.add(ss);
            }
            String players = Players.toString().replace("[", "").replace("]", "");
            new SendMessages(p, "&4&lAdmins &f&l» &4" + players);
        }
        if(Mods.isEmpty()) { } else {
            ArrayList<String> Players = new ArrayList<String>();
            for(String ss : Mods.values()) {
                Players.add(ss);
            }
            String players = Players.toString().replace("[", "").replace("]", "");
            new SendMessages(p, "&b&lMods &f&l» &b" + players);
        }
        if(Helpers.isEmpty()) { } else {
            ArrayList<String> Players = new ArrayList<String>();
            for(String ss : Helpers.values()) {
                Players.add(ss);
            }
            String players = Players.toString().replace("[", "").replace("]", "");
            new SendMessages(p, "&2&lHelpers &f&l» &2" + players);
        }
        if(Immortals.isEmpty()) { } else {
            ArrayList<String> Players = new ArrayList<String>();
            for(String ss : Immortals.values()) {
                Players.add(ss);
            }
            String players = Players.toString().replace("[", "").replace("]", "");
            new SendMessages(p, "&cImmortals &4&l» &c" + players);
        }
        if(Gods.isEmpty()) { } else {
            ArrayList<String> Players = new ArrayList<String>();
            for(String ss : Gods.values()) {
                Players.add(ss);
            }
            String players = Players.toString().replace("[", "").replace("]", "");
            new SendMessages(p, "&6Gods &e&l» &6" + players);
        }
        if(Lords.isEmpty()) { } else {
            ArrayList<String> Players = new ArrayList<String>();
            for(String ss : Lords.values()) {
                Players.add(ss);
            }
            String players = Players.toString().replace("[", "").replace("]", "");
            new SendMessages(p, "&9Lords &3&l» &9" + players);
        }
        if(Legends.isEmpty()) { } else {
            ArrayList<String> Players = new ArrayList<String>();
            for(String ss : Legends.values()) {
                Players.add(ss);
            }
            String players = Players.toString().replace("[", "").replace("]", "");
            new SendMessages(p, "&1Legends &b&l» &1" + players);
        }
        if(MVPs.isEmpty()) { } else {
            ArrayList<String> Players = new ArrayList<String>();
            for(String ss : MVPs.values()) {
                Players.add(ss);
            }
            String players = Players.toString().replace("[", "").replace("]", "");
            new SendMessages(p, "&aMVPs &2&l» &1" + players);
        }
        if(Elites.isEmpty()) { } else {
            ArrayList<String> Players = new ArrayList<String>();
            for(String ss : Elites.values()) {
                Players.add(ss);
            }
            String players = Players.toString().replace("[", "").replace("]", "");
            new SendMessages(p, "&bElites &9&l» &b" + players);
        }
        if(Heros.isEmpty()) { } else {
            ArrayList<String> Players = new ArrayList<String>();
            for(String ss : Heros.values()) {
                Players.add(ss);
            }
            String players = Players.toString().replace("[", "").replace("]", "");
            new SendMessages(p, "&eHeros &6&l» &e" + players);
        }
        // Every path returns true, so Bukkit never prints the command's usage text.
        new SendMessages(p, "&8&m-----------------------------");
        return true;
    }
}
