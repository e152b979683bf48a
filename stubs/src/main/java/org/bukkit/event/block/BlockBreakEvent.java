// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

import lombok.*;

@Value
public class BlockBreakEvent {
	Block block;
	Player player;
	/**
	 * Fixed here; Bukkit lets listeners call setCancelled.
	 */
	boolean cancelled;
}
