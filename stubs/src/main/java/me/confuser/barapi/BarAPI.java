// Stand-in of BarAPI, the boss bar plugin the countdown calls: the bar is kept on the player.
package me.confuser.barapi;

import org.bukkit.entity.Player;

public class BarAPI {
	public static void setMessage(Player player, String message, float percent) {
		player.setBar(message + " " + Math.round(percent) + "%");
	}

	public static void removeBar(Player player) {
		player.setBar(null);
	}
}
