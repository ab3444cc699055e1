// Stand-in of the Bukkit 1.7 API: only what the plugin calls, written from its callers.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<Objective>();

	/**
	 * Ignores the name and criteria, so a repeated name gives a second objective, where Bukkit
	 * throws.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective(this);
		objectives.add(objective);
		return objective;
	}

	public Objective getObjective(DisplaySlot slot) {
		for (Objective objective : objectives) {
			if (objective.getDisplaySlot() == slot) {
				return objective;
			}
		}
		return null;
	}

	public void clearSlot(DisplaySlot slot) {
		Objective objective = getObjective(slot);
		if (objective != null) {
			objective.setDisplaySlot(null);
		}
	}
}
