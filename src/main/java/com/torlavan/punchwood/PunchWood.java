/*
 * Fells a tree when a player breaks one of its logs with an axe. On enable, the plugin fills the
 * axe list and registers itself both as the event listener and as the handler for the punchwood
 * command. On each block break, onTreeChop climbs the log column to find its top and counts the
 * leaves around that point. If there are more than three, breakTree spreads outward and upward
 * from the broken block, removing matching logs. damageTool charges one point of durability per
 * log and halts the spread when the axe is worn out.
 */
package com.torlavan.punchwood;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class PunchWood extends JavaPlugin implements Listener, CommandExecutor {

	private static PunchWood instance;
	public static PunchWood getInstance() { return instance; }
	
	public PunchWood() {
		// The server constructs the plugin, so getInstance returns null until that has happened.
		instance = this;
	}
	
	
	Random rnd = new Random();
	public Logger log;
	public PluginDescriptionFile pdf;
	
	public void onEnable() {
		log = this.getLogger();
		pdf = this.getDescription();
		
		registerTools();
		getServer().getPluginManager().registerEvents(this, this);
		getCommand("punchwood").setExecutor(this);
		
		log.info(pdf.getFullName() + " started successfully!");
	}
	
	public void onDisable() {
		log.info(pdf.getFullName() + " disabled successfully!");
	}
	
	
	public boolean onCommand(CommandSender cmdSender, Command cmd, String label, String[] args) {
		// Only the punchwood command gets a reply, which is the plugin's name and version.
		// Returning false for any other command lets Bukkit show its usage text.
		if (cmd.getLabel().equalsIgnoreCase("punchwood")) {
			cmdSender.sendMessage(ChatColor.DARK_AQUA + pdf.getFullName() + ChatColor.AQUA + " created by: " + ChatColor.DARK_AQUA + "JaneDoe");
			return true;
		} else {
			return false;
		}
	}
	
	public List<Material> fellingTools = new ArrayList<Material>();	
	private void registerTools() {
		// Clearing first means a repeated enable does not add each axe twice.
		fellingTools.clear();
		fellingTools.add(Material.IRON_AXE);
		fellingTools.add(Material.WOOD_AXE);
		fellingTools.add(Material.STONE_AXE);
		fellingTools.add(Material.DIAMOND_AXE);
		fellingTools.add(Material.GOLD_AXE);
	}
	
	
	@EventHandler (priority = EventPriority.HIGHEST)
	public void onTreeChop(BlockBreakEvent evt) {
		// HIGHEST priority runs after lower-priority handlers, so a cancellation made by any of
		// them is honoured here.
		if (evt.isCancelled()) return;
		// Quit if not logs
		if (!evt.getBlock().getType().equals(Material.LOG)) return;
		// Quit if user don't have valid felling tool
		if (!fellingTools.contains(evt.getPlayer().getItemInHand().getType())) return;
		
		
		// Get relevant objects
		Block b = evt.getBlock();
		World world = b.getWorld();
		Material woodType = b.getType();
		
		// Get original block's xyz coordinates
		int x = b.getX();
		int y = b.getY();
		int z = b.getZ();
		
		// Continuously look for log blocks above the current block
		boolean foundTop = false;
		// y ends on the topmost log of the column. For example, with logs at 64 to 68 and 64
		// broken, y climbs to 69, finds no log there and steps back to 68.
		while (!foundTop) {
			// Get block above
			y++;
			Material blockType = world.getBlockAt(x, y, z).getType();
			
			// If overlying block is the same type...
			if (blockType == woodType) {
				// Continue loop 
			} else {
				// Reverse the increment of y-value
				y--;
				// Break loop
				foundTop = true;
			}
		}
		

		
		// Check for leaves
		int numLeaves = 0;
		// The 3x3x3 cube centred on the top log holds at most 26 leaves, because its centre is the
		// log itself.
		if (y - b.getY() < 50) {
			for (int xPos = x - 1; xPos <= x + 1; xPos++)
				for (int yPos = y - 1; yPos <= y + 1; yPos++)
					for (int zPos = z - 1; zPos <= z + 1; zPos++) {
						Block leaves = world.getBlockAt(xPos, yPos, zPos);
						if (leaves != null)
							if (leaves.getType().equals(Material.LEAVES))
								numLeaves++; 
					}
		}
		
		
		// The spread starts at the broken block, which is still a log while the event runs, so it
		// is removed along with the rest.
		if (numLeaves > 3)
			breakTree(world, x, b.getY(), z, woodType, evt.getPlayer());
		
	}
	
	/**
	 * Each log found in the 3x3 area at this level and the level above is broken, then used as a
	 * new centre. Broken logs become air, so they never match again, and the spread never moves
	 * downward.
	 */
	void breakTree(World world, int x, int y, int z, Material woodType, Player player) {
		for (int xPos = x - 1; xPos <= x + 1; xPos++) {
			for (int yPos = y; yPos <= y + 1; yPos++) {
				for (int zPos = z - 1; zPos <= z + 1; zPos++) {
					
					Block block = world.getBlockAt(xPos, yPos, zPos);
					if (woodType == block.getType()) {
						// Damage the tool
						boolean cancelHarvest = false;
						if (!player.getGameMode().equals(GameMode.CREATIVE))
							cancelHarvest = damageTool(player.getItemInHand());
						if (cancelHarvest) return;
						
						// Harvest the log & keep spreading
						if (!player.getGameMode().equals(GameMode.CREATIVE))
							block.breakNaturally();
						else
							block.setType(Material.AIR);
						breakTree(world, xPos, yPos, zPos, woodType, player);
					}
	
				}
			}
		}
	}
	
	
	
	
	boolean damageTool(ItemStack itm) {
		
		if (itm.containsEnchantment(Enchantment.DURABILITY)) {
			if (itm.getEnchantmentLevel(Enchantment.DURABILITY) >= 100)
				return false;
			// For level n, damage is skipped with a chance of 1 in 100/(n+1). At level 3 that is
			// nextInt(25), a 1-in-25 chance. At level 99, nextInt(1) is always 0, so no damage is
			// ever taken.
			if (rnd.nextInt(100 / (itm.getEnchantmentLevel(Enchantment.DURABILITY) + 1 )) == 0)
				return false;

		}
		
		
		// Do damage
		itm.setDurability((short) (itm.getDurability() + 1));
		
		// Return result
		if (itm.getDurability() >= itm.getType().getMaxDurability())
			return true;
		// False while the tool is below its maximum, so the caller keeps harvesting.
		return false;
	}
}
