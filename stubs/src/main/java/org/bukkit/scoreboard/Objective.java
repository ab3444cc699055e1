// Stand-in of the Bukkit 1.7 API: only what the plugin calls, written from its callers.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Objective {
	private final Scoreboard scoreboard;
	private final Map<String, Score> scores = new HashMap<String, Score>();
	private DisplaySlot displaySlot;
	private String displayName;

	Objective(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public DisplaySlot getDisplaySlot() {
		return displaySlot;
	}

	/** A slot shows one objective at a time. */
	public void setDisplaySlot(DisplaySlot slot) {
		if (slot != null) {
			scoreboard.clearSlot(slot);
		}
		displaySlot = slot;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/** Scores are kept by player name. */
	public Score getScore(Player player) {
		if (!scores.containsKey(player.getName())) {
			scores.put(player.getName(), new Score());
		}
		return scores.get(player.getName());
	}
}
