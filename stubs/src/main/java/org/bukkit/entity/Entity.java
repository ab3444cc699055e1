// Stand-in of the Bukkit 1.7 API: only what the plugin calls, written from its callers.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	private final EntityType type;
	protected Location location;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location;
	}

	public void remove() {
		location.getWorld().getEntities().remove(this);
	}
}
