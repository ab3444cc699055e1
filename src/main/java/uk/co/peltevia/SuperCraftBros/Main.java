package uk.co.peltevia.SuperCraftBros;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's start: the server creates it from plugin.yml and sends it the two set-up commands.
 */
public class Main extends JavaPlugin {

	public static Main instance;

	public static String Prefix = ChatColor.GREEN + "[Smash] ";

	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new Listeners(), this);
	}

	@Override
	public void onDisable() {
		Kit.clearKits();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The positions are taken from where the player stands, so the console can't set them.
		if(!(sender instanceof Player)) {
			sender.sendMessage(Prefix + ChatColor.RED + "Only a player can set a position");
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("setlobby")) {
			Config.setLobby((Player) sender);
		} else if(cmd.getName().equalsIgnoreCase("setarena")) {
			Config.setArena((Player) sender);
		}
		return true;
	}
}
