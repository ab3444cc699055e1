/*
 * Builds one new scoreboard shared by all online players, with health below each name and a points
 * sidebar. It then adjusts points on deaths and kills and ends the game when a kill brings a
 * player to the configured maximum score. setupScoreBoard must run before death or kill, because
 * those read the sidebar objective from the player's own scoreboard.
 */
package uk.co.peltevia.SuperCraftBros;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class ScoreBoard {
	
	public static void setupScoreBoard() {
		
		ScoreboardManager manager = Bukkit.getScoreboardManager();
		Scoreboard board = manager.getNewScoreboard();
		
		board.clearSlot(DisplaySlot.SIDEBAR);
		board.clearSlot(DisplaySlot.BELOW_NAME);
		
		Objective health = board.registerNewObjective("showhealth", "health");
		health.setDisplaySlot(DisplaySlot.BELOW_NAME);
		health.setDisplayName(ChatColor.RED + "\u2764");
		
		Objective score = board.registerNewObjective("points", "dummy");
		score.setDisplaySlot(DisplaySlot.SIDEBAR);
		score.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "Score");
		
		// Only players online at this moment get the board; anyone joining later keeps their own
		// scoreboard.
		for(Player player : Bukkit.getOnlinePlayers()) {
			player.setScoreboard(board);
			player.setHealth(player.getHealth());
			Score playerScore = score.getScore(player);
			// The score is written as 1 and then lowered, so each entry ends at 0 after first
			// being created with a nonzero value.
			playerScore.setScore(1);
			playerScore.setScore(playerScore.getScore() - 1);
		}
		
	}
	
	public static void death(Player player) {
		Score score = player.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScore(player);
		int currentScore = score.getScore();
		// Scores never go below zero: 0 stays 0, while 3 becomes 2.
		if(currentScore == 0) return;
		score.setScore(currentScore - 1);
	}
	
	public static void kill(Player player) {
		Score score = player.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScore(player);
		score.setScore(score.getScore() + 1);
		// The game ends only on an exact match, e.g. with a maximum of 10 the kill taking 9 to 10
		// calls Game.endGame.
		if(score.getScore() == Config.getMaxScore()) Game.endGame(player);
	}
	
}
