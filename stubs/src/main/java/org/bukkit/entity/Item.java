// Stand-in of the Bukkit 1.7 API: only what the plugin calls, written from its callers.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

/** An item lying in the world. */
public class Item extends Entity {
	private final ItemStack itemStack;

	public Item(ItemStack itemStack, Location location) {
		super(EntityType.DROPPED_ITEM, location);
		this.itemStack = itemStack;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}
}
