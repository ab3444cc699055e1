/*
 * Bukkit event handlers that run the lobby and the match. Joining players are cleared and sent to
 * the lobby, then either given the kit picker during SETUP or shown a game-in-progress star.
 * Right-clicks on picker items choose a kit, and deaths and kills are passed to ScoreBoard.
 * Respawns send players to the lobby or the arena with their kit. Most handlers branch on
 * Game.getGameStage(), so the same event has different effects in each stage.
 */
package uk.co.peltevia.SuperCraftBros;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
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
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds no state of its own; every handler reads the shared game stage, config and kit data
 * through static calls.
 */
public class Listeners implements Listener {

	@EventHandler
	public void PlayerDropItem(PlayerDropItemEvent event) {
		// The list is rebuilt on each drop; these are the kit picker and lobby item types, which
		// cannot be thrown away in any stage.
		ArrayList<Material> NoDrop = new ArrayList<Material>();
		NoDrop.add(Material.NETHER_STAR);
		NoDrop.add(Material.SKULL_ITEM);
		NoDrop.add(Material.BLAZE_POWDER);
		NoDrop.add(Material.EYE_OF_ENDER);
		//SpiderEye
		NoDrop.add(Material.SPIDER_EYE);
		
		// Any item of a listed type is blocked, whatever its name or meta.
		if(NoDrop.contains(event.getItemDrop().getItemStack().getType())) {
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void PlayerInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		// Only right-clicks are handled; left-clicks never choose a kit or get cancelled.
		if(event.getAction().equals(Action.RIGHT_CLICK_AIR) || event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			if(Game.getGameStage() == GameStage.SETUP) {
				if(player.getItemInHand().getType().toString().equals("EYE_OF_ENDER")) {
					Kit.addToClass(KitList.KIT6, player);
					// Cancelling keeps the eye from being used as a normal item while it is acting
					// as a kit selector.
					event.setCancelled(true);
					player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);
				} else if (player.getItemInHand().getType().toString().equals("SKULL_ITEM") && player.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Wither")) {
					Kit.addToClass(KitList.KIT1, player);
					player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);
				} else if (player.getItemInHand().getType().toString().equals("SKULL_ITEM") && player.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "" + ChatColor.BOLD + "Skeleton")) {
					Kit.addToClass(KitList.KIT2, player);
					player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);
				} else if (player.getItemInHand().getType().toString().equals("SKULL_ITEM") && player.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Zombie")) {
					Kit.addToClass(KitList.KIT3, player);
					player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);
				} else if (player.getItemInHand().getType().toString().equals("SKULL_ITEM") && player.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "" + ChatColor.BOLD + "Creeper")) {
					Kit.addToClass(KitList.KIT4, player);
					player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);
				} else if (player.getItemInHand().getType().toString().equals("BLAZE_POWDER")){
					Kit.addToClass(KitList.KIT5, player);
					player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);
				} else if (player.getItemInHand().getType().toString().equals("EYE_OF_ENDER")){
					Kit.addToClass(KitList.KIT6, player);
					player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);
				} else if (player.getItemInHand().getType().toString().equals("STRING")) {
					Kit.addToClass(KitList.KIT7, player);
					player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);
				}
			} else {
				// Outside SETUP, only the ender eye is blocked; every other item behaves normally.
				if(player.getItemInHand().getType().toString().equals("EYE_OF_ENDER")) {
					event.setCancelled(true);
				}
			}
		}
	}

	@EventHandler
	public void PlayerLogin(PlayerJoinEvent event) {
		final Player player = event.getPlayer();
		// The join message is replaced, not added to, so players see only this prefixed version.
		event.setJoinMessage((Main.Prefix + ChatColor.BLUE) + player.getName() + " joined the game");
		//Prepares the inventory inside the lobby.
		ItemStack Air = new ItemStack(Material.AIR, 1);
		// Inventory and all four armour slots are wiped so nothing carries over from a previous
		// match.
		player.getInventory().clear();
		player.getInventory().setBoots(Air);
		player.getInventory().setChestplate(Air);
		player.getInventory().setLeggings(Air);
		player.getInventory().setHelmet(Air);
		player.getInventory().setHeldItemSlot(0);
		player.updateInventory();
		//Sets the player's gamemode
		player.setGameMode(GameMode.ADVENTURE);
		//Teleports the player to the lobby
		player.teleport(Config.getLobby());
		// Every active effect is removed, including the jump and invisibility effects given on
		// respawn during a match.
		for(PotionEffect effect: player.getActivePotionEffects()) {
			player.removePotionEffect(effect.getType());
		}
		//Starts countdown if there is enough players
		if(Game.getGameStage() == GameStage.SETUP) {
			Kit.pickClass(player);
			// Example: with a minimum of 2, the second player to join during SETUP calls
			// Game.isGameReady().
			if(Bukkit.getOnlinePlayers().length >= Config.getMinPlayers()) {
				Game.isGameReady();
			}
		} else if(Game.getGameStage() == GameStage.INGAME) {
			//Shows that the server is currently ingame
			ItemStack IGStar = new ItemStack(Material.NETHER_STAR, 1);
			ItemMeta IGStarMeta = IGStar.getItemMeta();
			IGStarMeta.setDisplayName(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "Game Currently In Progress");
			List<String> IGStarLore = new ArrayList<String>();
			IGStarLore.add("");
			IGStarLore.add(ChatColor.YELLOW + "There is currently a game in progress");
			IGStarLore.add(ChatColor.YELLOW + "Please wait until the game is over");
			IGStarLore.add("");
			IGStarMeta.setLore(IGStarLore);
			IGStar.setItemMeta(IGStarMeta);
			// Slot 0 matches the held slot set above, so the star is in the player's hand at once.
			player.getInventory().setItem(0, IGStar);
			player.updateInventory();
		}
	}

	@EventHandler
	public void PlayerAttack(EntityDamageByEntityEvent event) {
		// All damage from one entity to another is cancelled outside INGAME, not only player hits;
		// the message goes only when the damager is a player, so an arrow hit sends none because
		// its damager is the arrow.
		if(Game.getGameStage() != GameStage.INGAME) {
			event.setCancelled(true);
			if(event.getDamager() instanceof Player) {
				Player player = (Player)event.getDamager();
				player.sendMessage(Main.Prefix + ChatColor.DARK_RED + "PvP is disabled before the match begins");
			}
		}
	}

	@EventHandler
	public void PlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		// Food is refilled on every move, so a moving player's hunger never drops.
		player.setFoodLevel(20);
	}
	
	@EventHandler
	public void PlayerDeath(PlayerDeathEvent event) {
		// Drops are cleared before the stage check, so no items fall on death in any stage.
		event.getDrops().clear();
		// Outside INGAME and WAITING, the server's default death message stays and no score
		// changes.
		if(Game.getGameStage() != GameStage.INGAME && Game.getGameStage() != GameStage.WAITING) return;
		Player dead = event.getEntity();
		Player killer = event.getEntity().getKiller();
		//Default death message
		event.setDeathMessage(ChatColor.YELLOW + dead.getName() + ChatColor.GREEN + ChatColor.BOLD + " DIED");
		//Adds death to scoreboard
		ScoreBoard.death(dead);
		// The killer is null when no player made the kill, and instanceof is false for null, so
		// only player kills score.
		if(killer instanceof Player) {
			//Prints who killed who...
			event.setDeathMessage(ChatColor.DARK_RED + killer.getName() + ChatColor.GREEN + ChatColor.BOLD + " SMASHED " + ChatColor.YELLOW + dead.getName());
			//Adds point to killer on scoreboard
			ScoreBoard.kill(killer);
		}
	}

	@EventHandler
	public void PlayerRespawn(PlayerRespawnEvent event) {
		final Player player = event.getPlayer();
		if(Game.getGameStage() != GameStage.INGAME && Game.getGameStage() != GameStage.WAITING) {
			// A teleport during the event is undone when the player is placed, so the lobby is
			// given as the respawn location instead.
			event.setRespawnLocation(Config.getLobby());
			Kit.givePlayerKit(player);
		} else {
			event.setRespawnLocation(Config.getArena());
			Kit.givePlayerKit(player);
			// The effects are applied 20 ticks (about one second) after the respawn, once the
			// player has been placed in the arena.
			Main.instance.getServer().getScheduler().scheduleSyncDelayedTask(Main.instance, new Runnable() {
				public void run() {
					// Amplifier 3 is effect level 4; the very long duration keeps the effects for
					// the rest of the match.
					player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 24192000, 3));
					player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 24192000, 3));
				}
			}, 20);
		}
	}
	
	@EventHandler
	public void ArrowHit(ProjectileHitEvent event) {
		if(event.getEntityType() == EntityType.ARROW) {
			// Arrows are removed on impact so they cannot be picked up or pile up in the arena.
			event.getEntity().remove();
		}
	}
	
}
