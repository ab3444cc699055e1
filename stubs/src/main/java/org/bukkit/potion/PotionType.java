// Stand-in of the Bukkit 1.7 API: only what the plugin calls, written from its callers.
package org.bukkit.potion;

public enum PotionType {
	INSTANT_DAMAGE(12);

	/** The potion's id in an item's damage value. */
	private final int damageValue;

	PotionType(int damageValue) {
		this.damageValue = damageValue;
	}

	public int getDamageValue() {
		return damageValue;
	}
}
