/*
 * Reads game settings and two saved positions, the lobby and the arena spawn, from the plugin
 * configuration held by Main.instance. It can also store a player's current position as either
 * one. Each setter writes the world name, coordinates, yaw and pitch under one key prefix and
 * saves to disk. The matching getter rebuilds a Location from those same keys, so the prefixes in
 * each pair must stay in step.
 */
package uk.co.peltevia.SuperCraftBros;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Config {

	public static int getMinPlayers(){
		return Main.instance.getConfig().getInt("GameSetup.MinPlayers");
	}

	public static int getMaxScore(){
		return Main.instance.getConfig().getInt("GameSetup.MaxScore");
	}

	/**
	 * Yaw and pitch are written as floats but read back through getDouble and cast down. If the
	 * named world is not loaded, Bukkit.getWorld gives null and the Location carries no world.
	 */
	public static Location getLobby(){
		String world = Main.instance.getConfig().getString("Map.Lobby.world");
		double x = Main.instance.getConfig().getDouble("Map.Lobby.x");
		double y = Main.instance.getConfig().getDouble("Map.Lobby.y");
		double z = Main.instance.getConfig().getDouble("Map.Lobby.z");
		float yaw = (float) Main.instance.getConfig().getDouble("Map.Lobby.yaw");
		float pitch = (float) Main.instance.getConfig().getDouble("Map.Lobby.pitch");
		return new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
	}

	public static Location getArena(){
		String world = Main.instance.getConfig().getString("Map.Arena.world");
		double x = Main.instance.getConfig().getDouble("Map.Arena.x");
		double y = Main.instance.getConfig().getDouble("Map.Arena.y");
		double z = Main.instance.getConfig().getDouble("Map.Arena.z");
		float yaw = (float) Main.instance.getConfig().getDouble("Map.Arena.yaw");
		float pitch = (float) Main.instance.getConfig().getDouble("Map.Arena.pitch");
		return new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);
	}

	public static void setLobby(Player player){
		// Only the world name is stored, not the World itself, so the getter has to look the world
		// up again by name.
		Main.instance.getConfig().set("Map.Lobby.world", player.getLocation().getWorld().getName());
		Main.instance.getConfig().set("Map.Lobby.x", player.getLocation().getX());
		Main.instance.getConfig().set("Map.Lobby.y", player.getLocation().getY());
		Main.instance.getConfig().set("Map.Lobby.z", player.getLocation().getZ());
		Main.instance.getConfig().set("Map.Lobby.yaw", player.getLocation().getYaw());
		Main.instance.getConfig().set("Map.Lobby.pitch", player.getLocation().getPitch());
		// Saving here keeps the position across the server reload that Game.endGame schedules.
		Main.instance.saveConfig();
		player.sendMessage(Main.Prefix + ChatColor.BLUE + "Successfully set the lobby position");
	}

	public static void setArena(Player player){
		Main.instance.getConfig().set("Map.Arena.world", player.getLocation().getWorld().getName());
		Main.instance.getConfig().set("Map.Arena.x", player.getLocation().getX());
		Main.instance.getConfig().set("Map.Arena.y", player.getLocation().getY());
		Main.instance.getConfig().set("Map.Arena.z", player.getLocation().getZ());
		Main.instance.getConfig().set("Map.Arena.yaw", player.getLocation().getYaw());
		Main.instance.getConfig().set("Map.Arena.pitch", player.getLocation().getPitch());
		Main.instance.saveConfig();
		player.sendMessage(Main.Prefix + ChatColor.BLUE + "Successfully set the arena spawn position");
	}
}
