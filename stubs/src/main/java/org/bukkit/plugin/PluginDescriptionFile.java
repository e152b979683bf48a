// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.Map;

import lombok.*;

/**
 * Has setters here; Bukkit's version is read-only.
 */
@Data
public class PluginDescriptionFile {
	private String name, version, main;
	private Map<String, Object> commands;

	public String getFullName() { return name + " v" + version; }
}
