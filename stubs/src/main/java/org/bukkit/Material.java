// Bukkit stand-in.
package org.bukkit;

import lombok.*;

@Getter @RequiredArgsConstructor
public enum Material {
	/**
	 * Only these eight of Bukkit's materials exist here.
	 */
	AIR(0), LOG(0), LEAVES(0), WOOD_AXE(59), STONE_AXE(131), IRON_AXE(250), GOLD_AXE(32), DIAMOND_AXE(1561);

	private final int maxDurability;
}
