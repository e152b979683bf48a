// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

import lombok.Getter;

public class Server {
	@Getter private final PluginManager pluginManager = new PluginManager();
}
