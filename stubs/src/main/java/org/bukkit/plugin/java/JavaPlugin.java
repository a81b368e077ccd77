// Stand-in for Bukkit's JavaPlugin: all of it stands in Plugin.
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin extends Plugin {
}
