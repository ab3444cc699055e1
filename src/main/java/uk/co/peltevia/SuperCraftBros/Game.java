/*
 * Drives one round: a countdown that starts once enough players are online, then the end of the
 * game. isGameReady schedules a task that runs every 20 ticks and counts the shared static
 * secondsLeft down from 30. It teleports players to the arena at 10 and, at 0, switches to INGAME
 * and hands out kits. endGame clears every player's gear, sends them to the lobby, announces the
 * winner with their kit and reloads the server 400 ticks later.
 */
package uk.co.peltevia.SuperCraftBros;

import me.confuser.barapi.BarAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Game{

	/**
	 * Counts down from 30 to -1 across the countdown task's runs.
	 */
	static int secondsLeft = 30;

	public static GameStage CurrentStage = GameStage.SETUP;

	public static final void setGameStage(GameStage stage){

		switch(stage){
		case SETUP:
			CurrentStage = GameStage.SETUP;
			break;

		case INGAME:
			CurrentStage = GameStage.INGAME;
			break;

		default:
			break;
		}
	}

	public static GameStage getGameStage(){
		return CurrentStage;
	}
	
	public static void isGameReady(){
		// Compares the online player count with GameSetup.MinPlayers; for example, with MinPlayers
		// 4 and three players online, nothing is scheduled.
		if(Bukkit.getOnlinePlayers().length >= Config.getMinPlayers()){
			ScoreBoard.setupScoreBoard();
			Game.setGameStage(GameStage.WAITING);
			// Delay 0 and period 20 ticks, so the first run happens at once with secondsLeft 30,
			// and each later run comes about a second apart at the normal 20 ticks per second.
			Main.instance.getServer().getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
				public void run() {
					// Once secondsLeft drops below 0 the countdown is over, and each later run does nothing.
					if(secondsLeft != -1){
						if(secondsLeft == 30){
							Bukkit.broadcastMessage(Main.Prefix + ChatColor.BLUE + "Game Starting in 30 Seconds");
						} else if(secondsLeft == 10){
							Bukkit.broadcastMessage(Main.Prefix + ChatColor.BLUE + "Game Starting in 10 Seconds");
							for(Player player : Bukkit.getOnlinePlayers()){
								player.teleport(Config.getArena());
							}
						} else if(secondsLeft == 5){
							Bukkit.broadcastMessage(Main.Prefix + ChatColor.BLUE + "Game Starting in 5 Seconds");
						} else if(secondsLeft == 4){
							Bukkit.broadcastMessage(Main.Prefix + ChatColor.BLUE + "Game Starting in 4 Seconds");

						} else if(secondsLeft == 3){
							Bukkit.broadcastMessage(Main.Prefix + ChatColor.BLUE + "Game Starting in 3 Seconds");
						} else if(secondsLeft == 2){
							Bukkit.broadcastMessage(Main.Prefix + ChatColor.BLUE + "Game Starting in 2 Seconds");
						} else if(secondsLeft == 1){
							Bukkit.broadcastMessage(Main.Prefix + ChatColor.BLUE + "Game Starting in 1 Second");
						} else if(secondsLeft == 0){
							setGameStage(GameStage.INGAME);
							for(Player player : Bukkit.getOnlinePlayers()){
								//Give the default kit to players who haven't chosen one
								if(!Kit.hasChosenKit(player)){
									Kit.addToClass(KitList.KIT2, player);
								}
								Kit.givePlayerKit(player);
							}
							Bukkit.broadcastMessage(Main.Prefix + ChatColor.BLUE + "Let the Game Begin");
						}
						for(Player player: Bukkit.getOnlinePlayers()){
							if(secondsLeft>0){
								// The bar value falls by 3 each second, e.g. 90 at 30 seconds left
								// and 3 at 1 second.
								float time = secondsLeft * 3;
								BarAPI.setMessage(player, ChatColor.GREEN+"Game Starting In "+ChatColor.BLUE+secondsLeft+ChatColor.GREEN+" Seconds",time);
							} else if(secondsLeft ==0){
								BarAPI.removeBar(player);
							}
						}
						// Decrementing after the messages means the run at 0 starts the game, and
						// the next run takes the count to -1, after which the guard above skips
						// all work.
						secondsLeft--;
					} else return;
				}
			}, 0L, 20L);
		}
	}

	@SuppressWarnings("deprecation")
	public static void endGame(final Player player){
		for(Player players: Bukkit.getOnlinePlayers()){
			ItemStack air = new ItemStack(Material.AIR, 1);
			players.getInventory().setBoots(air);
			players.getInventory().setChestplate(air);
			players.getInventory().setLeggings(air);
			players.getInventory().setHelmet(air);
			players.getInventory().clear();
			players.updateInventory();
			players.teleport(Config.getLobby());
		}
		// Stays empty if the winner's kit matches none of the seven below.
		String kit = "";			
		if(Kit.getKit(player)==KitList.KIT1){
			kit = "Wither";
		} else if(Kit.getKit(player)==KitList.KIT2){
			kit = "Skeleton";
		} else if(Kit.getKit(player)==KitList.KIT3){
			kit = "Zombie";
		} else if(Kit.getKit(player)==KitList.KIT4){
			kit = "Creeper";
		} else if(Kit.getKit(player)==KitList.KIT5){
			kit = "Blaze";
		} else if(Kit.getKit(player)==KitList.KIT6){
			kit = "Enderman";
		} else if(Kit.getKit(player)==KitList.KIT7){
			kit = "Spider";
		}
		Bukkit.broadcastMessage(ChatColor.GOLD+"="+ChatColor.GRAY+"------------ "+ChatColor.GREEN+"[Smash]"+ChatColor.RESET+ " ------------"+ChatColor.GOLD+"=");
		Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + player.getName()+  ChatColor.BLUE+" has won the game");
		Bukkit.broadcastMessage(ChatColor.BLUE+"using the "+ ChatColor.GREEN + "" + ChatColor.BOLD+kit+ChatColor.BLUE+" kit!");
		Bukkit.broadcastMessage(ChatColor.GOLD+"="+ChatColor.GRAY+"--------------------------------"+ChatColor.GOLD+"=");
		Bukkit.broadcastMessage("");
		Bukkit.broadcastMessage(Main.Prefix+ChatColor.BLUE+"Restarting in 20 seconds.");
		// 400 ticks is 20 seconds at 20 ticks per second, matching the broadcast above.
		Main.instance.getServer().getScheduler().scheduleSyncDelayedTask(Main.instance, new Runnable() {		
			public void run() {
				Bukkit.reload();
			}
		},400);
	}
}
