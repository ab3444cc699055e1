// Stand-in of the Bukkit 1.7 API: only what the plugin calls, written from its callers.
package org.bukkit.potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Potion {
	private final PotionType type;
	private final int level;
	private boolean splash;

	public Potion(PotionType type, int level) {
		this.type = type;
		this.level = level;
	}

	public void setSplash(boolean splash) {
		this.splash = splash;
	}

	/** The damage value holds the potion's id, 32 from level II on, and 16384 for a splash potion. */
	public ItemStack toItemStack(int amount) {
		return new ItemStack(Material.POTION, amount, (short) (type.getDamageValue() | (level > 1 ? 32 : 0) | (splash ? 16384 : 0)));
	}
}
