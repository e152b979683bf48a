// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.*;

import lombok.*;

@Getter @RequiredArgsConstructor
public class Block {
	private final World world;
	private final int x, y, z;
	@Setter private Material type = Material.AIR;

	/**
	 * Drops its own type, even AIR; Bukkit's version returns a boolean.
	 */
	public void breakNaturally() {
		world.getDrops().add(type);
		type = Material.AIR;
	}
}
