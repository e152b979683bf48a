// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

import lombok.*;

@RequiredArgsConstructor
public class ItemStack {
	/**
	 * No amount is kept; Bukkit's ItemStack also holds a stack size.
	 */
	@Getter private final Material type;
	@Getter @Setter private short durability;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public boolean containsEnchantment(Enchantment enchantment) { return enchantments.containsKey(enchantment); }
	public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }
	public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
}
