// Stand-in for Bukkit's Command and PluginCommand: a command of plugin.yml, with its usage and executor.
package org.bukkit.command;

public class Command {
	final String name;
	final String usage;
	CommandExecutor executor;

	public Command(String name, String usage, Object owner) {
		this.name = name;
		this.usage = usage;
		this.executor = owner instanceof CommandExecutor e ? e : null;
	}

	public String getName() {
		return name;
	}

	public String getUsage() {
		return usage;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
