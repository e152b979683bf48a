// The example: the server's part.
package example;

import static org.bukkit.Material.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
	public static void main(String[] args) {
		JavaPlugin plugin = enable();
		runCommand(plugin, "punchwood", System.out::println);
		World world = new World();
		ItemStack axe = new ItemStack(IRON_AXE);
		breakBlock(plugin, growTree(world, 5, 4), new Player(GameMode.SURVIVAL, axe), false);
		System.out.println("Dropped: " + world.getDrops() + "; axe wear: " + axe.getDurability());
		plugin.onDisable();
	}

	public static JavaPlugin enable() {
		JavaPlugin plugin = JavaPlugin.load(new Server());
		plugin.onEnable();
		return plugin;
	}

	public static boolean runCommand(JavaPlugin plugin, String name, CommandSender sender) {
		return plugin.getCommand(name).execute(sender);
	}

	public static Block growTree(World world, int logs, int leaves) {
		for (int y = 0; y < logs; y++) world.getBlockAt(0, y, 0).setType(LOG);
		for (int i = 0; i < leaves; i++) world.getBlockAt(i % 3 - 1, logs, i / 3 - 1).setType(LEAVES);
		return world.getBlockAt(0, 0, 0);
	}

	public static void breakBlock(JavaPlugin plugin, Block block, Player player, boolean cancelled) {
		plugin.getServer().getPluginManager().callEvent(new BlockBreakEvent(block, player, cancelled));
	}
}
