// Bukkit stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

import lombok.*;

public class World {
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	/**
	 * Breaking adds to this list instead of spawning item entities as Bukkit does.
	 */
	@Getter private final List<Material> drops = new ArrayList<>();

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new Block(this, x, y, z));
	}
}
