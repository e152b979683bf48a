// Bukkit stand-in.
package org.bukkit.command;

import lombok.*;

@RequiredArgsConstructor
public class Command {
	@Getter private final String label;
	@Setter private CommandExecutor executor;

	/**
	 * Always sends empty arguments, unlike Bukkit's execute.
	 */
	public boolean execute(CommandSender sender) {
		return executor.onCommand(sender, this, label, new String[0]);
	}
}
