// Stand-in of a Bukkit 1.7 server: one world, the online players, the plugin loaded from its jar or
// classes folder, its events, commands and scheduled tasks, and one call for each thing a client sends.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private final World world = new World("world");
	private final Location spawn = new Location(world, 0, 64, 0, 0, 0);
	private final List<Player> players = new ArrayList<Player>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print("[console] " + message);
		}
	};
	private File pluginFile;
	private JavaPlugin plugin;
	private Map<String, Object> commands;

	/** A server whose plugins keep their data in folder/plugins. */
	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
	}

	/** Prints a line as the console shows it, colour codes stripped. */
	public static void print(String line) {
		System.out.println(line.replaceAll("\u00A7.", ""));
	}

	/**
	 * Loads the plugin as a server does: plugin.yml names its main class, which is loaded in a class
	 * loader of its own that takes the plugin's classes from the plugin first, so every load starts
	 * with fresh static state; then onEnable.
	 */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File file) {
		try {
			URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader()) {
				@Override
				protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
					synchronized (getClassLoadingLock(name)) {
						Class<?> loaded = findLoadedClass(name);
						try {
							return loaded != null ? loaded : findClass(name);
						} catch (ClassNotFoundException e) {
							return super.loadClass(name, resolve);
						}
					}
				}
			};
			Map<String, Object> description;
			try (InputStream in = loader.findResource("plugin.yml").openStream()) {
				description = new Yaml().load(in);
			}
			String name = (String) description.get("name");
			pluginFile = file;
			commands = (Map<String, Object>) description.get("commands");
			plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
			plugin.init(this, name, new File(folder, "plugins/" + name));
			print("Enabling " + name);
			plugin.onEnable();
			return plugin;
		} catch (Exception e) {
			throw new IllegalStateException("could not load " + file, e);
		}
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	/** Disables the plugin and loads it anew from the same file; the players stay online. */
	public void reload() {
		print("Reloading");
		stop();
		load(pluginFile);
	}

	/** Disables the plugin: onDisable, then its tasks and handlers are dropped. */
	public void stop() {
		plugin.onDisable();
		scheduler.cancelTasks(plugin);
		pluginManager.unregisterEvents(plugin);
	}

	public World getWorld() {
		return world;
	}

	/** A null name throws, as on a real server. */
	public World getWorld(String name) {
		return name.equals(world.getName()) ? world : null;
	}

	public Player[] getOnlinePlayers() {
		return players.toArray(new Player[0]);
	}

	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		return null;
	}

	public void broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public CommandSender getConsole() {
		return console;
	}

	/** One tick of the server clock. */
	public void tick() {
		scheduler.tick();
	}

	/** A client joins at the world's spawn; it is online before the join event. */
	public Player join(String name) {
		Player player = new Player(name, spawn, scoreboardManager.getMainScoreboard());
		players.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) {
			broadcastMessage(event.getJoinMessage());
		}
		return player;
	}

	/** A command, without its slash, from a player or the console; plugin.yml's commands go to the plugin. */
	public void command(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		String name = words[0].toLowerCase();
		if (commands == null || !commands.containsKey(name)) {
			sender.sendMessage("Unknown command: " + name);
			return;
		}
		plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void move(Player player, Location to) {
		PlayerMoveEvent event = new PlayerMoveEvent(player);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			player.teleport(to);
		}
	}

	/** A click with the item in hand; true when a handler cancelled it. */
	public boolean click(Player player, Action action) {
		PlayerInteractEvent event = new PlayerInteractEvent(player, action);
		pluginManager.callEvent(event);
		return event.isCancelled();
	}

	/** Drops the stack in hand to the ground, unless a handler cancels it; true when it dropped. */
	public boolean drop(Player player) {
		Item item = new Item(player.getItemInHand(), player.getLocation());
		PlayerDropItemEvent event = new PlayerDropItemEvent(player, item);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			return false;
		}
		player.getInventory().setItem(player.getInventory().getHeldItemSlot(), null);
		world.getEntities().add(item);
		return true;
	}

	/** The attacker hits the victim: the damage event, applied unless cancelled; at 0 health the victim dies. */
	public void hit(Player attacker, Player victim, double damage) {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(attacker);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			return;
		}
		victim.setHealth(Math.max(0, victim.getHealth() - damage));
		if (victim.getHealth() == 0) {
			die(victim, attacker);
		}
	}

	/** The player dies, killed by killer or by nothing (null): drops fall, effects end, the inventory empties. */
	public void die(Player player, Player killer) {
		player.setKiller(killer);
		player.setHealth(0);
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (ItemStack item : player.getInventory().getContents()) {
			if (item != null) {
				drops.add(item);
			}
		}
		for (ItemStack item : player.getInventory().getArmorContents()) {
			if (item != null) {
				drops.add(item);
			}
		}
		PlayerDeathEvent event = new PlayerDeathEvent(player, drops, player.getName() + " died");
		pluginManager.callEvent(event);
		if (event.getDeathMessage() != null) {
			broadcastMessage(event.getDeathMessage());
		}
		for (ItemStack drop : drops) {
			world.getEntities().add(new Item(drop, player.getLocation()));
		}
		player.getInventory().clear();
		player.getInventory().setArmorContents(new ItemStack[4]);
		for (PotionEffect effect : player.getActivePotionEffects()) {
			player.removePotionEffect(effect.getType());
		}
	}

	/** The dead player respawns at full health, placed at the event's respawn location. */
	public void respawn(Player player) {
		player.setHealth(player.getMaxHealth());
		PlayerRespawnEvent event = new PlayerRespawnEvent(player, spawn);
		pluginManager.callEvent(event);
		player.teleport(event.getRespawnLocation());
	}

	/** An arrow shot by the player hits; it stays in the world unless a handler removes it. */
	public Entity arrow(Player shooter) {
		Entity arrow = new Entity(EntityType.ARROW, shooter.getLocation());
		world.getEntities().add(arrow);
		pluginManager.callEvent(new ProjectileHitEvent(arrow));
		return arrow;
	}
}
