// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

import lombok.*;

public class JavaPlugin {
	@Getter private Server server;
	@Getter private PluginDescriptionFile description;
	private final Map<String, Command> commands = new HashMap<>();

	@SneakyThrows
	public static JavaPlugin load(Server server) {
		PluginDescriptionFile description = new Yaml().loadAs(JavaPlugin.class.getResourceAsStream("/plugin.yml"), PluginDescriptionFile.class);
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.server = server;
		plugin.description = description;
		for (String name : description.getCommands().keySet()) plugin.commands.put(name, new Command(name));
		return plugin;
	}

	/**
	 * A JDK logger looked up by plugin name, not Bukkit's per-plugin PluginLogger.
	 */
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	public Command getCommand(String name) { return commands.get(name); }
	public void onEnable() {}
	public void onDisable() {}
}
