// Stand-in of the Bukkit 1.7 API: only what the plugin calls, written from its callers.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.ScoreboardManager;

/** Static access to the running server. */
public final class Bukkit {
	static Server server;

	private Bukkit() {
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	public static Player[] getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}

	public static ScoreboardManager getScoreboardManager() {
		return server.getScoreboardManager();
	}

	public static void reload() {
		server.reload();
	}
}
