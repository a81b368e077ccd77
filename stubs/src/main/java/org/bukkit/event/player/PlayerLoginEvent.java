// Stand-in for Bukkit's PlayerLoginEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's setKickMessage, address and hostname, and unlike Bukkit's can be cancelled.
 */
public class PlayerLoginEvent extends PlayerEvent {
	public enum Result {
		ALLOWED, KICK_FULL, KICK_BANNED, KICK_WHITELIST, KICK_OTHER
	}

	Result result;
	String message;

	public PlayerLoginEvent(Player player, Result result, String message) {
		super(player);
		this.result = result;
		this.message = message;
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public String getKickMessage() {
		return message;
	}

	public void allow() {
		result = Result.ALLOWED;
		message = "";
	}

	public void disallow(Result result, String message) {
		this.result = result;
		this.message = message;
	}
}
