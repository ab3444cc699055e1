// Stand-in of the Bukkit 1.7 API: only what the plugin calls, written from its callers.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {
	private final String name;
	private final List<Entity> entities = new ArrayList<Entity>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** Entities in the world: dropped items and flying arrows. */
	public List<Entity> getEntities() {
		return entities;
	}
}
