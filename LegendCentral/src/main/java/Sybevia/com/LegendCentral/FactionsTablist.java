/*
 * Builds per-player Bukkit scoreboards that show rank prefixes in the tab list, and for a while
 * swaps in a sidebar after an mcMMO level-up. Each board gets one team per rank name with a
 * '&'-coded prefix from switchTeamName, and setTeam picks each player's team from their name and
 * LC.* permissions. Boards live in the static Scoreboards map, which the listener instance and the
 * repeating task instance share. MCMMO holds a per-board countdown that run() lowers on each call
 * until it rebuilds the plain tab-list board. Both addPlayer versions also write the player into
 * other online players' boards, so prefixes show both ways.
 */
package Sybevia.com.LegendCentral;

import com.gmail.nossr50.datatypes.skills.SkillType;
import com.gmail.nossr50.events.experience.McMMOPlayerLevelUpEvent;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class FactionsTablist implements Listener, Runnable
{
	/**
	 * Current board for each player, keyed by the Player object; getPlayerScoreboard fills it on
	 * demand, and hasScoreboard is true only while an entry exists.
	 */
	static HashMap<Player, Scoreboard> Scoreboards = new HashMap<Player, Scoreboard>();
	/**
	 * Level-up sidebar countdown: a one-entry map from the sidebar board to the number of run()
	 * calls left, starting at 15.
	 */
	static HashMap<Player, Map<Scoreboard, Integer>> MCMMO = new HashMap<Player, Map<Scoreboard, Integer>>();
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		if (Scoreboards.containsKey(e.getPlayer())) {
			Scoreboards.remove(e.getPlayer());
		}
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// This list sets which teams each board gets; setTeam later decides which of them a player
		// joins.
		String[] ts = { "Owner", "Dev", "Manager", "Admin", "Mod", "Helper", "Immortal", "God", "Lord", "Legend", "MVP", "Elite", "Hero", "Default" };
		HashMap<String, String> tn = new HashMap<String, String>();
		for (String s : ts) {
		
			String prefix = switchTeamName(s);
			tn.put(s, prefix);
		}
		// Gives the joining player a new board and also inserts them into every online player's
		// board.
		addPlayer(p,ts,tn);
	}
	@EventHandler
	public void onLevelUpEvent(McMMOPlayerLevelUpEvent e) {
		Player p = e.getPlayer();
		int g = e.getLevelsGained();
		SkillType s = e.getSkill();
		String sn = s.getName();
		int level = e.getSkillLevel();
			// Only players who already hold a board get the sidebar; it replaces that board.
			if (hasScoreboard(p)) {
				
				// Removing the entry first makes the 6-argument addPlayer skip this player in its
				// loop, which only touches players with hasScoreboard true, instead of editing and
				// reapplying the old board.
				Scoreboards.remove(p);
				// Sidebar lines, bottom to top: each line's score is its array index, so the last
				// dashes line (index 10) shows at the top and the first (index 0) at the bottom.
				// Codes such as "&r", "&e", "&8" and "&a" make the spacer rows distinct, because a
				// score entry is identified by its text.
				String[] os = { "&7&c&m----------------", "&r", "&a" + level, "&eCurrent Level &6&l:", "&e", "&a" + sn, "&eSkill &6&l:", "&8", "&eYou gained &6" + g + "&e levels!", "&a", "&c&m----------------" };
				String[] ts = { "Owner", "Dev", "Manager", "Admin", "Mod", "Helper", "Immortal", "God", "Lord", "Legend", "MVP", "Elite", "Hero", "Default" };
				HashMap<String, String> tn = new HashMap<String, String>();
				HashMap<String, Integer> is = new HashMap<String, Integer>();
				for (String team : ts) {
					String prefix = switchTeamName(team);
					tn.put(team, prefix); }
				// Maps each line to its index; if two lines had the same text, the later index
				// would win because i only rises. Example: "&eSkill &6&l:" sits at index 6, so it
				// gets score 6.
				for (int i = 0; i < os.length; i++) {
					for (String key : os) {
						
						if (key.equals(os[i])) {
							is.put(key, i);
						}
					}
				}
				// An empty title leaves the sidebar header blank.
				addPlayer(p, os, ts, tn, "", is);
			}
			return;
	}
	/**
	 * Builds a plain tab-list board for p, with one team per name in Teams and its prefix from
	 * TeamName, and no sidebar. TeamName must hold a prefix for every name in Teams.
	 */
	public static void addPlayer(Player p, String[] Teams, HashMap<String, String> TeamName)
	  {
	    ScoreboardManager sbm = Bukkit.getScoreboardManager();
	    Scoreboard sb = sbm.getNewScoreboard();
	    for (String s : Teams) {
	    
	      Team t = sb.registerNewTeam(s);
	      t.setAllowFriendlyFire(true);
	      t.setCanSeeFriendlyInvisibles(false);
	      String tn = TeamName.get(s);
	      t.setPrefix(ChatColor.translateAlternateColorCodes('&', tn));
	    }
	    // setTeam picks the rank team from p's name and permissions; p first joins its own board.
	    Team t = setTeam(p, sb.getTeams());
	    t.addPlayer(p);
	    // Stored before the loop so that getPlayerScoreboard(p) inside it returns this new board
	    // rather than building another one through this same method.
	    Scoreboards.put(p, sb);
	    // For each online player, p included, the two boards are filled crosswise: ps goes into
	    // p's board under ps's rank, and p goes into ps's board under p's rank.
	    // getPlayerScoreboard builds a board for any online player who lacks one.
	    for (Player ps : Bukkit.getOnlinePlayers())
	    {
	      Scoreboard psb = getPlayerScoreboard(ps);
	      Team t2 = setTeam(ps, sb.getTeams());
	      t2.addPlayer(ps);
	      Team t3 = setTeam(p, psb.getTeams());
	      t3.addPlayer(p);
	      // Reapplies ps's own board, now with p in it.
	      ps.setScoreboard(psb);
	    }
	    Scoreboards.put(p, sb);
	    p.setScoreboard(sb);
	  }
	@SuppressWarnings("deprecation")
	public static void addPlayer(Player p, String[] Objectives, String[] Teams, HashMap<String, String> TeamName, String title, HashMap<String, Integer> indices)
	  {
	    ScoreboardManager sbm = Bukkit.getScoreboardManager();
	    Scoreboard sb = sbm.getNewScoreboard();
	    // updateScoreboard later finds the sidebar by the name "DMC".
	    Objective o = sb.registerNewObjective("DMC", "dummy");
	    o.setDisplaySlot(DisplaySlot.SIDEBAR);
	    o.setDisplayName(ChatColor.translateAlternateColorCodes('&', String.valueOf(title)));
	    for (String s : Objectives) {
	    
	      Score sc = o.getScore(ChatColor.translateAlternateColorCodes('&', s));
	      // stripColor only removes '§' codes, so the untranslated '&' string is itself the key,
	      // which is how onLevelUpEvent stores its lines.
	      sc.setScore(indices.get(ChatColor.stripColor(s)));
	    }
	    for (String s : Teams) {
	    
	      Team t = sb.registerNewTeam(s);
	      t.setAllowFriendlyFire(true);
	      t.setCanSeeFriendlyInvisibles(false);
	      String tn = TeamName.get(s);
	      t.setPrefix(ChatColor.translateAlternateColorCodes('&', tn));
	    }
	    Team t = setTeam(p, sb.getTeams());
	    t.addPlayer(p);
	    for (Player ps : Bukkit.getOnlinePlayers()) {
	      // Unlike the plain version, players without a board are skipped here rather than given
	      // one.
	      if (hasScoreboard(ps))
	      {
	        Scoreboard psb = getPlayerScoreboard(ps);
	        Team t2 = setTeam(ps, sb.getTeams());
	        t2.addPlayer(ps);
	        Team t3 = setTeam(p, psb.getTeams());
	        t3.addPlayer(p);
	        ps.setScoreboard(psb);
	      }
	    }
	    Map<Scoreboard, Integer> map = new HashMap<Scoreboard, Integer>();
	    // Starts the countdown read by run(): the value goes from 15 down to 0, so the sidebar
	    // lasts 16 calls, about 16 seconds with the 20-tick schedule in MainClass.
	    map.put(sb, 15);
	    MCMMO.put(p, map);
	    Scoreboards.put(p, sb);
	    p.setScoreboard(sb);
	  }
	/**
	 * Replaces one line of p's "DMC" sidebar: after sorting by score, the entry at position id is
	 * removed and line is added with score count. Does nothing if p has no board; id must be below
	 * the number of entries.
	 */
	public static void updateScoreboard(Player p, byte count, int id, String line, boolean exact)
	  {
	    if (hasScoreboard(p))
	    {
	      Scoreboard sb = getPlayerScoreboard(p);
	      Objective o = sb.getObjective("DMC");
	      // id indexes the board's entries by score, lowest first.
	      String[] es = sb.getEntries().toString().replace("[", "").replace("]", "").split(", ");
	      Arrays.sort(es, Comparator.comparingInt(e -> o.getScore(e).getScore()));
	      sb.resetScores(es[id]);
	      o.getScore(ChatColor.translateAlternateColorCodes('&', line)).setScore(count);
	    }
	  }
	/**
	 * Returns p's board, first building the plain tab-list board if p has none.
	 */
	public static Scoreboard getPlayerScoreboard(Player p) {
		if (!Scoreboards.containsKey(p)) {
			String[] ts = { "Owner", "Dev", "Manager", "Admin", "Mod", "Helper", "Immortal", "God", "Lord", "Legend", "MVP", "Elite", "Hero", "Default" };
			HashMap<String, String> tn = new HashMap<String, String>();
			for (String s : ts) {
				String prefix = switchTeamName(s);
				tn.put(s, prefix);
			}
			addPlayer(p,ts,tn);
		}
		return Scoreboards.get(p);
	}
	
	  public static boolean hasScoreboard(Player p)
	  {
	    if (Scoreboards.containsKey(p)) {
	      return true;
	    }
	    return false;
	  }
	  
	  /**
	   * Maps a rank name to its '&'-coded prefix. Any other name, including "Manager" and
	   * "Default", gets "&7".
	   */
	  public static String switchTeamName(String s)
	  {
	    switch (s)
	      {
	      case "Helper":
	        return "&8[&2H&8] &a";
	      case "Legend":
	        return "&8[&1L&8] &3";
	      case "Immortal":
	        return "&8[&cI&8] &4";
	      case "Dev":
	        return "&8[&d&lD&8] &d";
	      case "God":
	        return "&8[&6G&8] &e";
	      case "MVP":
	        return "&8[&aM&8] &2";
	      case "Mod":
	        return "&8[&bM&8] &9";
	      case "Hero":
	        return "&8[&eH&8] &6";
	      case "Lord":
	        return "&8[&9L&8] &b";
	      case "Admin":
	        return "&8[&4A&8] &c";
	      case "Elite":
	        return "&8[&bE&8] &9";
	      case "Owner":
	        return "&8[&6&lO&8] &e";
	      default:
	        break;
	      }
	    return "&7";
	  }
	 /**
	  * Chooses p's rank team from the given set. StaffMemberA and StaffMemberB map to Owner and
	  * StaffMemberC to Dev; otherwise each LC.* permission maps to the team of the same name, and
	  * Default goes to players holding none of the ten permissions. The first matching team in the
	  * set's iteration order is returned, so a player with several permissions gets whichever
	  * match comes first. No branch picks Manager, and the method returns null if no team matches.
	  */
	 public static Team setTeam(Player p, Set<Team> teams)
	  {
	    String pn = p.getName();
	    for (Team ts : teams)
	    {
	      String tsn = ts.getName();
	      if (((pn.equals("StaffMemberA")) || (pn.equals("StaffMemberB"))) && 
	        (tsn.equals("Owner")))
	      {
	        return ts;
	      }
	      if ((pn.equals("StaffMemberC")) && 
	        (tsn.equals("Dev")))
	      {
	        return ts;
	      }
	      if (p.hasPermission("LC.Admin")) {
	        if ((tsn.equals("Admin")) && 
	          (!pn.equals("StaffMemberA")) && (!pn.equals("StaffMemberC")))
	        {
	          return ts;
	        }
	      }
	      if (p.hasPermission("LC.Mod")) {
	        if ((tsn.equals("Mod")) && 
	          (!pn.equals("StaffMemberA")) && (!pn.equals("StaffMemberC")))
	        {
	          return ts;
	        }
	      }
	      if (p.hasPermission("LC.Helper")) {
	        if ((tsn.equals("Helper")) && 
	          (!pn.equals("StaffMemberA")) && (!pn.equals("StaffMemberC")))
	        {
	          return ts;
	        }
	      }
	      if (p.hasPermission("LC.Immortal")) {
	        if ((tsn.equals("Immortal")) && 
	          (!pn.equals("StaffMemberA")) && (!pn.equals("StaffMemberC")))
	        {
	          return ts;
	        }
	      }
	      if (p.hasPermission("LC.God")) {
	        if ((tsn.equals("God")) && 
	          (!pn.equals("StaffMemberA")) && (!pn.equals("StaffMemberC")))
	        {
	          return ts;
	        }
	      }
	      if (p.hasPermission("LC.Lord")) {
	        if ((tsn.equals("Lord")) && 
	          (!pn.equals("StaffMemberA")) && (!pn.equals("StaffMemberC")))
	        {
	          return ts;
	        }
	      }
	      if (p.hasPermission("LC.Legend")) {
	        if ((tsn.equals("Legend")) && 
	          (!pn.equals("StaffMemberA")) && (!pn.equals("StaffMemberC")))
	        {
	          return ts;
	        }
	      }
	      if (p.hasPermission("LC.MVP")) {
	        if ((tsn.equals("MVP")) && 
	          (!pn.equals("StaffMemberA")) && (!pn.equals("StaffMemberC")))
	        {
	          return ts;
	        }
	      }
	      if (p.hasPermission("LC.Elite")) {
	        if ((tsn.equals("Elite")) && 
	          (!pn.equals("StaffMemberA")) && (!pn.equals("StaffMemberC")))
	        {
	          return ts;
	        }
	      }
	      if (p.hasPermission("LC.Hero")) {
	        if ((tsn.equals("Hero")) && 
	          (!pn.equals("StaffMemberA")) && (!pn.equals("StaffMemberC")))
	        {
	          return ts;
	        }
	      }
	      if (tsn.equals("Default")) {
	        if ((!p.hasPermission("LC.Immortal")) && (!p.hasPermission("LC.God")) && (!p.hasPermission("LC.Lord")) && (!p.hasPermission("LC.Legend")) && (!p.hasPermission("LC.MVP")) && (!p.hasPermission("LC.Elite")) && (!p.hasPermission("LC.Hero")) && (!p.hasPermission("LC.Helper")) && (!p.hasPermission("LC.Mod")) && (!p.hasPermission("LC.Admin")))
	        {
	          return ts;
	        }
	      }
	    }
	    return null;
	  }
	 public static boolean hasMCMMO(Player p)
	 {
	 if (MCMMO.containsKey(p)) {
	 return true;
	 }
	 return false;
	 }
	  // Counts down the mcMMO sidebar and restores the plain tablist once it reaches zero
	  public void run()
	  {
	    for (Player p : Bukkit.getOnlinePlayers()) {
	      // Only players on a level-up sidebar are counted down.
	      if ((hasScoreboard(p)) && (hasMCMMO(p)))
	      {
	        Scoreboard sb = getPlayerScoreboard(p);
	        Map<Scoreboard, Integer> map = MCMMO.get(p);
	        // Reads the count stored under the player's current board, the sidebar board
	        // registered by the 6-argument addPlayer.
	        int time = map.get(sb);
	        // At zero both map entries are cleared before the plain board is rebuilt, since
	        // hasScoreboard, hasMCMMO and getPlayerScoreboard all read these maps.
	        if (time == 0)
	        {
	          Scoreboards.remove(p);
	          MCMMO.remove(p);
	          String[] ts = { "Owner", "Dev", "Manager", "Admin", "Mod", "Helper", "Immortal", "God", "Lord", "Legend", "MVP", "Elite", "Hero", "Default" };
	          HashMap<String, String> tn = new HashMap<String, String>();
	          for (String s : ts) {
	            String prefix = switchTeamName(s);
	            tn.put(s, prefix);
	          }
	          addPlayer(p, ts, tn);
	          addPlayer(p,ts,tn);
	        }
	        else
	        {
	          time--;
	          // map is the stored object, so the decrement takes effect here; the two replace
	          // calls after it store the same objects again.
	          map.replace(sb, time);
	          MCMMO.replace(p, map);
	          Scoreboards.replace(p, sb);
	        }
	      }
	    }
	  }
}
