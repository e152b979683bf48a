/*
 * Tests PunchWood through the Bukkit stubs. Each felling case enables the plugin via Example,
 * grows a log column capped with leaves, breaks its base log, then checks the world's drops and
 * the axe's wear. JUnit gives each test fresh fields, but within one test the drop list only
 * grows.
 */
package com.torlavan.punchwood;

import static org.bukkit.GameMode.*;
import static org.bukkit.Material.*;
import static org.bukkit.enchantments.Enchantment.*;
import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

import example.Example;

public class PunchWoodTest {
	JavaPlugin plugin = Example.enable();
	World world = new World();
	ItemStack axe = new ItemStack(IRON_AXE);

	List<Material> fell(int logs, int leaves, GameMode mode) {
		Example.breakBlock(plugin, Example.growTree(world, logs, leaves), new Player(mode, axe), false);
		return world.getDrops();
	}

	@Test
	public void startAndStopAreLogged() {
		List<String> log = new ArrayList<>();
		plugin.getLogger().setFilter(record -> log.add(record.getMessage()));
		// The field's enable ran before the filter was set, so the captured start message belongs
		// to this second enable, and getInstance must return that second plugin.
		assertSame(Example.enable(), PunchWood.getInstance());
		PunchWood.getInstance().onDisable();
		assertEquals(Arrays.asList("PunchWood v1.0 started successfully!", "PunchWood v1.0 disabled successfully!"), log);
	}

	@Test
	public void punchwoodNamesThePlugin() {
		List<String> replies = new ArrayList<>();
		assertTrue(Example.runCommand(plugin, "punchwood", replies::add));
		// §3 and §b are the DARK_AQUA and AQUA codes from ChatColor.
		assertEquals(Arrays.asList("\u00a73PunchWood v1.0\u00a7b created by: \u00a73JaneDoe"), replies);
	}

	@Test
	public void fellDropsAndWearsUnlessCreative() {
		assertEquals(Collections.nCopies(5, LOG), fell(5, 4, SURVIVAL));
		assertEquals(5, axe.getDurability());
		// Drops accumulate within a test, so a size still of 5 means creative added none. The air
		// at y 4 shows the top log was removed anyway.
		assertEquals(5, fell(5, 4, CREATIVE).size());
		assertEquals(AIR, world.getBlockAt(0, 4, 0).getType());
		assertEquals(5, axe.getDurability());
	}

	@Test
	public void noFellWithoutLogAxeLeavesOrShortColumn() {
		// 3 leaves; a column of 50; a leaf; cancelled; no axe
		fell(5, 3, SURVIVAL);
		fell(51, 9, SURVIVAL);
		Example.breakBlock(plugin, world.getBlockAt(0, 51, -1), new Player(SURVIVAL, axe), false);
		Example.breakBlock(plugin, Example.growTree(world, 5, 9), new Player(SURVIVAL, axe), true);
		axe = new ItemStack(AIR);
		// Creative drops nothing even when it fells, so the empty list cannot detect this axe-less
		// case; the log still standing at y 4 does.
		assertEquals(Arrays.asList(), fell(5, 9, CREATIVE));
		assertEquals(LOG, world.getBlockAt(0, 4, 0).getType());
	}

	@Test
	public void wornOutAxeStopsAndUnbreaking100NeverWears() {
		axe.setDurability((short) 248);
		assertEquals(1, fell(5, 4, SURVIVAL).size());
		axe.addUnsafeEnchantment(DURABILITY, 100);
		// The list carries over from the line above, so 6 is 1 + 5: the regrown tree's five logs
		// all dropped.
		assertEquals(6, fell(5, 4, SURVIVAL).size());
		assertEquals(251, axe.getDurability());
	}
}
