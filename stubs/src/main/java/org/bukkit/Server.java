// Bukkit stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

import lombok.*;

public class Server {
	/**
	 * A class with only a plugin manager, unlike Bukkit's Server interface.
	 */
	@Getter private final PluginManager pluginManager = new PluginManager();
}
