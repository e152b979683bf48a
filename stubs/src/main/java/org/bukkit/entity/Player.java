// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.ItemStack;

import lombok.*;

/**
 * Unlike Bukkit, where Player is an interface the server implements, this stub is an immutable
 * value holding only game mode and hand item.
 */
@Value
public class Player {
	GameMode gameMode;
	ItemStack itemInHand;
}
